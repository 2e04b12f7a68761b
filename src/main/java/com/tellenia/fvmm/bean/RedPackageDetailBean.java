/*
 * Holds the settings and running totals of one red-packet record and lets Android copy it between
 * components through a Parcel. writeToParcel appends all thirty fields in declaration order, and
 * the protected Parcel constructor reads them back in that same order, so an unparcelled copy has
 * the same value in every field as the original. CREATOR is how the framework reaches that
 * constructor. The getters and setters act directly on fields without validation.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RedPackageDetailBean implements Parcelable {

    /**
     * Field order here matches both the read order in the constructor and the write order in
     * writeToParcel; keep all three aligned when adding or removing a field.
     */
    private String area;
    private String area_code;
    private int article_id;
    private int astrict;
    private double balance_price;
    private int com_user_id;
    private String com_user_name;
    private String cover_name;
    private long create_time;
    private long end_date;
    private double expense_price;
    private int form_num;
    private int id;
    private String intro;
    private int is_enable;
    private int is_send_repeat;
    private int is_send_user;
    /**
     * max_price and min_price are independent doubles; neither the setters nor the Parcel code
     * require min_price to be at most max_price.
     */
    private double max_price;
    private double min_price;
    private String memo;
    private String name;
    private int read_num;
    private int send_num;
    private double send_price;
    private long start_date;
    private int state;
    private int tenantid;
    private double total_price;
    private int type;
    private long update_time;

    /**
     * Consumes values in exactly the order writeToParcel produced them. Mismatches do not always
     * fail loudly: max_price and min_price are both doubles, so swapping their two reads would
     * raise no error and would silently exchange the two amounts in the copy.
     */
    protected RedPackageDetailBean(Parcel in) {
        // A null area or area_code written by writeString comes back as null here.
        area = in.readString();
        area_code = in.readString();
        article_id = in.readInt();
        astrict = in.readInt();
        balance_price = in.readDouble();
        com_user_id = in.readInt();
        com_user_name = in.readString();
        cover_name = in.readString();
        // create_time, end_date, start_date and update_time are longs and must be read with
        // readLong to match their 8-byte writes.
        create_time = in.readLong();
        end_date = in.readLong();
        expense_price = in.readDouble();
        form_num = in.readInt();
        id = in.readInt();
        intro = in.readString();
        is_enable = in.readInt();
        is_send_repeat = in.readInt();
        is_send_user = in.readInt();
        max_price = in.readDouble();
        min_price = in.readDouble();
        memo = in.readString();
        name = in.readString();
        read_num = in.readInt();
        send_num = in.readInt();
        send_price = in.readDouble();
        start_date = in.readLong();
        state = in.readInt();
        tenantid = in.readInt();
        total_price = in.readDouble();
        type = in.readInt();
        update_time = in.readLong();
    }

    /**
     * Framework entry point for unparcelling; createFromParcel builds one object from the Parcel's
     * current position, and newArray sizes typed arrays.
     */
    public static final Creator<RedPackageDetailBean> CREATOR = new Creator<RedPackageDetailBean>() {
        @Override
        public RedPackageDetailBean createFromParcel(Parcel in) {
            return new RedPackageDetailBean(in);
        }

        @Override
        public RedPackageDetailBean[] newArray(int size) {
            // The returned array contains only nulls until the caller fills it.
            return new RedPackageDetailBean[size];
        }
    };

    /**
     * Accessors below store and return values as given, so flags such as is_enable, is_send_repeat
     * and is_send_user may hold any int, not just 0 or 1.
     */
    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getArea_code() {
        return area_code;
    }

    public void setArea_code(String area_code) {
        this.area_code = area_code;
    }

    public int getArticle_id() {
        return article_id;
    }

    public void setArticle_id(int article_id) {
        this.article_id = article_id;
    }

    public int getAstrict() {
        return astrict;
    }

    public void setAstrict(int astrict) {
        this.astrict = astrict;
    }

    public double getBalance_price() {
        return balance_price;
    }

    public void setBalance_price(double balance_price) {
        this.balance_price = balance_price;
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

    public String getCover_name() {
        return cover_name;
    }

    public void setCover_name(String cover_name) {
        this.cover_name = cover_name;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public long getEnd_date() {
        return end_date;
    }

    public void setEnd_date(long end_date) {
        this.end_date = end_date;
    }

    public double getExpense_price() {
        return expense_price;
    }

    public void setExpense_price(double expense_price) {
        this.expense_price = expense_price;
    }

    public int getForm_num() {
        return form_num;
    }

    public void setForm_num(int form_num) {
        this.form_num = form_num;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public int getIs_enable() {
        return is_enable;
    }

    public void setIs_enable(int is_enable) {
        this.is_enable = is_enable;
    }

    public int getIs_send_repeat() {
        return is_send_repeat;
    }

    public void setIs_send_repeat(int is_send_repeat) {
        this.is_send_repeat = is_send_repeat;
    }

    public int getIs_send_user() {
        return is_send_user;
    }

    public void setIs_send_user(int is_send_user) {
        this.is_send_user = is_send_user;
    }

    public double getMax_price() {
        return max_price;
    }

    public void setMax_price(double max_price) {
        this.max_price = max_price;
    }

    public double getMin_price() {
        return min_price;
    }

    public void setMin_price(double min_price) {
        this.min_price = min_price;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRead_num() {
        return read_num;
    }

    public void setRead_num(int read_num) {
        this.read_num = read_num;
    }

    public int getSend_num() {
        return send_num;
    }

    public void setSend_num(int send_num) {
        this.send_num = send_num;
    }

    public double getSend_price() {
        return send_price;
    }

    public void setSend_price(double send_price) {
        this.send_price = send_price;
    }

    public long getStart_date() {
        return start_date;
    }

    public void setStart_date(long start_date) {
        this.start_date = start_date;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getTenantid() {
        return tenantid;
    }

    public void setTenantid(int tenantid) {
        this.tenantid = tenantid;
    }

    public double getTotal_price() {
        return total_price;
    }

    public void setTotal_price(double total_price) {
        this.total_price = total_price;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    /**
     * Writes every field once, in the order the constructor reads them; flags is ignored, so the
     * same bytes are produced for every flag value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(area);
        dest.writeString(area_code);
        dest.writeInt(article_id);
        dest.writeInt(astrict);
        dest.writeDouble(balance_price);
        dest.writeInt(com_user_id);
        dest.writeString(com_user_name);
        dest.writeString(cover_name);
        dest.writeLong(create_time);
        dest.writeLong(end_date);
        dest.writeDouble(expense_price);
        dest.writeInt(form_num);
        dest.writeInt(id);
        dest.writeString(intro);
        dest.writeInt(is_enable);
        dest.writeInt(is_send_repeat);
        dest.writeInt(is_send_user);
        dest.writeDouble(max_price);
        dest.writeDouble(min_price);
        dest.writeString(memo);
        dest.writeString(name);
        dest.writeInt(read_num);
        dest.writeInt(send_num);
        dest.writeDouble(send_price);
        dest.writeLong(start_date);
        dest.writeInt(state);
        dest.writeInt(tenantid);
        dest.writeDouble(total_price);
        dest.writeInt(type);
        dest.writeLong(update_time);
    }

    /**
     * No written value is a file descriptor, so the content-description bitmask is 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
