/*
 * Holds one flat record of prices, a balance, a count and descriptive strings as plain mutable
 * fields, each with a getter and setter, and carries it between Android components as a
 * Parcelable. writeToParcel flattens 25 of the 26 fields into a Parcel in a fixed sequence.
 * CREATOR rebuilds an instance through the protected constructor, which reads the same fields in
 * the same sequence. Those two sequences are the contract between sender and receiver, so any
 * field added, removed or reordered must be changed in both places at once.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RedPackageAmount implements Parcelable {

    private String address;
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
    private double payment;
    private String province;
    private String read_time;
    private String reason;
    private double receive_price;
    private double red_packet_balance;
    /**
     * The only int field; it is written with writeInt and read with readInt at the same position,
     * so changing its type means changing both calls.
     */
    private int red_packet_count;
    private String red_packet_name;
    private double send_price;
    private String tel;
    private double today_consume_price;
    private double total_price;
    private double yesterday_consume_price;
    /**
     * Element type is left open as a wildcard, and nothing in writeToParcel or the constructor
     * handles it. An instance created from a Parcel therefore always has this list null, whatever
     * the sender held.
     */
    private List<?> conn_source;

    public String getAddress() {
        return address;
    }

    /**
     * Setters store what they are given without checks, so a null string or a negative or NaN
     * double is kept and later parceled unchanged; a null string survives the round trip as null.
     */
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

    public List<?> getConn_source() {
        return conn_source;
    }

    public void setConn_source(List<?> conn_source) {
        this.conn_source = conn_source;
    }

    /**
     * Protected, so outside this package and subclasses instances come from a Parcel only through
     * CREATOR. Reads must follow writeToParcel exactly: Parcel is an untyped byte stream, and one
     * step out of place makes every later field read the wrong bytes, for example a readString
     * landing on a double's eight bytes.
     */
    protected RedPackageAmount(Parcel in) {
        address = in.readString();
        // Doubles use readDouble to match writeDouble. Mixing these calls with readString calls in
        // the wrong order breaks alignment rather than raising an error here.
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
        payment = in.readDouble();
        province = in.readString();
        read_time = in.readString();
        reason = in.readString();
        receive_price = in.readDouble();
        red_packet_balance = in.readDouble();
        // Read at the same position writeToParcel uses for writeInt(red_packet_count), between
        // red_packet_balance and red_packet_name.
        red_packet_count = in.readInt();
        red_packet_name = in.readString();
        send_price = in.readDouble();
        tel = in.readString();
        today_consume_price = in.readDouble();
        total_price = in.readDouble();
        // Last value read; a new field must be appended here and after the matching write at the
        // end of writeToParcel.
        yesterday_consume_price = in.readDouble();
    }

    /**
     * Android looks up this public static final field by name when unparceling the type, for
     * example via Parcel.readParcelable or createTypedArrayList.
     */
    public static final Creator<RedPackageAmount> CREATOR = new Creator<RedPackageAmount>() {
        @Override
        public RedPackageAmount createFromParcel(Parcel in) {
            return new RedPackageAmount(in);
        }

        @Override
        public RedPackageAmount[] newArray(int size) {
            // Returns an array of the requested length filled with nulls; the Parcel code fills
            // the slots.
            return new RedPackageAmount[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors, which holds here because only strings
        // and primitives are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeDouble(bring_expense_price);
        dest.writeString(city);
        dest.writeString(content);
        dest.writeString(country);
        dest.writeString(cover_name);
        dest.writeString(headimgurl);
        dest.writeString(ids);
        dest.writeString(intro);
        dest.writeString(memo);
        dest.writeString(name);
        dest.writeString(nickname);
        dest.writeDouble(payment);
        dest.writeString(province);
        dest.writeString(read_time);
        dest.writeString(reason);
        dest.writeDouble(receive_price);
        dest.writeDouble(red_packet_balance);
        // The single writeInt sits between two other writes; moving it without moving the matching
        // readInt shifts every later field on the reading side.
        dest.writeInt(red_packet_count);
        dest.writeString(red_packet_name);
        dest.writeDouble(send_price);
        dest.writeString(tel);
        dest.writeDouble(today_consume_price);
        dest.writeDouble(total_price);
        // Final write; it pairs with the last read in the constructor.
        dest.writeDouble(yesterday_consume_price);
    }
}
