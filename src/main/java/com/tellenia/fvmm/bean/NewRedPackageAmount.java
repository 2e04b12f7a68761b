/*
 * Carries int fields ending in _num and double fields ending in _price as a Parcelable for passing
 * between Android components. writeToParcel writes all nine fields, and the protected parcel
 * constructor, reached through CREATOR, reads them back in the same interleaved order. Apart from
 * that parcel round trip, every method is a plain getter or setter.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class NewRedPackageAmount implements Parcelable {

    private int read_num;
    private double balance_price;
    private double received_price;
    private int received_num;
    private int expense_num;
    private int form_num;
    private double expense_price;
    private int sent_num;
    private double sent_price;

    /**
     * The order int, double, double, int, int, int, double, int, double must match writeToParcel
     * exactly. Parcel reads sequentially, so swapping received_price and received_num in only one
     * of the two methods would misalign every value read after it.
     */
    protected NewRedPackageAmount(Parcel in) {
        read_num = in.readInt();
        balance_price = in.readDouble();
        received_price = in.readDouble();
        received_num = in.readInt();
        expense_num = in.readInt();
        form_num = in.readInt();
        expense_price = in.readDouble();
        sent_num = in.readInt();
        sent_price = in.readDouble();
    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances; newArray only
     * allocates an array of nulls of the requested size.
     */
    public static final Creator<NewRedPackageAmount> CREATOR = new Creator<NewRedPackageAmount>() {
        @Override
        public NewRedPackageAmount createFromParcel(Parcel in) {
            return new NewRedPackageAmount(in);
        }

        @Override
        public NewRedPackageAmount[] newArray(int size) {
            return new NewRedPackageAmount[size];
        }
    };

    public int getRead_num() {
        return read_num;
    }

    public void setRead_num(int read_num) {
        this.read_num = read_num;
    }

    public double getBalance_price() {
        return balance_price;
    }

    public void setBalance_price(double balance_price) {
        this.balance_price = balance_price;
    }

    public double getReceived_price() {
        return received_price;
    }

    public void setReceived_price(double received_price) {
        this.received_price = received_price;
    }

    public int getReceived_num() {
        return received_num;
    }

    public void setReceived_num(int received_num) {
        this.received_num = received_num;
    }

    public int getExpense_num() {
        return expense_num;
    }

    public void setExpense_num(int expense_num) {
        this.expense_num = expense_num;
    }

    public int getForm_num() {
        return form_num;
    }

    public void setForm_num(int form_num) {
        this.form_num = form_num;
    }

    public double getExpense_price() {
        return expense_price;
    }

    public void setExpense_price(double expense_price) {
        this.expense_price = expense_price;
    }

    public int getSent_num() {
        return sent_num;
    }

    public void setSent_num(int sent_num) {
        this.sent_num = sent_num;
    }

    public double getSent_price() {
        return sent_price;
    }

    public void setSent_price(double sent_price) {
        this.sent_price = sent_price;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any field added to the class must be written here and read in the constructor at the same
     * position, or it is lost in the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(read_num);
        dest.writeDouble(balance_price);
        dest.writeDouble(received_price);
        dest.writeInt(received_num);
        dest.writeInt(expense_num);
        dest.writeInt(form_num);
        dest.writeDouble(expense_price);
        dest.writeInt(sent_num);
        dest.writeDouble(sent_price);
    }
}
