/*
 * Holds one card record of contact, company and image fields with getters and setters, and
 * flattens into an Android Parcel. All 20 fields are written by writeToParcel and read back by the
 * Parcel constructor, reached through CREATOR, in declaration order, so a round trip reproduces
 * every value. Getters and setters store and return values unchanged, with no validation.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MineQrCardItemBean implements Parcelable {
    private String area;
    private String avatar;
    private String background_img;
    private String com_name;
    private int com_user_id;
    private String com_user_name;
    /**
     * create_time and update_time are longs, written with writeLong and read with readLong;
     * turning either into an int requires changing both Parcel methods.
     */
    private long create_time;
    private String email;
    private int id;
    /**
     * is_default and is_enable are ints rather than booleans, carried with writeInt and readInt,
     * so any int value survives a round trip unchanged.
     */
    private int is_default;
    private int is_enable;
    private String landline_phone;
    private String name;
    private String recept_code;
    /**
     * Sits between recept_code and position in the declarations and in both Parcel methods; moving
     * it in only one method would read it from position's string slot and misread everything
     * after.
     */
    private int order_by;
    private String position;
    private String qr_code;
    private String tel;
    private int tenantid;
    private long update_time;

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBackground_img() {
        return background_img;
    }

    public void setBackground_img(String background_img) {
        this.background_img = background_img;
    }

    public String getCom_name() {
        return com_name;
    }

    public void setCom_name(String com_name) {
        this.com_name = com_name;
    }

    public int getCom_user_id() {
        return com_user_id;
    }

    public void setCom_user_id(int com_user_id) {
        this.com_user_id = com_user_id;
    }

    public String getCom_user_name() {
        return com_user_name;
    }

    public void setCom_user_name(String com_user_name) {
        this.com_user_name = com_user_name;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getLandline_phone() {
        return landline_phone;
    }

    public void setLandline_phone(String landline_phone) {
        this.landline_phone = landline_phone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRecept_code() {
        return recept_code;
    }

    public void setRecept_code(String recept_code) {
        this.recept_code = recept_code;
    }

    public int getOrder_by() {
        return order_by;
    }

    public void setOrder_by(int order_by) {
        this.order_by = order_by;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getQr_code() {
        return qr_code;
    }

    public void setQr_code(String qr_code) {
        this.qr_code = qr_code;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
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

    /**
     * Reads the 20 values in declaration order, mirroring writeToParcel; since a Parcel stores
     * values without names, each read must match the type and position of its write. As the only
     * declared constructor, it leaves the class without a no-argument constructor.
     */
    protected MineQrCardItemBean(Parcel in) {
        area = in.readString();
        avatar = in.readString();
        background_img = in.readString();
        com_name = in.readString();
        com_user_id = in.readInt();
        com_user_name = in.readString();
        create_time = in.readLong();
        email = in.readString();
        id = in.readInt();
        is_default = in.readInt();
        is_enable = in.readInt();
        landline_phone = in.readString();
        name = in.readString();
        recept_code = in.readString();
        order_by = in.readInt();
        position = in.readString();
        qr_code = in.readString();
        tel = in.readString();
        tenantid = in.readInt();
        update_time = in.readLong();
    }

    @Override
    public int describeContents() {
        // 0: the flattened data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // area, avatar, background_img and com_name go out as four writeString calls and come back
        // as four readString calls, then com_user_id follows as writeInt and readInt. flags is not
        // used.
        dest.writeString(area);
        dest.writeString(avatar);
        dest.writeString(background_img);
        dest.writeString(com_name);
        dest.writeInt(com_user_id);
        dest.writeString(com_user_name);
        dest.writeLong(create_time);
        dest.writeString(email);
        dest.writeInt(id);
        dest.writeInt(is_default);
        dest.writeInt(is_enable);
        dest.writeString(landline_phone);
        dest.writeString(name);
        dest.writeString(recept_code);
        dest.writeInt(order_by);
        dest.writeString(position);
        dest.writeString(qr_code);
        dest.writeString(tel);
        dest.writeInt(tenantid);
        dest.writeLong(update_time);
    }

    /**
     * createFromParcel delegates to the protected constructor; newArray gives a null-filled array
     * of the requested size for reading typed arrays.
     */
    public static final Creator<MineQrCardItemBean> CREATOR = new Creator<MineQrCardItemBean>() {
        @Override
        public MineQrCardItemBean createFromParcel(Parcel in) {
            return new MineQrCardItemBean(in);
        }

        @Override
        public MineQrCardItemBean[] newArray(int size) {
            return new MineQrCardItemBean[size];
        }
    };
}
