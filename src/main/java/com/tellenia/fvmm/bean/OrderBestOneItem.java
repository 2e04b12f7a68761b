/*
 * Holds headimgurl, nickname and wx_user_id together with three sub-order figures, and flattens
 * all six fields into an Android Parcel and back through CREATOR, the Parcel constructor and
 * writeToParcel.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderBestOneItem implements Parcelable {

    private String headimgurl;
    private String nickname;
    /**
     * A double, so it crosses the parcel through writeDouble and readDouble and keeps its exact
     * bits.
     */
    private double sub_deal_amount;
    private int sub_num;
    private int sub_order_num;
    private int wx_user_id;

    /**
     * Found by Android under the name CREATOR. It calls the Parcel constructor, or returns a
     * null-filled array of the given size.
     */
    public static final Creator<OrderBestOneItem> CREATOR = new Creator<OrderBestOneItem>() {
        @Override
        public OrderBestOneItem createFromParcel(Parcel in) {
            return new OrderBestOneItem(in);
        }

        @Override
        public OrderBestOneItem[] newArray(int size) {
            return new OrderBestOneItem[size];
        }
    };

    /**
     * Reads the six fields in writeToParcel's order: two Strings, a double, then three ints.
     * Because values are positional, both methods must change together.
     */
    protected OrderBestOneItem(Parcel in) {
        headimgurl = in.readString();
        nickname = in.readString();
        sub_deal_amount = in.readDouble();
        sub_num = in.readInt();
        sub_order_num = in.readInt();
        wx_user_id = in.readInt();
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

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order must stay in step with the Parcel constructor above. flags is ignored, and every
     * field is written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(headimgurl);
        dest.writeString(nickname);
        dest.writeDouble(sub_deal_amount);
        dest.writeInt(sub_num);
        dest.writeInt(sub_order_num);
        dest.writeInt(wx_user_id);
    }
}
