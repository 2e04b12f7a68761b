/*
 * Holds one order row and flattens it to a Parcel. The row carries article and read-record ids,
 * creation time, amount, avatar, nickname, order number, phone, and a list of ConnSourceBean
 * entries. The Parcel constructor and writeToParcel use one shared order, and UserOrder relies on
 * CREATOR to rebuild each row inside its rows list.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class UserOrderItem implements Parcelable {

    private int cms_article_id;
    private int cms_read_record_id;
    private long create_time;
    private double deal_amount;
    private String headimgurl;
    private String nickname;
    private String order_num;
    private String tel;
    private List<ConnSourceBean> conn_source;

    /**
     * Reads must keep writeToParcel's order and widths: two ints, a long, a double, then four
     * Strings. Reading deal_amount as anything but a double would shift all four Strings that
     * follow.
     */
    protected UserOrderItem(Parcel in) {
        cms_article_id = in.readInt();
        cms_read_record_id = in.readInt();
        create_time = in.readLong();
        deal_amount = in.readDouble();
        headimgurl = in.readString();
        nickname = in.readString();
        order_num = in.readString();
        tel = in.readString();
    }

    /**
     * UserOrder passes this object to createTypedArrayList, so it builds every row of an order
     * page. newArray returns a null-filled array.
     */
    public static final Creator<UserOrderItem> CREATOR = new Creator<UserOrderItem>() {
        @Override
        public UserOrderItem createFromParcel(Parcel in) {
            return new UserOrderItem(in);
        }

        @Override
        public UserOrderItem[] newArray(int size) {
            return new UserOrderItem[size];
        }
    };

    public int getCms_article_id() {
        return cms_article_id;
    }

    public void setCms_article_id(int cms_article_id) {
        this.cms_article_id = cms_article_id;
    }

    public int getCms_read_record_id() {
        return cms_read_record_id;
    }

    public void setCms_read_record_id(int cms_read_record_id) {
        this.cms_read_record_id = cms_read_record_id;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    /**
     * Returns the double exactly as stored. No rounding or fixed decimal scale is applied here.
     */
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

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public List<ConnSourceBean> getConn_source() {
        return conn_source;
    }

    /**
     * Keeps the caller's list without copying it, so later edits by the caller are visible through
     * getConn_source.
     */
    public void setConn_source(List<ConnSourceBean> conn_source) {
        this.conn_source = conn_source;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the same order as the constructor reads. String fields may be null and are read
     * back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(cms_article_id);
        dest.writeInt(cms_read_record_id);
        dest.writeLong(create_time);
        dest.writeDouble(deal_amount);
        dest.writeString(headimgurl);
        dest.writeString(nickname);
        dest.writeString(order_num);
        dest.writeString(tel);
    }
}
