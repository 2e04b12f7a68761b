/*
 * Carries summary statistics for one management level, namely its account count, name, DAU, login
 * count, average online time and read count, plus chart series for account and login figures. It
 * moves between components as a Parcel. The constructor and writeToParcel handle the same fields
 * in one fixed order: the scalars first, then the date list, then the three numeric lists. Getters
 * and setters add no checks.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TotalAccountBean implements Parcelable {
    //管理下账号账号数
    private int account_num;
    //管理名称
    private String com_user_name;
    //本级账号dau
    private double dau_num;
    //本级账号登录数
    private double login_num;
    private String mobile;
    //本级账号平均在线时长
    private double online_time;
    //本级账号阅读数
    private int read_num;
    //时间轴
    private List<String> date;

    //账号数统计图表
    //每日登录数
    private List<Double> day_login_nums;
    //累计登录数
    private List<Double> login_nums;
    //账号数
    private List<Integer> num;

    /**
     * Reads in the same order writeToParcel writes: seven scalars, then date, day_login_nums,
     * login_nums and num. A change on one side only breaks every value after it.
     */
    protected TotalAccountBean(Parcel in) {
        account_num = in.readInt();
        com_user_name = in.readString();
        dau_num = in.readDouble();
        login_num = in.readDouble();
        mobile = in.readString();
        online_time = in.readDouble();
        read_num = in.readInt();
        // writeStringList writes null as a null marker, so a null date list comes back as null
        // here rather than as an empty list.
        date = in.createStringArrayList();
        // readArrayList returns a raw ArrayList assigned to List<Double> without an element check.
        // The elements are the boxed values writeList wrote, and the class loader is used to
        // resolve them. A null list written by writeList is read back as null.
        day_login_nums = in.readArrayList(Double.class.getClassLoader());
        login_nums = in.readArrayList(Double.class.getClassLoader());
        // num holds Integer values, unlike the two Double lists above, so its element type must
        // match what writeList wrote for it.
        num = in.readArrayList(Integer.class.getClassLoader());
    }

    public static final Creator<TotalAccountBean> CREATOR = new Creator<TotalAccountBean>() {
        @Override
        public TotalAccountBean createFromParcel(Parcel in) {
            return new TotalAccountBean(in);
        }

        @Override
        public TotalAccountBean[] newArray(int size) {
            return new TotalAccountBean[size];
        }
    };

    public int getAccount_num() {
        return account_num;
    }

    public void setAccount_num(int account_num) {
        this.account_num = account_num;
    }

    public String getCom_user_name() {
        return com_user_name;
    }

    public void setCom_user_name(String com_user_name) {
        this.com_user_name = com_user_name;
    }

    public double getDau_num() {
        return dau_num;
    }

    public void setDau_num(double dau_num) {
        this.dau_num = dau_num;
    }

    public double getLogin_num() {
        return login_num;
    }

    public void setLogin_num(double login_num) {
        this.login_num = login_num;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public double getOnline_time() {
        return online_time;
    }

    public void setOnline_time(double online_time) {
        this.online_time = online_time;
    }

    public int getRead_num() {
        return read_num;
    }

    public void setRead_num(int read_num) {
        this.read_num = read_num;
    }

    public List<String> getDate() {
        return date;
    }

    public void setDate(List<String> date) {
        this.date = date;
    }

    public List<Double> getDay_login_nums() {
        return day_login_nums;
    }

    public void setDay_login_nums(List<Double> day_login_nums) {
        this.day_login_nums = day_login_nums;
    }

    public List<Double> getLogin_nums() {
        return login_nums;
    }

    public void setLogin_nums(List<Double> login_nums) {
        this.login_nums = login_nums;
    }

    public List<Integer> getNum() {
        return num;
    }

    public void setNum(List<Integer> num) {
        this.num = num;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(account_num);
        parcel.writeString(com_user_name);
        parcel.writeDouble(dau_num);
        parcel.writeDouble(login_num);
        parcel.writeString(mobile);
        parcel.writeDouble(online_time);
        parcel.writeInt(read_num);
        parcel.writeStringList(date);
        parcel.writeList(day_login_nums);
        parcel.writeList(login_nums);
        parcel.writeList(num);
    }
}
