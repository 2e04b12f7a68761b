/*
 * Carries one row of red-packet data as a plain Java object that Android can pass between
 * components inside a Parcel. The protected Parcel constructor and writeToParcel form a pair:
 * writeToParcel appends field values one after another, and the constructor pulls them back in the
 * identical sequence, so the two lists must change together. The public CREATOR field is the entry
 * point the framework uses to rebuild instances, and it simply calls that constructor. Between
 * those steps the getters and setters read and replace fields directly, with no checks or
 * conversions.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RedPackageDataItem implements Parcelable {

    /**
     * Fields are declared in the same order they are parcelled, which makes the constructor and
     * writeToParcel easy to compare line by line; the parcel holds no names, only the sequence of
     * values.
     */
    private String address;
    private int article_id;
    /**
     * Amounts held as double go through writeDouble and readDouble, so the exact double value
     * comes back with no rounding to cents.
     */
    private double bring_expense_price;
    private int bring_form_num;
    private int bring_read_num;
    private int bring_read_user;
    private int bring_subscribe_num;
    private String city;
    private String content;
    private String country;
    private String cover_name;
    /**
     * create_time and update_time are longs and must stay paired with writeLong/readLong; reading
     * one with readInt would take 4 of its 8 bytes and push every later field onto the wrong
     * position.
     */
    private long create_time;
    private String headimgurl;
    private String ids;
    private String intro;
    private int is_blacklist;
    private String memo;
    private String name;
    private String nickname;
    private double payment;
    private String province;
    private int read_num;
    private String read_time;
    private String reason;
    private int receive_num;
    private double receive_price;
    private double red_packet_balance;
    private String red_packet_name;
    private int red_packet_num;
    private double send_price;
    private int share_friend;
    private int share_group;
    private int share_timeline;
    private String tel;
    private int tenantid;
    private double today_consume_price;
    private double total_price;
    private long update_time;
    private int wx_user_id;
    private double yesterday_consume_price;
    /**
     * The only field holding a collection; setConn_source stores the caller's list reference and
     * getConn_source returns that same reference, so edits made through either side are visible to
     * both.
     */
    private List<ConnSourceBean> conn_source;

    /**
     * Rebuilds an object by consuming values in strict write order, because a Parcel is read
     * through a single moving cursor. For example, address is read as a string, then article_id as
     * an int, then bring_expense_price as a double; if a new field were written between address
     * and article_id but not read here, article_id would receive the new value and each later read
     * would be off by one slot.
     */
    protected RedPackageDataItem(Parcel in) {
        // readString gives back null wherever writeString stored null, so any of the String fields
        // may legitimately be null after unparcelling.
        address = in.readString();
        article_id = in.readInt();
        bring_expense_price = in.readDouble();
        bring_form_num = in.readInt();
        bring_read_num = in.readInt();
        bring_read_user = in.readInt();
        bring_subscribe_num = in.readInt();
        city = in.readString();
        content = in.readString();
        country = in.readString();
        cover_name = in.readString();
        create_time = in.readLong();
        headimgurl = in.readString();
        ids = in.readString();
        intro = in.readString();
        // is_blacklist is kept as a raw int both here and in the setter, so any integer value
        // passes through unchanged rather than being narrowed to a boolean.
        is_blacklist = in.readInt();
        memo = in.readString();
        name = in.readString();
        nickname = in.readString();
        payment = in.readDouble();
        province = in.readString();
        read_num = in.readInt();
        read_time = in.readString();
        reason = in.readString();
        receive_num = in.readInt();
        receive_price = in.readDouble();
        red_packet_balance = in.readDouble();
        red_packet_name = in.readString();
        red_packet_num = in.readInt();
        send_price = in.readDouble();
        share_friend = in.readInt();
        share_group = in.readInt();
        share_timeline = in.readInt();
        tel = in.readString();
        tenantid = in.readInt();
        today_consume_price = in.readDouble();
        total_price = in.readDouble();
        update_time = in.readLong();
        wx_user_id = in.readInt();
        yesterday_consume_price = in.readDouble();
    }

    /**
     * Android finds this public static field by name when unparcelling; because the constructor is
     * protected, this is the route through which code outside the class creates instances from a
     * Parcel.
     */
    public static final Creator<RedPackageDataItem> CREATOR = new Creator<RedPackageDataItem>() {
        @Override
        public RedPackageDataItem createFromParcel(Parcel in) {
            return new RedPackageDataItem(in);
        }

        @Override
        public RedPackageDataItem[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null; the framework fills
            // it when reading typed arrays of this class.
            return new RedPackageDataItem[size];
        }
    };

    /**
     * Accessors below are direct field reads and writes with no validation, so negative counts,
     * empty strings or null values are stored exactly as given.
     */
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getArticle_id() {
        return article_id;
    }

    public void setArticle_id(int article_id) {
        this.article_id = article_id;
    }

    public double getBring_expense_price() {
        return bring_expense_price;
    }

    public void setBring_expense_price(double bring_expense_price) {
        this.bring_expense_price = bring_expense_price;
    }

    public int getBring_form_num() {
        return bring_form_num;
    }

    public void setBring_form_num(int bring_form_num) {
        this.bring_form_num = bring_form_num;
    }

    public int getBring_read_num() {
        return bring_read_num;
    }

    public void setBring_read_num(int bring_read_num) {
        this.bring_read_num = bring_read_num;
    }

    public int getBring_read_user() {
        return bring_read_user;
    }

    public void setBring_read_user(int bring_read_user) {
        this.bring_read_user = bring_read_user;
    }

    public int getBring_subscribe_num() {
        return bring_subscribe_num;
    }

    public void setBring_subscribe_num(int bring_subscribe_num) {
        this.bring_subscribe_num = bring_subscribe_num;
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

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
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

    public int getIs_blacklist() {
        return is_blacklist;
    }

    public void setIs_blacklist(int is_blacklist) {
        this.is_blacklist = is_blacklist;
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

    public int getRead_num() {
        return read_num;
    }

    public void setRead_num(int read_num) {
        this.read_num = read_num;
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

    public int getReceive_num() {
        return receive_num;
    }

    public void setReceive_num(int receive_num) {
        this.receive_num = receive_num;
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

    public String getRed_packet_name() {
        return red_packet_name;
    }

    public void setRed_packet_name(String red_packet_name) {
        this.red_packet_name = red_packet_name;
    }

    public int getRed_packet_num() {
        return red_packet_num;
    }

    public void setRed_packet_num(int red_packet_num) {
        this.red_packet_num = red_packet_num;
    }

    public double getSend_price() {
        return send_price;
    }

    public void setSend_price(double send_price) {
        this.send_price = send_price;
    }

    public int getShare_friend() {
        return share_friend;
    }

    public void setShare_friend(int share_friend) {
        this.share_friend = share_friend;
    }

    public int getShare_group() {
        return share_group;
    }

    public void setShare_group(int share_group) {
        this.share_group = share_group;
    }

    public int getShare_timeline() {
        return share_timeline;
    }

    public void setShare_timeline(int share_timeline) {
        this.share_timeline = share_timeline;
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

    public long getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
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
     * Hands back the stored list reference itself, which may be null if setConn_source was never
     * called.
     */
    public List<ConnSourceBean> getConn_source() {
        return conn_source;
    }

    public void setConn_source(List<ConnSourceBean> conn_source) {
        this.conn_source = conn_source;
    }

    /**
     * Appends the values in the same order the Parcel constructor reads them; the flags argument
     * is not consulted, so the output is the same for every flag value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeInt(article_id);
        dest.writeDouble(bring_expense_price);
        dest.writeInt(bring_form_num);
        dest.writeInt(bring_read_num);
        dest.writeInt(bring_read_user);
        dest.writeInt(bring_subscribe_num);
        dest.writeString(city);
        dest.writeString(content);
        dest.writeString(country);
        dest.writeString(cover_name);
        // Written as a long to match readLong in the constructor; the type of each write must
        // equal the type of the matching read, not just its position.
        dest.writeLong(create_time);
        dest.writeString(headimgurl);
        dest.writeString(ids);
        dest.writeString(intro);
        dest.writeInt(is_blacklist);
        dest.writeString(memo);
        dest.writeString(name);
        dest.writeString(nickname);
        dest.writeDouble(payment);
        dest.writeString(province);
        dest.writeInt(read_num);
        dest.writeString(read_time);
        dest.writeString(reason);
        dest.writeInt(receive_num);
        dest.writeDouble(receive_price);
        dest.writeDouble(red_packet_balance);
        dest.writeString(red_packet_name);
        dest.writeInt(red_packet_num);
        dest.writeDouble(send_price);
        dest.writeInt(share_friend);
        dest.writeInt(share_group);
        dest.writeInt(share_timeline);
        dest.writeString(tel);
        dest.writeInt(tenantid);
        dest.writeDouble(today_consume_price);
        dest.writeDouble(total_price);
        dest.writeLong(update_time);
        dest.writeInt(wx_user_id);
        dest.writeDouble(yesterday_consume_price);
    }

    /**
     * Returns 0 because none of the written values is a file descriptor, which is the only content
     * flag Parcelable defines.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
