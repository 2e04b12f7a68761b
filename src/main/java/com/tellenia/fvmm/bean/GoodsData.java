/*
 * Holds a flat set of values, two strings, seventeen ints and four doubles, and makes them
 * Parcelable. The parcel constructor reads all twenty-three fields in exactly the order and types
 * that writeToParcel writes them, so the whole object survives a round trip through CREATOR. Eight
 * fields have a yes_-prefixed counterpart of the same type; the class stores each one
 * independently and computes nothing between them.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The only constructor is the protected one taking a Parcel, so there is no no-argument
 * constructor.
 */
public class GoodsData implements Parcelable {

    /**
     * Both are kept as raw strings; nothing here parses or compares them, so their format is
     * whatever the caller sets.
     */
    private String begin_time;
    private String end_time;
    /**
     * The count-like fields are int and are parcelled with writeInt/readInt, so any int value,
     * including a negative one, round-trips exactly.
     */
    private int order_num;
    private int pay_client;
    /**
     * payment, return_amount, yes_payment and yes_return_amount are the only four doubles. Each is
     * parcelled with writeDouble and must be read back with readDouble at the same position.
     */
    private double payment;
    private int putaway_num;
    private double return_amount;
    private int return_num;
    private int send_num;
    private int sold_out_num;
    private int visit_num;
    private int wait_return_total;
    private int wait_send_total;
    private int will_putaway_num;
    private int will_send_num;
    /**
     * Each yes_ field has an unprefixed counterpart of the same type, such as yes_order_num and
     * order_num, or yes_payment and payment.
     */
    private int yes_order_num;
    private int yes_pay_client;
    private double yes_payment;
    private double yes_return_amount;
    private int yes_return_num;
    private int yes_send_num;
    private int yes_visit_num;
    private int yes_will_send_num;

    /**
     * Read sequence: two strings, two ints, a double, an int, a double, then ten ints, two doubles
     * and four ints. A readInt at a position where a double was written would consume only four of
     * its eight bytes and shift every value after it.
     */
    protected GoodsData(Parcel in) {
        begin_time = in.readString();
        end_time = in.readString();
        order_num = in.readInt();
        pay_client = in.readInt();
        payment = in.readDouble();
        putaway_num = in.readInt();
        return_amount = in.readDouble();
        return_num = in.readInt();
        send_num = in.readInt();
        sold_out_num = in.readInt();
        visit_num = in.readInt();
        wait_return_total = in.readInt();
        wait_send_total = in.readInt();
        will_putaway_num = in.readInt();
        will_send_num = in.readInt();
        yes_order_num = in.readInt();
        yes_pay_client = in.readInt();
        yes_payment = in.readDouble();
        yes_return_amount = in.readDouble();
        yes_return_num = in.readInt();
        yes_send_num = in.readInt();
        yes_visit_num = in.readInt();
        yes_will_send_num = in.readInt();
    }

    /**
     * Android locates this field by the name CREATOR. createFromParcel hands the parcel to the
     * protected constructor, and newArray returns an array of null slots.
     */
    public static final Creator<GoodsData> CREATOR = new Creator<GoodsData>() {
        @Override
        public GoodsData createFromParcel(Parcel in) {
            return new GoodsData(in);
        }

        @Override
        public GoodsData[] newArray(int size) {
            return new GoodsData[size];
        }
    };

    public String getBegin_time() {
        return begin_time;
    }

    public void setBegin_time(String begin_time) {
        this.begin_time = begin_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public int getOrder_num() {
        return order_num;
    }

    public void setOrder_num(int order_num) {
        this.order_num = order_num;
    }

    public int getPay_client() {
        return pay_client;
    }

    public void setPay_client(int pay_client) {
        this.pay_client = pay_client;
    }

    public double getPayment() {
        return payment;
    }

    public void setPayment(double payment) {
        this.payment = payment;
    }

    public int getPutaway_num() {
        return putaway_num;
    }

    public void setPutaway_num(int putaway_num) {
        this.putaway_num = putaway_num;
    }

    public double getReturn_amount() {
        return return_amount;
    }

    public void setReturn_amount(double return_amount) {
        this.return_amount = return_amount;
    }

    public int getReturn_num() {
        return return_num;
    }

    public void setReturn_num(int return_num) {
        this.return_num = return_num;
    }

    public int getSend_num() {
        return send_num;
    }

    public void setSend_num(int send_num) {
        this.send_num = send_num;
    }

    public int getSold_out_num() {
        return sold_out_num;
    }

    public void setSold_out_num(int sold_out_num) {
        this.sold_out_num = sold_out_num;
    }

    public int getVisit_num() {
        return visit_num;
    }

    public void setVisit_num(int visit_num) {
        this.visit_num = visit_num;
    }

    public int getWait_return_total() {
        return wait_return_total;
    }

    public void setWait_return_total(int wait_return_total) {
        this.wait_return_total = wait_return_total;
    }

    public int getWait_send_total() {
        return wait_send_total;
    }

    public void setWait_send_total(int wait_send_total) {
        this.wait_send_total = wait_send_total;
    }

    public int getWill_putaway_num() {
        return will_putaway_num;
    }

    public void setWill_putaway_num(int will_putaway_num) {
        this.will_putaway_num = will_putaway_num;
    }

    public int getWill_send_num() {
        return will_send_num;
    }

    public void setWill_send_num(int will_send_num) {
        this.will_send_num = will_send_num;
    }

    public int getYes_order_num() {
        return yes_order_num;
    }

    public void setYes_order_num(int yes_order_num) {
        this.yes_order_num = yes_order_num;
    }

    public int getYes_pay_client() {
        return yes_pay_client;
    }

    public void setYes_pay_client(int yes_pay_client) {
        this.yes_pay_client = yes_pay_client;
    }

    public double getYes_payment() {
        return yes_payment;
    }

    public void setYes_payment(double yes_payment) {
        this.yes_payment = yes_payment;
    }

    public double getYes_return_amount() {
        return yes_return_amount;
    }

    public void setYes_return_amount(double yes_return_amount) {
        this.yes_return_amount = yes_return_amount;
    }

    public int getYes_return_num() {
        return yes_return_num;
    }

    public void setYes_return_num(int yes_return_num) {
        this.yes_return_num = yes_return_num;
    }

    public int getYes_send_num() {
        return yes_send_num;
    }

    public void setYes_send_num(int yes_send_num) {
        this.yes_send_num = yes_send_num;
    }

    public int getYes_visit_num() {
        return yes_visit_num;
    }

    public void setYes_visit_num(int yes_visit_num) {
        this.yes_visit_num = yes_visit_num;
    }

    public int getYes_will_send_num() {
        return yes_will_send_num;
    }

    public void setYes_will_send_num(int yes_will_send_num) {
        this.yes_will_send_num = yes_will_send_num;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all twenty-three fields and does not use flags. Adding a field means inserting a
     * write here and a read in the constructor at the same position; for example, a new int after
     * yes_will_send_num needs writeInt last here and readInt last there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(begin_time);
        dest.writeString(end_time);
        dest.writeInt(order_num);
        dest.writeInt(pay_client);
        dest.writeDouble(payment);
        dest.writeInt(putaway_num);
        dest.writeDouble(return_amount);
        dest.writeInt(return_num);
        dest.writeInt(send_num);
        dest.writeInt(sold_out_num);
        dest.writeInt(visit_num);
        dest.writeInt(wait_return_total);
        dest.writeInt(wait_send_total);
        dest.writeInt(will_putaway_num);
        dest.writeInt(will_send_num);
        dest.writeInt(yes_order_num);
        dest.writeInt(yes_pay_client);
        dest.writeDouble(yes_payment);
        dest.writeDouble(yes_return_amount);
        dest.writeInt(yes_return_num);
        dest.writeInt(yes_send_num);
        dest.writeInt(yes_visit_num);
        dest.writeInt(yes_will_send_num);
    }
}
