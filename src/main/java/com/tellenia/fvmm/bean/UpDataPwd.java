/*
 * Bundles the four inputs of a password change: confirmation, new password, verification code and
 * phone number. Instances are built through the public constructor and can be passed between
 * components as a Parcel. This class does not compare pwd with confirm_pwd or validate any field.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UpDataPwd implements Parcelable {

    private String confirm_pwd;
    private String pwd;
    private String code;
    private String tel;

    /**
     * All four parameters are Strings, so passing them in the wrong order compiles without error;
     * confirm_pwd comes first and pwd second.
     */
    public UpDataPwd(String confirm_pwd, String pwd, String code, String tel) {
        this.confirm_pwd = confirm_pwd;
        this.pwd = pwd;
        this.code = code;
        this.tel = tel;
    }

    /**
     * Reads confirm_pwd, pwd, code and tel in the same order writeToParcel writes them; since all
     * four are strings, a mismatch would swap values without failing.
     */
    protected UpDataPwd(Parcel in) {
        confirm_pwd = in.readString();
        pwd = in.readString();
        code = in.readString();
        tel = in.readString();
    }

    public static final Creator<UpDataPwd> CREATOR = new Creator<UpDataPwd>() {
        @Override
        public UpDataPwd createFromParcel(Parcel in) {
            return new UpDataPwd(in);
        }

        @Override
        public UpDataPwd[] newArray(int size) {
            return new UpDataPwd[size];
        }
    };

    public String getConfirm_pwd() {
        return confirm_pwd;
    }

    public void setConfirm_pwd(String confirm_pwd) {
        this.confirm_pwd = confirm_pwd;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(confirm_pwd);
        dest.writeString(pwd);
        dest.writeString(code);
        dest.writeString(tel);
    }
}
