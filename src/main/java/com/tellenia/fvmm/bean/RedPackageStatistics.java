/*
 * Carries one set of red-packet statistics: counts of reads, shares, forms and received packets,
 * two level values, a spent amount, a name and an address. It implements Parcelable so it can
 * travel between Android components. writeToParcel writes the ten fields in a fixed order, and the
 * protected constructor, reached through CREATOR, reads them back in that same order.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * No no-argument constructor is declared; the only constructor reads from a Parcel.
 */
public class RedPackageStatistics implements Parcelable {

    private String address;
    private int form_num;
    private int max_level;
    private int max_use_level;
    private int read_num;
    private int receive_red_packet_num;
    private String red_packet_name;
    private int red_packet_num;
    private int share_num;
    /**
     * use_money is a double, so decimal amounts are held as the nearest binary value.
     */
    private double use_money;

    /**
     * Reads must follow the writer's sequence: a string, five ints, a string, two ints and a
     * double. A mismatch shifts every later value into the wrong field, and no error is raised.
     */
    protected RedPackageStatistics(Parcel in) {
        address = in.readString();
        form_num = in.readInt();
        max_level = in.readInt();
        max_use_level = in.readInt();
        read_num = in.readInt();
        receive_red_packet_num = in.readInt();
        red_packet_name = in.readString();
        red_packet_num = in.readInt();
        share_num = in.readInt();
        use_money = in.readDouble();
    }

    /**
     * Android finds this field by name to rebuild instances, so the name and the public static
     * final modifiers must stay.
     */
    public static final Creator<RedPackageStatistics> CREATOR = new Creator<RedPackageStatistics>() {
        @Override
        public RedPackageStatistics createFromParcel(Parcel in) {
            return new RedPackageStatistics(in);
        }

        @Override
        public RedPackageStatistics[] newArray(int size) {
            return new RedPackageStatistics[size];
        }
    };

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getForm_num() {
        return form_num;
    }

    public void setForm_num(int form_num) {
        this.form_num = form_num;
    }

    public int getMax_level() {
        return max_level;
    }

    public void setMax_level(int max_level) {
        this.max_level = max_level;
    }

    public int getMax_use_level() {
        return max_use_level;
    }

    public void setMax_use_level(int max_use_level) {
        this.max_use_level = max_use_level;
    }

    public int getRead_num() {
        return read_num;
    }

    public void setRead_num(int read_num) {
        this.read_num = read_num;
    }

    public int getReceive_red_packet_num() {
        return receive_red_packet_num;
    }

    public void setReceive_red_packet_num(int receive_red_packet_num) {
        this.receive_red_packet_num = receive_red_packet_num;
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

    public int getShare_num() {
        return share_num;
    }

    public void setShare_num(int share_num) {
        this.share_num = share_num;
    }

    public double getUse_money() {
        return use_money;
    }

    public void setUse_money(double use_money) {
        this.use_money = use_money;
    }

    @Override
    public int describeContents() {
        // Returning 0 signals no file descriptors; only strings and numbers are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This writes all ten fields. A field added to the class travels only if it is also
        // written here and read in the constructor at the same position.
        dest.writeString(address);
        dest.writeInt(form_num);
        dest.writeInt(max_level);
        dest.writeInt(max_use_level);
        dest.writeInt(read_num);
        dest.writeInt(receive_red_packet_num);
        dest.writeString(red_packet_name);
        dest.writeInt(red_packet_num);
        dest.writeInt(share_num);
        dest.writeDouble(use_money);
    }
}
