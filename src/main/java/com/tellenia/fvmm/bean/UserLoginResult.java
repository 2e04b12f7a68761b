/*
 * Holds the data returned for a login as a mutable bean that Android can pass through a Parcel:
 * user ids, token, expiry values, URLs, user type, name, tenant and avatar. The Parcel constructor
 * and writeToParcel share one field order, which CREATOR relies on to rebuild instances. Getters
 * and setters do nothing beyond reading and assigning fields.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UserLoginResult implements Parcelable {

    private int com_user_id;
    private long end_time;
    private int expire_time;
    private String path_url;
    private int sys_user_id;
    private String token;
    private int wx_user_id;
    private String wx_auth_url;
    private int user_type;
    private String mobile;
    private String name;
    private int tenantid;
    private String headimgurl;

    /**
     * The Parcel order differs from the declaration order: sys_user_id comes second and mobile
     * third, both before end_time. A new field must be added at the same position here and in
     * writeToParcel, not placed by following the declarations above.
     */
    protected UserLoginResult(Parcel in) {
        com_user_id = in.readInt();
        sys_user_id = in.readInt();
        mobile = in.readString();
        // end_time is a long while expire_time is an int, so each needs a read of its own width.
        // Reading end_time with readInt would misalign every value after it.
        end_time = in.readLong();
        expire_time = in.readInt();
        path_url = in.readString();
        token = in.readString();
        wx_user_id = in.readInt();
        wx_auth_url = in.readString();
        user_type = in.readInt();
        name = in.readString();
        tenantid = in.readInt();
        headimgurl = in.readString();
    }

    /**
     * Rebuilds instances through the Parcel constructor. newArray gives a null-filled array of the
     * requested size.
     */
    public static final Creator<UserLoginResult> CREATOR = new Creator<UserLoginResult>() {
        @Override
        public UserLoginResult createFromParcel(Parcel in) {
            return new UserLoginResult(in);
        }

        @Override
        public UserLoginResult[] newArray(int size) {
            return new UserLoginResult[size];
        }
    };

    public int getCom_user_id() {
        return com_user_id;
    }

    public void setCom_user_id(int com_user_id) {
        this.com_user_id = com_user_id;
    }

    public int getSys_user_id() {
        return sys_user_id;
    }

    public void setSys_user_id(int sys_user_id) {
        this.sys_user_id = sys_user_id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public int getExpire_time() {
        return expire_time;
    }

    public void setExpire_time(int expire_time) {
        this.expire_time = expire_time;
    }

    public String getPath_url() {
        return path_url;
    }

    public void setPath_url(String path_url) {
        this.path_url = path_url;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getWx_user_id() {
        return wx_user_id;
    }

    public void setWx_user_id(int wx_user_id) {
        this.wx_user_id = wx_user_id;
    }

    public String getWx_auth_url() {
        return wx_auth_url;
    }

    public void setWx_auth_url(String wx_auth_url) {
        this.wx_auth_url = wx_auth_url;
    }

    public int getUser_type() {
        return user_type;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTenantid() {
        return tenantid;
    }

    public void setTenantid(int tenantid) {
        this.tenantid = tenantid;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    /**
     * Returns 0 because the flattened form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mirrors the constructor field for field. Null Strings, such as a missing token or
     * headimgurl, round-trip as null, and numeric fields are 0 when never set.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(com_user_id);
        dest.writeInt(sys_user_id);
        dest.writeString(mobile);
        dest.writeLong(end_time);
        dest.writeInt(expire_time);
        dest.writeString(path_url);
        dest.writeString(token);
        dest.writeInt(wx_user_id);
        dest.writeString(wx_auth_url);
        dest.writeInt(user_type);
        dest.writeString(name);
        dest.writeInt(tenantid);
        dest.writeString(headimgurl);
    }
}
