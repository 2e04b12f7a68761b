/*
 * Holds one record: name, qr_code_img and qr_code_url strings together with ids, an is_enable int
 * and two long times, and carries it across a Parcel. writeToParcel and the protected constructor
 * handle all nine fields in the same order, and each one is read with the same type it was written
 * with.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The only constructor is protected and takes a Parcel, so code outside the package and its
 * subclasses creates instances through CREATOR.
 */
public class QRCodeBean implements Parcelable {

    private int com_user_id;
    private long create_time;
    private int id;
    private int is_enable;
    private String name;
    private String qr_code_img;
    private String qr_code_url;
    private int tenantid;
    private long update_time;

    /**
     * The read order is int, long, int, int, three strings, int, long, matching writeToParcel type
     * by type. Reading create_time with readInt, for example, would take 4 bytes instead of 8 and
     * shift every field after it.
     */
    protected QRCodeBean(Parcel in) {
        com_user_id = in.readInt();
        create_time = in.readLong();
        id = in.readInt();
        is_enable = in.readInt();
        name = in.readString();
        qr_code_img = in.readString();
        qr_code_url = in.readString();
        tenantid = in.readInt();
        update_time = in.readLong();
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

    public int getIs_enable() {
        return is_enable;
    }

    public void setIs_enable(int is_enable) {
        this.is_enable = is_enable;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getQr_code_img() {
        return qr_code_img;
    }

    public void setQr_code_img(String qr_code_img) {
        this.qr_code_img = qr_code_img;
    }

    public String getQr_code_url() {
        return qr_code_url;
    }

    public void setQr_code_url(String qr_code_url) {
        this.qr_code_url = qr_code_url;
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Writes in the same order and with the same types as the Parcel constructor reads. A new
        // field needs a write here and a read there at the same position.
        dest.writeInt(com_user_id);
        dest.writeLong(create_time);
        dest.writeInt(id);
        dest.writeInt(is_enable);
        dest.writeString(name);
        dest.writeString(qr_code_img);
        dest.writeString(qr_code_url);
        dest.writeInt(tenantid);
        dest.writeLong(update_time);
    }
    /**
     * Rebuilds a QRCodeBean from a Parcel through the protected constructor. newArray returns an
     * array of the given size with every slot null.
     */
    public static final Creator<QRCodeBean> CREATOR = new Creator<QRCodeBean>() {
        @Override
        public QRCodeBean createFromParcel(Parcel in) {
            return new QRCodeBean(in);
        }

        @Override
        public QRCodeBean[] newArray(int size) {
            return new QRCodeBean[size];
        }
    };
}
