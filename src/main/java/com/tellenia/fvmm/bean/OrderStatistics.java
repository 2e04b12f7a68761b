/*
 * Holds order statistics for a named department and user (order, finished-order and refund counts,
 * rates, refund money, a read count and turnover) and parcels them. writeToParcel and the Parcel
 * constructor both follow the field declaration order, eleven values in all. Adding a field
 * therefore means adding it to both at the same position.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderStatistics implements Parcelable{
    /**
     * Declared above the fields it fills. This works because the constructor it calls only runs at
     * unparcel time.
     */
    public static final Creator<OrderStatistics> CREATOR = new Creator<OrderStatistics>() {
        @Override
        public OrderStatistics createFromParcel(Parcel in) {
            return new OrderStatistics(in);
        }

        @Override
        public OrderStatistics[] newArray(int size) {
            return new OrderStatistics[size];
        }
    };
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(com_dept_name);
        dest.writeString(com_user_name);
        dest.writeInt(finish_order_num);
        dest.writeDouble(finish_order_rate);
        // order_num here is an int count, unlike the String order_num in the other order beans.
        // The this. prefix has no effect.
        dest.writeInt(this.order_num);
        dest.writeDouble(this.order_rate);

        dest.writeDouble(order_refund_money);
        dest.writeInt(order_refund_num);
        // order_refund_rate is an int, so it goes through writeInt while finish_order_rate and
        // order_rate use writeDouble. Changing its type means changing the matching read in the
        // constructor too.
        dest.writeInt(order_refund_rate);
        dest.writeInt(read_num);
        // turnover is the last value written, so the constructor must read it last.
        dest.writeDouble(turnover);
    }

    private String com_dept_name;
    private String com_user_name;
    private int finish_order_num;
    private double finish_order_rate;
    private int order_num;
    private double order_rate;
    private double order_refund_money;
    private int order_refund_num;
    private int order_refund_rate;
    private int read_num;
    private double turnover;

    /**
     * Reads the eleven values in declaration order, mirroring writeToParcel type by type. This is
     * the only declared constructor.
     */
    protected OrderStatistics(Parcel in) {
        com_dept_name = in.readString();
        com_user_name = in.readString();
        finish_order_num = in.readInt();
        finish_order_rate = in.readDouble();
        order_num = in.readInt();
        order_rate = in.readDouble();
        order_refund_money = in.readDouble();
        order_refund_num = in.readInt();
        order_refund_rate = in.readInt();
        read_num = in.readInt();
        turnover = in.readDouble();
    }

    public String getCom_dept_name() {
        return com_dept_name;
    }

    public void setCom_dept_name(String com_dept_name) {
        this.com_dept_name = com_dept_name;
    }

    public String getCom_user_name() {
        return com_user_name;
    }

    public void setCom_user_name(String com_user_name) {
        this.com_user_name = com_user_name;
    }

    public int getFinish_order_num() {
        return finish_order_num;
    }

    public void setFinish_order_num(int finish_order_num) {
        this.finish_order_num = finish_order_num;
    }

    public double getFinish_order_rate() {
        return finish_order_rate;
    }

    public void setFinish_order_rate(double finish_order_rate) {
        this.finish_order_rate = finish_order_rate;
    }

    public int getOrder_num() {
        return order_num;
    }

    public void setOrder_num(int order_num) {
        this.order_num = order_num;
    }

    public double getOrder_rate() {
        return order_rate;
    }

    public void setOrder_rate(double order_rate) {
        this.order_rate = order_rate;
    }

    public double getOrder_refund_money() {
        return order_refund_money;
    }

    public void setOrder_refund_money(double order_refund_money) {
        this.order_refund_money = order_refund_money;
    }

    public int getOrder_refund_num() {
        return order_refund_num;
    }

    public void setOrder_refund_num(int order_refund_num) {
        this.order_refund_num = order_refund_num;
    }

    public int getOrder_refund_rate() {
        return order_refund_rate;
    }

    public void setOrder_refund_rate(int order_refund_rate) {
        this.order_refund_rate = order_refund_rate;
    }

    public int getRead_num() {
        return read_num;
    }

    public void setRead_num(int read_num) {
        this.read_num = read_num;
    }

    public double getTurnover() {
        return turnover;
    }

    public void setTurnover(double turnover) {
        this.turnover = turnover;
    }
}
