/*
 * Holds one row of order data (amounts, counts, a timestamp and user fields) and moves it between
 * Android components as a Parcel. writeToParcel and the Parcel constructor walk the same fixed
 * sequence of ten fields, so the two must always be changed together. conn_source is outside that
 * sequence. The accessors are plain get and set pairs with no checks.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OrderDataItem implements Parcelable {

    /**
     * deal_amount : 9.0
     * sub_deal_amount : 0.0
     * sub_num: 56
     */

    private double deal_amount;
    private String headimgurl;
    private long last_deal_time;
    private String nickname;
    private String order_num;
    private double sub_deal_amount;
    private int sub_num;
    private int total_num;
    private int wx_user_id;
    /**
     * Its elements have an unknown type. It is never written to or read from the parcel, so an
     * instance rebuilt through CREATOR holds null here.
     */
    private List<?> conn_source;
    private String tel;

    public double getDeal_amount() {
        return deal_amount;
    }

    public void setDeal_amount(double deal_amount) {
        this.deal_amount = deal_amount;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public long getLast_deal_time() {
        return last_deal_time;
    }

    public void setLast_deal_time(long last_deal_time) {
        this.last_deal_time = last_deal_time;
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

    public double getSub_deal_amount() {
        return sub_deal_amount;
    }

    public void setSub_deal_amount(double sub_deal_amount) {
        this.sub_deal_amount = sub_deal_amount;
    }

    public int getSub_num() {
        return sub_num;
    }

    public void setSub_num(int sub_num) {
        this.sub_num = sub_num;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public int getTotal_num() {
        return total_num;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }

    public int getWx_user_id() {
        return wx_user_id;
    }

    public void setWx_user_id(int wx_user_id) {
        this.wx_user_id = wx_user_id;
    }

    public List<?> getConn_source() {
        return conn_source;
    }

    public void setConn_source(List<?> conn_source) {
        this.conn_source = conn_source;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, with tel before total_num
     * rather than in declaration order. A mismatch on either side would shift every later read
     * onto the wrong bytes. This is the only declared constructor.
     */
    protected OrderDataItem(Parcel in) {
        deal_amount = in.readDouble();
        headimgurl = in.readString();
        last_deal_time = in.readLong();
        nickname = in.readString();
        order_num = in.readString();
        sub_deal_amount = in.readDouble();
        sub_num = in.readInt();
        tel = in.readString();
        total_num = in.readInt();
        wx_user_id = in.readInt();
    }

    /**
     * Android calls this to rebuild instances and arrays when unparcelling. newArray returns an
     * array whose slots are all null.
     */
    public static final Creator<OrderDataItem> CREATOR = new Creator<OrderDataItem>() {
        @Override
        public OrderDataItem createFromParcel(Parcel in) {
            return new OrderDataItem(in);
        }

        @Override
        public OrderDataItem[] newArray(int size) {
            return new OrderDataItem[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero, because none of the written values is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The call sequence here is the parcel layout: double, string, long, string, string,
        // double, int, string, int, int. The flags argument is not consulted.
        dest.writeDouble(deal_amount);
        dest.writeString(headimgurl);
        dest.writeLong(last_deal_time);
        dest.writeString(nickname);
        dest.writeString(order_num);
        dest.writeDouble(sub_deal_amount);
        dest.writeInt(sub_num);
        dest.writeString(tel);
        dest.writeInt(total_num);
        dest.writeInt(wx_user_id);
    }
}
