/*
 * Holds one user card: profile text, account ids, int flags, a sort value and creation and update
 * times. It is passed between components as a Parcel, with the twenty fields read and written in
 * one fixed order. The Javadoc block shows sample values for each field. Getters and setters store
 * and return values without checks.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UserCardItem implements Parcelable {

    /**
     * area : 区域
     * article_num : 0
     * avatar : 头像
     * background_img : 图像
     * com_name : 公司名字
     * com_user_id : 帐号ID
     * com_user_name : 帐号名称
     * create_time : 1499488190000
     * email : 邮箱
     * id : 10019
     * is_default : 1
     * is_enable : 1
     * landline_phone : 座机号
     * name : 真实姓名
     * order_by : 999
     * position : 职位
     * qr_code : 功能原代码
     * tel : 联系方式
     * tenantid : 0
     * update_time : 1499488190000
     */

    private String area;
    /**
     * article_num is an int count; the sample value is 0.
     */
    private int article_num;
    private String avatar;
    private String background_img;
    private String com_name;

    private int com_user_id;
    private String com_user_name;
    /**
     * create_time is a long because values like the sample 1499488190000 exceed int's maximum of
     * 2147483647; update_time below uses the same type for the same reason.
     */
    private long create_time;
    private String email;
    /**
     * id is an int; the sample value is 10019.
     */
    private int id;
    /**
     * is_default and is_enable are ints, not booleans, with a sample value of 1, so callers
     * compare them against numbers.
     */
    private int is_default;
    private int is_enable;
    private String landline_phone;
    private String name;
    /**
     * order_by is an int sort value; the sample is 999.
     */
    private int order_by;
    private String position;
    private String qr_code;
    private String tel;
    /**
     * tenantid is an int; the sample value is 0.
     */
    private int tenantid;
    private long update_time;

    /**
     * Reads all twenty fields in the order of the field declarations, which writeToParcel follows
     * as well. The longs create_time and update_time must use readLong at exactly these positions.
     * Inserting a new field means adding it at the same place on both sides.
     */
    protected UserCardItem(Parcel in) {
        area = in.readString();
        article_num = in.readInt();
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
        order_by = in.readInt();
        position = in.readString();
        qr_code = in.readString();
        tel = in.readString();
        tenantid = in.readInt();
        update_time = in.readLong();
    }

    /**
     * Android looks up this exact field name to rebuild UserCardItem objects from a Parcel, so it
     * must stay public static final.
     */
    public static final Creator<UserCardItem> CREATOR = new Creator<UserCardItem>() {
        @Override
        public UserCardItem createFromParcel(Parcel in) {
            return new UserCardItem(in);
        }

        @Override
        public UserCardItem[] newArray(int size) {
            return new UserCardItem[size];
        }
    };

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public int getArticle_num() {
        return article_num;
    }

    public void setArticle_num(int article_num) {
        this.article_num = article_num;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(area);
        parcel.writeInt(article_num);
        parcel.writeString(avatar);
        parcel.writeString(background_img);
        parcel.writeString(com_name);
        parcel.writeInt(com_user_id);
        parcel.writeString(com_user_name);
        parcel.writeLong(create_time);
        parcel.writeString(email);
        parcel.writeInt(id);
        parcel.writeInt(is_default);
        parcel.writeInt(is_enable);
        parcel.writeString(landline_phone);
        parcel.writeString(name);
        parcel.writeInt(order_by);
        parcel.writeString(position);
        parcel.writeString(qr_code);
        parcel.writeString(tel);
        parcel.writeInt(tenantid);
        parcel.writeLong(update_time);
    }
}
