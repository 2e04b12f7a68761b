/*
 * Holds one directory entry's data and can pass it between Android components as a Parcelable.
 * writeToParcel flattens all twelve fields in a fixed order. CREATOR rebuilds an object through
 * the Parcel constructor, which reads them back in that same order. Outside the Parcel path,
 * objects come from the two-argument constructor, which sets only id and name, or are filled in
 * through the setters.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DirectoryItemBean implements Parcelable {
    private String cms_article_ids;
    private int com_user_id;
    private long create_time;
    private int id;
    private int is_com;
    private int is_default;
    private int is_enable;
    private int is_open;
    private int is_remain;
    private String name;
    private int tenantid;
    private long update_time;

    /**
     * Sets only id and name. Every other int and long field stays 0, and cms_article_ids stays
     * null until a setter assigns it.
     */
    public DirectoryItemBean(int id, String name){
        this.id = id;
        this.name = name;
    }


    /**
     * Reads fields in exactly the order writeToParcel writes them, using the read call that
     * matches each type. Reordering, adding or retyping a field on one side only corrupts the
     * reads after it; for example, swapping id and is_com here would give each field the other's
     * value.
     */
    protected DirectoryItemBean(Parcel in) {
        cms_article_ids = in.readString();
        com_user_id = in.readInt();
        create_time = in.readLong();
        id = in.readInt();
        is_com = in.readInt();
        is_default = in.readInt();
        is_enable = in.readInt();
        is_open = in.readInt();
        is_remain = in.readInt();
        name = in.readString();
        tenantid = in.readInt();
        update_time = in.readLong();
    }

    public String getCms_article_ids() {
        return cms_article_ids;
    }

    public void setCms_article_ids(String cms_article_ids) {
        this.cms_article_ids = cms_article_ids;
    }

    public int getCom_user_id() {
        return com_user_id;
    }

    public void setCom_user_id(int com_user_id) {
        this.com_user_id = com_user_id;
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

    public int getIs_com() {
        return is_com;
    }

    public void setIs_com(int is_com) {
        this.is_com = is_com;
    }

    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public int getIs_enable() {
        return is_enable;
    }

    public void setIs_enable(int is_enable) {
        this.is_enable = is_enable;
    }

    public int getIs_open() {
        return is_open;
    }

    public void setIs_open(int is_open) {
        this.is_open = is_open;
    }

    public int getIs_remain() {
        return is_remain;
    }

    public void setIs_remain(int is_remain) {
        this.is_remain = is_remain;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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
        return 0;
    }

    /**
     * Null strings are allowed here, because writeString records a null and readString returns
     * null for it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cms_article_ids);
        dest.writeInt(com_user_id);
        dest.writeLong(create_time);
        dest.writeInt(id);
        dest.writeInt(is_com);
        dest.writeInt(is_default);
        dest.writeInt(is_enable);
        dest.writeInt(is_open);
        dest.writeInt(is_remain);
        dest.writeString(name);
        dest.writeInt(tenantid);
        dest.writeLong(update_time);
    }

    /**
     * Android looks up this field by the exact name CREATOR when unparcelling, so it must stay
     * public static final.
     */
    public static final Creator<DirectoryItemBean> CREATOR = new Creator<DirectoryItemBean>() {
        @Override
        public DirectoryItemBean createFromParcel(Parcel in) {
            return new DirectoryItemBean(in);
        }

        @Override
        public DirectoryItemBean[] newArray(int size) {
            return new DirectoryItemBean[size];
        }
    };
}
