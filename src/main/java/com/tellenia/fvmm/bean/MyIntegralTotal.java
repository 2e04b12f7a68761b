/*
 * Carries a balance, two period bounds, in and out amounts and a name as a Parcelable, so it can
 * be passed between Android components. writeToParcel writes all six fields, and the parcel
 * constructor reads them back in exactly the same sequence. CREATOR is how the platform invokes
 * that constructor, and that constructor is the only one, taking a Parcel.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MyIntegralTotal implements Parcelable{

    private double balance;
    /**
     * The period bounds are kept as Strings and are never parsed here.
     */
    private String begin_time;
    private String end_time;
    private double in_bp;
    private String name;
    private double out_bp;

    /**
     * Reads must follow writeToParcel's order of double, String, String, double, String, double.
     * Reading a String where a double was written would misalign every later field.
     */
    protected MyIntegralTotal(Parcel in) {
        balance = in.readDouble();
        begin_time = in.readString();
        end_time = in.readString();
        in_bp = in.readDouble();
        name = in.readString();
        out_bp = in.readDouble();
    }

    public static final Creator<MyIntegralTotal> CREATOR = new Creator<MyIntegralTotal>() {
        @Override
        public MyIntegralTotal createFromParcel(Parcel in) {
            return new MyIntegralTotal(in);
        }

        @Override
        public MyIntegralTotal[] newArray(int size) {
            return new MyIntegralTotal[size];
        }
    };

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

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

    public double getIn_bp() {
        return in_bp;
    }

    public void setIn_bp(double in_bp) {
        this.in_bp = in_bp;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getOut_bp() {
        return out_bp;
    }

    public void setOut_bp(double out_bp) {
        this.out_bp = out_bp;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(balance);
        dest.writeString(begin_time);
        dest.writeString(end_time);
        dest.writeDouble(in_bp);
        dest.writeString(name);
        dest.writeDouble(out_bp);
    }
}
