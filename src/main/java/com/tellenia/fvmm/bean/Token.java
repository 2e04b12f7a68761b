/*
 * Holds a user's token together with account ids, profile text and timing values, and carries them
 * between Android components as a Parcel. The Parcel constructor and writeToParcel handle the same
 * eleven fields in one fixed order, and CREATOR hands each incoming Parcel to that constructor.
 * Getters and setters store and return values without any checks.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @packageName: com.tellenia.fvmm.bean
 * @fileName: Token.java
 * @description: 用户对应的Token和基本信息实体类
 */

public class Token implements Parcelable {
    private int wx_user_id;
    private String os;
    private int sys_user_id;
    private int com_user_id;
    private String name;
    private String mobile;
    private int tenantid;
    private long end_time;
    private String headimgurl;
    private int expire_time;
    private String token;

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field on one side only shifts every later value, for example an int slot read
     * as a String. This protected constructor is the only constructor shown, so code outside the
     * package and its subclasses gets instances through CREATOR.
     */
    protected Token(Parcel in) {
        wx_user_id = in.readInt();
        os = in.readString();
        sys_user_id = in.readInt();
        com_user_id = in.readInt();
        name = in.readString();
        mobile = in.readString();
        tenantid = in.readInt();
        // end_time is a long and must be read with readLong to match writeLong in writeToParcel,
        // while expire_time just below is an int; changing either type means changing both sides.
        end_time = in.readLong();
        headimgurl = in.readString();
        expire_time = in.readInt();
        token = in.readString();
    }

    /**
     * Android finds this field by its exact name, CREATOR, when rebuilding a Token from a Parcel,
     * so it must stay public, static and final.
     */
    public static final Parcelable.Creator<Token> CREATOR = new Parcelable.Creator<Token>() {
        @Override
        public Token createFromParcel(Parcel source) {
            return new Token(source);
        }

        @Override
        public Token[] newArray(int size) {
            return new Token[size];
        }
    };

    public int getWx_user_id() {
        return wx_user_id;
    }

    public void setWx_user_id(int wx_user_id) {
        this.wx_user_id = wx_user_id;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public int getSys_user_id() {
        return sys_user_id;
    }

    public void setSys_user_id(int sys_user_id) {
        this.sys_user_id = sys_user_id;
    }

    public int getCom_user_id() {
        return com_user_id;
    }

    public void setCom_user_id(int com_user_id) {
        this.com_user_id = com_user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getTenantid() {
        return tenantid;
    }

    public void setTenantid(int tenantid) {
        this.tenantid = tenantid;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public int getExpire_time() {
        return expire_time;
    }

    public void setExpire_time(int expire_time) {
        this.expire_time = expire_time;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public int describeContents() {
        // 0 means the written data contains no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must stay aligned with the Parcel constructor; the flags argument is not
        // used.
        dest.writeInt(this.wx_user_id);
        dest.writeString(this.os);
        dest.writeInt(this.sys_user_id);
        dest.writeInt(this.com_user_id);
        dest.writeString(this.name);
        dest.writeString(this.mobile);
        dest.writeInt(this.tenantid);
        dest.writeLong(this.end_time);
        dest.writeString(this.headimgurl);
        dest.writeInt(this.expire_time);
        dest.writeString(this.token);
    }
}
