/*
 * Carries a phone number and password pair that is filled only by the public constructor or from a
 * Parcel, and written back in tel-then-pwd order. There are no getters, so the fields are read
 * only through writeToParcel.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UserLoginParam implements Parcelable {
    private String tel;
    private String pwd;

    public UserLoginParam(String tel, String pwd) {
        this.tel = tel;
        this.pwd = pwd;
    }

    /**
     * Reads tel before pwd to mirror writeToParcel. Swapping the order on either side would
     * exchange the two values.
     */
    protected UserLoginParam(Parcel in) {
        tel = in.readString();
        pwd = in.readString();
    }

    public static final Creator<UserLoginParam> CREATOR = new Creator<UserLoginParam>() {
        @Override
        public UserLoginParam createFromParcel(Parcel in) {
            return new UserLoginParam(in);
        }

        @Override
        public UserLoginParam[] newArray(int size) {
            return new UserLoginParam[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tel);
        dest.writeString(pwd);
    }
}
