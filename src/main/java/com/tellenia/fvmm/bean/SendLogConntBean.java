/*
 * Carries one flat record of customer profile strings, location, order and red packet data, and
 * several money amounts, and moves it between Android components as a Parcelable. The only
 * declared constructor takes a Parcel and is reached through CREATOR. It reads the same 26 values
 * that writeToParcel writes, in the same order and with the same types. conn_source is left out of
 * that exchange and is null on an unparceled instance.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SendLogConntBean implements Parcelable {


    /**
     * String fields may be null, since Parcel.writeString and readString pass null through
     * unchanged.
     */
    private String address;
    /**
     * Money amounts are kept as double and parceled with writeDouble and readDouble, so each value
     * round-trips exactly.
     */
    private double bring_expense_price;
    private String city;
    private String content;
    private String country;
    private String cover_name;
    private String headimgurl;
    private String ids;
    private String intro;
    private String memo;
    private String name;
    private String nickname;
    private String order_num;
    private double payment;
    private String province;
    private String read_time;
    private String reason;
    private double receive_price;
    private double red_packet_balance;
    /**
     * The only int field. It must be read and written with the int Parcel methods, because using
     * the double methods here would misalign every value after it.
     */
    private int red_packet_count;
    private String red_packet_name;
    private double send_price;
    private String tel;
    private double today_consume_price;
    private double total_price;
    private double yesterday_consume_price;
    // 不参与序列化
    private List<?> conn_source;

    /**
     * Reads fields strictly in writeToParcel's order and type: string address, then double
     * bring_expense_price, then string city, and so on. If one read type differs from its write,
     * for example readString where writeDouble was used, all later fields decode from the wrong
     * bytes.
     */
    protected SendLogConntBean(Parcel in) {
        address = in.readString();
        bring_expense_price = in.readDouble();
        city = in.readString();
        content = in.readString();
        country = in.readString();
        cover_name = in.readString();
        headimgurl = in.readString();
        ids = in.readString();
        intro = in.readString();
        memo = in.readString();
        name = in.readString();
        nickname = in.readString();
        order_num = in.readString();
        payment = in.readDouble();
        province = in.readString();
        read_time = in.readString();
        reason = in.readString();
        receive_price = in.readDouble();
        red_packet_balance = in.readDouble();
        // This is the one point where the sequence switches to an int, matching writeInt in
        // writeToParcel.
        red_packet_count = in.readInt();
        red_packet_name = in.readString();
        send_price = in.readDouble();
        tel = in.readString();
        today_consume_price = in.readDouble();
        total_price = in.readDouble();
        yesterday_consume_price = in.readDouble();
    }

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

    public double getRed_packet_balance() {
        return red_packet_balance;
    }

    public void setRed_packet_balance(double red_packet_balance) {
        this.red_packet_balance = red_packet_balance;
    }

    public int getRed_packet_count() {
        return red_packet_count;
    }

    public void setRed_packet_count(int red_packet_count) {
        this.red_packet_count = red_packet_count;
    }

    public String getRed_packet_name() {
        return red_packet_name;
    }

    public void setRed_packet_name(String red_packet_name) {
        this.red_packet_name = red_packet_name;
    }

    public double getSend_price() {
        return send_price;
    }

    public void setSend_price(double send_price) {
        this.send_price = send_price;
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

    public double getYesterday_consume_price() {
        return yesterday_consume_price;
    }

    public void setYesterday_consume_price(double yesterday_consume_price) {
        this.yesterday_consume_price = yesterday_consume_price;
    }

    /**
     * Returns the list last set, or null on an instance just rebuilt from a Parcel.
     */
    public List<?> getConn_source() {
        return conn_source;
    }

    /**
     * Stores the given reference itself; this setter makes no copy.
     */
    public void setConn_source(List<?> conn_source) {
        this.conn_source = conn_source;
    }

    /**
     * Android requires this public static field named CREATOR in order to unparcel the class.
     * createFromParcel delegates to the protected Parcel constructor.
     */
    public static final Creator<SendLogConntBean> CREATOR = new Creator<SendLogConntBean>() {
        @Override
        public SendLogConntBean createFromParcel(Parcel in) {
            return new SendLogConntBean(in);
        }

        @Override
        public SendLogConntBean[] newArray(int size) {
            return new SendLogConntBean[size];
        }
    };

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the 26 parceled fields. Any field added to the class must be written here and read at
     * the same position in the Parcel constructor, or it is dropped or it shifts the fields after
     * it.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(address);
        parcel.writeDouble(bring_expense_price);
        parcel.writeString(city);
        parcel.writeString(content);
        parcel.writeString(country);
        parcel.writeString(cover_name);
        parcel.writeString(headimgurl);
        parcel.writeString(ids);
        parcel.writeString(intro);
        parcel.writeString(memo);
        parcel.writeString(name);
        parcel.writeString(nickname);
        parcel.writeString(order_num);
        parcel.writeDouble(payment);
        parcel.writeString(province);
        parcel.writeString(read_time);
        parcel.writeString(reason);
        parcel.writeDouble(receive_price);
        parcel.writeDouble(red_packet_balance);
        parcel.writeInt(red_packet_count);
        parcel.writeString(red_packet_name);
        parcel.writeDouble(send_price);
        parcel.writeString(tel);
        parcel.writeDouble(today_consume_price);
        parcel.writeDouble(total_price);
        parcel.writeDouble(yesterday_consume_price);
    }
}
