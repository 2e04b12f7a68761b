/*
 * Carries twelve values (six strings, four ints and two longs) that Android can flatten into a
 * Parcel and rebuild. writeToParcel writes every field in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order, so a round trip
 * restores each value. Apart from that, the object is a mutable holder with one getter and setter
 * per field and no validation.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ComputerShareBean implements Parcelable {

    private String business_des;
    private int business_id;
    private String business_title;
    private int business_type;
    private int com_user_id;
    private String cover_url;
    private long create_time;
    private int id;
    private String poster_url;
    private int tenantid;
    private long update_time;
    private String url;

    /**
     * Reads must mirror writeToParcel one for one, because a Parcel carries no field names.
     * Adding, removing or reordering a field on one side only would shift every later value, so
     * url would be read from bytes meant for another field. Since this is the only constructor,
     * code outside the package can get an instance only through CREATOR.
     */
    protected ComputerShareBean(Parcel in) {
        business_des = in.readString();
        business_id = in.readInt();
        business_title = in.readString();
        business_type = in.readInt();
        com_user_id = in.readInt();
        cover_url = in.readString();
        // A long takes eight bytes in a Parcel and an int takes four. Reading create_time with
        // readInt would misalign every read after it.
        create_time = in.readLong();
        id = in.readInt();
        poster_url = in.readString();
        tenantid = in.readInt();
        update_time = in.readLong();
        url = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR when unparcelling. createFromParcel
     * hands the Parcel to the constructor above, and newArray only allocates an array of nulls of
     * the requested size.
     */
    public static final Creator<ComputerShareBean> CREATOR = new Creator<ComputerShareBean>() {
        @Override
        public ComputerShareBean createFromParcel(Parcel in) {
            return new ComputerShareBean(in);
        }

        @Override
        public ComputerShareBean[] newArray(int size) {
            return new ComputerShareBean[size];
        }
    };

    public String getBusiness_des() {
        return business_des;
    }

    public void setBusiness_des(String business_des) {
        this.business_des = business_des;
    }

    public int getBusiness_id() {
        return business_id;
    }

    public void setBusiness_id(int business_id) {
        this.business_id = business_id;
    }

    public String getBusiness_title() {
        return business_title;
    }

    public void setBusiness_title(String business_title) {
        this.business_title = business_title;
    }

    public int getBusiness_type() {
        return business_type;
    }

    public void setBusiness_type(int business_type) {
        this.business_type = business_type;
    }

    public int getCom_user_id() {
        return com_user_id;
    }

    public void setCom_user_id(int com_user_id) {
        this.com_user_id = com_user_id;
    }

    public String getCover_url() {
        return cover_url;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPoster_url() {
        return poster_url;
    }

    public void setPoster_url(String poster_url) {
        this.poster_url = poster_url;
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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(business_des);
        dest.writeInt(business_id);
        dest.writeString(business_title);
        dest.writeInt(business_type);
        dest.writeInt(com_user_id);
        dest.writeString(cover_url);
        dest.writeLong(create_time);
        dest.writeInt(id);
        dest.writeString(poster_url);
        dest.writeInt(tenantid);
        dest.writeLong(update_time);
        dest.writeString(url);
    }
}
