/*
 * Holds one red-packet data record (amounts, state numbers, timestamps, user and location text)
 * and passes it between Android components through Parcel. The protected constructor, reached only
 * through CREATOR here, reads values back in exactly the order writeToParcel writes them. Parcel
 * stores no field names, so that shared order is the only link between the two methods. Every
 * field also has a getter and setter that copy the value with no checks.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Amounts are doubles, flags and counts are ints, and most timestamps are longs. Each travels
 * through the parcel with the matching typed read and write, so changing a field's type means
 * changing both the constructor and writeToParcel.
 */
public class NewRedPackageDataItem implements Parcelable {
    private String address;
    private double bring_expense_price;
    private String city;
    private String content;
    private String country;
    private String cover_name;
    private int expense;
    private double expense_price;
    private int form;
    private String headimgurl;
    private String ids;
    private String intro;
    private int is_blacklist;
    /**
     * last_read_time is a long but read_time is a String, so the two cannot be swapped in the
     * parcel order without corrupting the stream.
     */
    private long last_read_time;
    private String memo;
    private String name;
    private String nickname;
    private String order_num;
    private double payment;
    private String province;
    private int read;
    private String read_time;
    private String reason;
    private double receive_price;
    private int receive_state;
    private long receive_time;
    private double red_packet_balance;
    private String red_packet_name;
    private String send_fail_cause;
    private double send_price;
    private int send_state;
    private int share_num;
    private String tel;
    private double today_consume_price;
    private double total_price;
    private int wx_user_id;
    /**
     * The list is held by reference: setConn_source stores the caller's list and getConn_source
     * hands the same object back, so changes made through any holder show up in this item.
     */
    private List<ConnSourceBean> conn_source;
    private double yesterday_consume_price;
    /**
     * Declared last, but in the parcel send_time sits between send_state and share_num;
     * declaration order has no effect on the parcel layout.
     */
    private long send_time;

    /**
     * Each read must match the write at the same position in both type and order. For example, the
     * stream begins with a string (address), a double (bring_expense_price) and a string (city).
     * Reading city before the double would decode the double's bytes as a string and shift every
     * later value.
     */
    protected NewRedPackageDataItem(Parcel in) {
        // Null strings pass through writeString and readString as null, so any String field may
        // still be null after unparcelling.
        address = in.readString();
        bring_expense_price = in.readDouble();
        city = in.readString();
        content = in.readString();
        country = in.readString();
        cover_name = in.readString();
        expense = in.readInt();
        expense_price = in.readDouble();
        form = in.readInt();
        headimgurl = in.readString();
        ids = in.readString();
        intro = in.readString();
        is_blacklist = in.readInt();
        last_read_time = in.readLong();
        memo = in.readString();
        name = in.readString();
        nickname = in.readString();
        order_num = in.readString();
        payment = in.readDouble();
        province = in.readString();
        read = in.readInt();
        read_time = in.readString();
        reason = in.readString();
        receive_price = in.readDouble();
        receive_state = in.readInt();
        receive_time = in.readLong();
        red_packet_balance = in.readDouble();
        red_packet_name = in.readString();
        send_fail_cause = in.readString();
        send_price = in.readDouble();
        send_state = in.readInt();
        // send_time is read here, straight after send_state, to match its slot in writeToParcel.
        send_time = in.readLong();
        share_num = in.readInt();
        tel = in.readString();
        today_consume_price = in.readDouble();
        total_price = in.readDouble();
        // wx_user_id is an int on both sides; widening it to long would need readLong here and
        // writeLong in writeToParcel together.
        wx_user_id = in.readInt();
        yesterday_consume_price = in.readDouble();
    }

    /**
     * Android finds this public static final field by its name when it rebuilds instances from a
     * Parcel, and createFromParcel simply runs the protected constructor.
     */
    public static final Creator<NewRedPackageDataItem> CREATOR = new Creator<NewRedPackageDataItem>() {
        @Override
        public NewRedPackageDataItem createFromParcel(Parcel in) {
            return new NewRedPackageDataItem(in);
        }

        @Override
        public NewRedPackageDataItem[] newArray(int size) {
            // Returns an array of the requested size with every slot null; the caller fills the
            // slots.
            return new NewRedPackageDataItem[size];
        }
    };

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getBring_expense_price() {
        return bring_expense_price;
    }

    public void setBring_expense_price(double bring_expense_price) {
        this.bring_expense_price = bring_expense_price;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCover_name() {
        return cover_name;
    }

    public void setCover_name(String cover_name) {
        this.cover_name = cover_name;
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

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    /**
     * A plain int, not a boolean, so it round-trips with readInt and writeInt. Any value is
     * accepted.
     */
    public int getIs_blacklist() {
        return is_blacklist;
    }

    public void setIs_blacklist(int is_blacklist) {
        this.is_blacklist = is_blacklist;
    }

    public long getLast_read_time() {
        return last_read_time;
    }

    public void setLast_read_time(long last_read_time) {
        this.last_read_time = last_read_time;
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

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getOrder_num() {
        return order_num;
    }

    public void setOrder_num(String order_num) {
        this.order_num = order_num;
    }

    public double getPayment() {
        return payment;
    }

    public void setPayment(double payment) {
        this.payment = payment;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public int getRead() {
        return read;
    }

    public void setRead(int read) {
        this.read = read;
    }

    /**
     * Returned as the same String that was stored; there is no parsing into a time value.
     */
    public String getRead_time() {
        return read_time;
    }

    public void setRead_time(String read_time) {
        this.read_time = read_time;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public double getReceive_price() {
        return receive_price;
    }

    public void setReceive_price(double receive_price) {
        this.receive_price = receive_price;
    }

    public int getReceive_state() {
        return receive_state;
    }

    public void setReceive_state(int receive_state) {
        this.receive_state = receive_state;
    }

    public long getReceive_time() {
        return receive_time;
    }

    public void setReceive_time(long receive_time) {
        this.receive_time = receive_time;
    }

    public double getRed_packet_balance() {
        return red_packet_balance;
    }

    public void setRed_packet_balance(double red_packet_balance) {
        this.red_packet_balance = red_packet_balance;
    }

    public String getRed_packet_name() {
        return red_packet_name;
    }

    public void setRed_packet_name(String red_packet_name) {
        this.red_packet_name = red_packet_name;
    }

    public String getSend_fail_cause() {
        return send_fail_cause;
    }

    public void setSend_fail_cause(String send_fail_cause) {
        this.send_fail_cause = send_fail_cause;
    }

    public double getSend_price() {
        return send_price;
    }

    public void setSend_price(double send_price) {
        this.send_price = send_price;
    }

    public int getSend_state() {
        return send_state;
    }

    public void setSend_state(int send_state) {
        this.send_state = send_state;
    }

    /**
     * The value returned is the long set directly or read from the parcel at its
     * send_state/share_num slot.
     */
    public long getSend_time() {
        return send_time;
    }

    public void setSend_time(long send_time) {
        this.send_time = send_time;
    }

    public int getShare_num() {
        return share_num;
    }

    public void setShare_num(int share_num) {
        this.share_num = share_num;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public double getToday_consume_price() {
        return today_consume_price;
    }

    public void setToday_consume_price(double today_consume_price) {
        this.today_consume_price = today_consume_price;
    }

    public double getTotal_price() {
        return total_price;
    }

    public void setTotal_price(double total_price) {
        this.total_price = total_price;
    }

    public int getWx_user_id() {
        return wx_user_id;
    }

    public void setWx_user_id(int wx_user_id) {
        this.wx_user_id = wx_user_id;
    }

    public double getYesterday_consume_price() {
        return yesterday_consume_price;
    }

    public void setYesterday_consume_price(double yesterday_consume_price) {
        this.yesterday_consume_price = yesterday_consume_price;
    }


    /**
     * Returns the stored list itself, not a copy, so callers that modify it change this item's
     * data.
     */
    public List<ConnSourceBean> getConn_source() {
        return conn_source;
    }

    public void setConn_source(List<ConnSourceBean> conn_source) {
        this.conn_source = conn_source;
    }

    /**
     * 0 means the flattened form carries no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not consulted. Every value below must keep the same position and type as the
     * constructor's reads, so a new field has to be added at the same place in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeDouble(bring_expense_price);
        dest.writeString(city);
        dest.writeString(content);
        dest.writeString(country);
        dest.writeString(cover_name);
        dest.writeInt(expense);
        dest.writeDouble(expense_price);
        dest.writeInt(form);
        dest.writeString(headimgurl);
        dest.writeString(ids);
        dest.writeString(intro);
        dest.writeInt(is_blacklist);
        dest.writeLong(last_read_time);
        dest.writeString(memo);
        dest.writeString(name);
        dest.writeString(nickname);
        dest.writeString(order_num);
        dest.writeDouble(payment);
        dest.writeString(province);
        dest.writeInt(read);
        dest.writeString(read_time);
        dest.writeString(reason);
        dest.writeDouble(receive_price);
        dest.writeInt(receive_state);
        dest.writeLong(receive_time);
        dest.writeDouble(red_packet_balance);
        dest.writeString(red_packet_name);
        dest.writeString(send_fail_cause);
        dest.writeDouble(send_price);
        dest.writeInt(send_state);
        // Written between send_state and share_num, mirroring the constructor's read of send_time.
        dest.writeLong(send_time);
        dest.writeInt(share_num);
        dest.writeString(tel);
        dest.writeDouble(today_consume_price);
        dest.writeDouble(total_price);
        dest.writeInt(wx_user_id);
        // Last value written, so it must also be the constructor's last read.
        dest.writeDouble(yesterday_consume_price);
    }

}
