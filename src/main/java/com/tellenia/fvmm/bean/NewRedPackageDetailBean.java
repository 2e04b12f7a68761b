/*
 * Holds one red-packet detail record (prices, limits, dates, flags, owner and area fields) and
 * carries it across Android components through Parcel. The protected constructor, reached through
 * CREATOR, reads values in the same sequence writeToParcel writes them. The two methods share that
 * hidden layout, so any edit to one must be mirrored in the other. All other members are getters
 * and setters that store and return values unchanged.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class NewRedPackageDetailBean implements Parcelable {

    /**
     * Strings may be null; Parcel keeps null through writeString and readString.
     */
    private String area;
    private String area_code;
    private int article_id;
    private int astrict;
    private double balance_price;
    private int com_user_id;
    private String com_user_name;
    private String cover_name;
    /**
     * create_time, end_date, start_date and update_time are longs and travel with readLong and
     * writeLong.
     */
    private long create_time;
    private long end_date;
    private int expense;
    private double expense_price;
    private int form;
    private int id;
    private String intro;
    /**
     * is_enable, is_send_repeat and is_send_user are ints rather than booleans, so they use the
     * int slots of the parcel.
     */
    private int is_enable;
    private int is_send_repeat;
    private int is_send_user;
    private double max_price;
    private String memo;
    private double min_price;
    private String name;
    private int read;
    private long start_date;
    private int state;
    private int tenantid;
    private double total_price;
    private int type;
    private long update_time;
    /**
     * send_num and send_price are declared after the other fields, but their parcel slots are in
     * the middle of the stream: send_num follows state and send_price follows total_price.
     */
    private int send_num;
    private double send_price;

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

    /**
     * The reads follow writeToParcel's order, not the declaration order. A mismatch shifts every
     * later value. For example, reading tenantid before send_num would give each field the other's
     * number silently, because both are ints.
     */
    protected NewRedPackageDetailBean(Parcel in) {
        area = in.readString();
        area_code = in.readString();
        article_id = in.readInt();
        astrict = in.readInt();
        balance_price = in.readDouble();
        com_user_id = in.readInt();
        com_user_name = in.readString();
        cover_name = in.readString();
        create_time = in.readLong();
        end_date = in.readLong();
        expense = in.readInt();
        expense_price = in.readDouble();
        form = in.readInt();
        id = in.readInt();
        intro = in.readString();
        is_enable = in.readInt();
        is_send_repeat = in.readInt();
        is_send_user = in.readInt();
        max_price = in.readDouble();
        memo = in.readString();
        min_price = in.readDouble();
        name = in.readString();
        read = in.readInt();
        start_date = in.readLong();
        state = in.readInt();
        // Read between state and tenantid, matching where writeToParcel puts send_num.
        send_num = in.readInt();
        tenantid = in.readInt();
        total_price = in.readDouble();
        // Read between total_price and type, matching where writeToParcel puts send_price. Both
        // neighbours are doubles or ints, so a misplaced read here would not fail, only misassign
        // values.
        send_price = in.readDouble();
        type = in.readInt();
        update_time = in.readLong();
    }

    /**
     * Android looks up this public static final field by name, and createFromParcel delegates to
     * the protected constructor.
     */
    public static final Creator<NewRedPackageDetailBean> CREATOR = new Creator<NewRedPackageDetailBean>() {
        @Override
        public NewRedPackageDetailBean createFromParcel(Parcel in) {
            return new NewRedPackageDetailBean(in);
        }

        @Override
        public NewRedPackageDetailBean[] newArray(int size) {
            // The array comes back with every slot null for the caller to fill.
            return new NewRedPackageDetailBean[size];
        }
    };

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

    public int getExpense() {
        return expense;
    }

    public void setExpense(int expense) {
        this.expense = expense;
    }

    public double getExpense_price() {
        return expense_price;
    }

    public void setExpense_price(double expense_price) {
        this.expense_price = expense_price;
    }

    public int getForm() {
        return form;
    }

    public void setForm(int form) {
        this.form = form;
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

    /**
     * No check ties max_price to min_price; either setter accepts any double.
     */
    public void setMax_price(double max_price) {
        this.max_price = max_price;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public double getMin_price() {
        return min_price;
    }

    public void setMin_price(double min_price) {
        this.min_price = min_price;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * read is a plain int stored and returned as is.
     */
    public int getRead() {
        return read;
    }

    public void setRead(int read) {
        this.read = read;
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

    /**
     * update_time is the last value in the parcel, both written and read last.
     */
    public long getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    /**
     * 0 means no file descriptors or other special objects are in the flattened form.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is unused. The write order below is the layout the constructor reads, including
     * send_num after state and send_price after total_price.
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
        dest.writeInt(expense);
        dest.writeDouble(expense_price);
        dest.writeInt(form);
        dest.writeInt(id);
        dest.writeString(intro);
        dest.writeInt(is_enable);
        dest.writeInt(is_send_repeat);
        dest.writeInt(is_send_user);
        dest.writeDouble(max_price);
        dest.writeString(memo);
        dest.writeDouble(min_price);
        dest.writeString(name);
        dest.writeInt(read);
        dest.writeLong(start_date);
        dest.writeInt(state);
        // send_num is written here, between state and tenantid, in step with the constructor.
        dest.writeInt(send_num);
        dest.writeInt(tenantid);
        dest.writeDouble(total_price);
        // send_price is written here, between total_price and type, in step with the constructor.
        dest.writeDouble(send_price);
        dest.writeInt(type);
        dest.writeLong(update_time);
    }
}
