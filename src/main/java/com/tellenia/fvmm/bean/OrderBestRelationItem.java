/*
 * Holds the same user and sub-order details as OrderBestOneItem, but with node_level where that
 * class has sub_num. All six fields are flattened into an Android Parcel and back through CREATOR,
 * the Parcel constructor and writeToParcel.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderBestRelationItem implements Parcelable {

    private String headimgurl;
    private String nickname;
    private int node_level;
    private double sub_deal_amount;
    private int sub_order_num;
    private int wx_user_id;

    /**
     * Android looks up this field by the name CREATOR. createFromParcel uses the Parcel
     * constructor declared further down, and newArray returns a null-filled array.
     */
    public static final Creator<OrderBestRelationItem> CREATOR = new Creator<OrderBestRelationItem>() {
        @Override
        public OrderBestRelationItem createFromParcel(Parcel in) {
            return new OrderBestRelationItem(in);
        }

        @Override
        public OrderBestRelationItem[] newArray(int size) {
            return new OrderBestRelationItem[size];
        }
    };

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

    public int getNode_level() {
        return node_level;
    }

    public void setNode_level(int node_level) {
        this.node_level = node_level;
    }

    public double getSub_deal_amount() {
        return sub_deal_amount;
    }

    public void setSub_deal_amount(double sub_deal_amount) {
        this.sub_deal_amount = sub_deal_amount;
    }

    public int getSub_order_num() {
        return sub_order_num;
    }

    public void setSub_order_num(int sub_order_num) {
        this.sub_order_num = sub_order_num;
    }

    public int getWx_user_id() {
        return wx_user_id;
    }

    public void setWx_user_id(int wx_user_id) {
        this.wx_user_id = wx_user_id;
    }

    /**
     * Declared after the accessors but still the constructor CREATOR calls. It reads String,
     * String, int, double, int, int, in exactly the order writeToParcel writes them.
     */
    protected OrderBestRelationItem(Parcel in) {
        headimgurl = in.readString();
        nickname = in.readString();
        node_level = in.readInt();
        sub_deal_amount = in.readDouble();
        sub_order_num = in.readInt();
        wx_user_id = in.readInt();
    }

    /**
     * 0 declares that no file descriptors are in the written content.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must match the read order in the Parcel constructor field for field. flags is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(headimgurl);
        dest.writeString(nickname);
        dest.writeInt(node_level);
        dest.writeDouble(sub_deal_amount);
        dest.writeInt(sub_order_num);
        dest.writeInt(wx_user_id);
    }
}
