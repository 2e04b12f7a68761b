/*
 * Holds an account record: five long time fields, licence and card image strings, content, name,
 * phone, tenant and product ids, and an is_enable code. It implements Parcelable. Unlike the paged
 * beans, all fifteen fields are written by writeToParcel and read back by the Parcel constructor,
 * so a copy rebuilt from a Parcel matches the original field for field. The two methods must keep
 * the same order and the same Parcel type for each field.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MainAccountInfoBean implements Parcelable{

    /**
     * begin_time : 0
     * business_license : string
     * card_front : string
     * card_opposite : string
     * content : string
     * create_time : 0
     * end_time : 0
     * id : 0
     * is_enable : 0
     * name : string
     * receipt_time : 0
     * sys_product_id : 0
     * tel : string
     * tenantid : 0
     * update_time : 0
     */

    private long begin_time;
    private String business_license;
    private String card_front;
    private String card_opposite;
    private String content;
    /**
     * The time fields are longs and go through writeLong/readLong, so the full 64-bit value is
     * kept.
     */
    private long create_time;
    private long end_time;
    private int id;
    private int is_enable;
    private String name;
    private long receipt_time;
    private int sys_product_id;
    private String tel;
    private int tenantid;
    private long update_time;

    /**
     * Reads in the writeToParcel order: a long, four Strings, two longs, two ints, a String, a
     * long, an int, a String, an int and a long. A readInt where writeLong was used would take
     * only half of the eight bytes and misalign every later field.
     */
    protected MainAccountInfoBean(Parcel in) {
        begin_time = in.readLong();
        business_license = in.readString();
        card_front = in.readString();
        card_opposite = in.readString();
        content = in.readString();
        create_time = in.readLong();
        end_time = in.readLong();
        // id and is_enable are ints and go through readInt, matching writeInt.
        id = in.readInt();
        is_enable = in.readInt();
        name = in.readString();
        receipt_time = in.readLong();
        sys_product_id = in.readInt();
        tel = in.readString();
        tenantid = in.readInt();
        update_time = in.readLong();
    }

    /**
     * Android rebuilds instances from a Parcel through this public static CREATOR;
     * createFromParcel forwards to the protected constructor.
     */
    public static final Creator<MainAccountInfoBean> CREATOR = new Creator<MainAccountInfoBean>() {
        @Override
        public MainAccountInfoBean createFromParcel(Parcel in) {
            return new MainAccountInfoBean(in);
        }

        @Override
        public MainAccountInfoBean[] newArray(int size) {
            // Returns an array of the requested size whose elements are all null.
            return new MainAccountInfoBean[size];
        }
    };

    public long getBegin_time() {
        return begin_time;
    }

    public void setBegin_time(long begin_time) {
        this.begin_time = begin_time;
    }

    public String getBusiness_license() {
        return business_license;
    }

    public void setBusiness_license(String business_license) {
        this.business_license = business_license;
    }

    public String getCard_front() {
        return card_front;
    }

    public void setCard_front(String card_front) {
        this.card_front = card_front;
    }

    public String getCard_opposite() {
        return card_opposite;
    }

    public void setCard_opposite(String card_opposite) {
        this.card_opposite = card_opposite;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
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

    public long getReceipt_time() {
        return receipt_time;
    }

    public void setReceipt_time(long receipt_time) {
        this.receipt_time = receipt_time;
    }

    public int getSys_product_id() {
        return sys_product_id;
    }

    public void setSys_product_id(int sys_product_id) {
        this.sys_product_id = sys_product_id;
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
    public void writeToParcel(Parcel dest, int flags) {
        // Sets the Parcel layout the constructor expects. A new field has to be written and read
        // at the same position, with the same type, in both places.
        dest.writeLong(begin_time);
        dest.writeString(business_license);
        dest.writeString(card_front);
        dest.writeString(card_opposite);
        dest.writeString(content);
        dest.writeLong(create_time);
        dest.writeLong(end_time);
        dest.writeInt(id);
        dest.writeInt(is_enable);
        dest.writeString(name);
        dest.writeLong(receipt_time);
        dest.writeInt(sys_product_id);
        dest.writeString(tel);
        dest.writeInt(tenantid);
        dest.writeLong(update_time);
    }

    @Override
    public int describeContents() {
        // 0 signals that the flattened form contains no file descriptors.
        return 0;
    }
}
