/*
 * Carries one follow-up record for a client and makes it Parcelable so it can pass between Android
 * components. writeToParcel writes the seven fields in a fixed order. The Parcel constructor,
 * reached through CREATOR, reads them back in that same order, so the two sequences must stay in
 * step or values land in the wrong fields.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ClientFollow implements Parcelable {

    private long create_time;
    private int crm_client_info_id;
    private String follow_content;
    private long id;
    private int is_enable;
    private int tenantid;
    private long update_time;

    /**
     * Reads must mirror writeToParcel type for type: swapping a readInt and a readLong here would
     * shift every later value.
     */
    protected ClientFollow(Parcel in) {
        create_time = in.readLong();
        crm_client_info_id = in.readInt();
        follow_content = in.readString();
        id = in.readLong();
        is_enable = in.readInt();
        tenantid = in.readInt();
        update_time = in.readLong();
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel and to
     * allocate typed arrays. newArray returns an array whose slots are all null.
     */
    public static final Creator<ClientFollow> CREATOR = new Creator<ClientFollow>() {
        @Override
        public ClientFollow createFromParcel(Parcel in) {
            return new ClientFollow(in);
        }

        @Override
        public ClientFollow[] newArray(int size) {
            return new ClientFollow[size];
        }
    };

    /**
     * Sets every field at once. There is no no-argument constructor, so instances always come from
     * here or from a Parcel.
     */
    public ClientFollow(long create_time, int crm_client_info_id, String follow_content, long id, int is_enable, int tenantid, long update_time) {
        this.create_time = create_time;
        this.crm_client_info_id = crm_client_info_id;
        this.follow_content = follow_content;
        this.id = id;
        this.is_enable = is_enable;
        this.tenantid = tenantid;
        this.update_time = update_time;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public int getCrm_client_info_id() {
        return crm_client_info_id;
    }

    public void setCrm_client_info_id(int crm_client_info_id) {
        this.crm_client_info_id = crm_client_info_id;
    }

    public String getFollow_content() {
        return follow_content;
    }

    public void setFollow_content(String follow_content) {
        this.follow_content = follow_content;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getIs_enable() {
        return is_enable;
    }

    public void setIs_enable(int is_enable) {
        this.is_enable = is_enable;
    }

    public int getTenantid() {
        return tenantid;
    }

    public void setTenantid(int tenantid) {
        this.tenantid = tenantid;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }



    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors, which matches the fields written below.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(create_time);
        dest.writeInt(crm_client_info_id);
        // writeString accepts null, and readString in the constructor gives null back, so an unset
        // follow_content round-trips.
        dest.writeString(follow_content);
        dest.writeLong(id);
        dest.writeInt(is_enable);
        dest.writeInt(tenantid);
        dest.writeLong(update_time);
    }
}
