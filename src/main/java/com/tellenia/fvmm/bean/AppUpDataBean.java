/*
 * Holds six fields describing an app version: version name and integer code, description, title,
 * download URL and an integer require_upgrade value. It implements Parcelable so the object can be
 * passed between Android components.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AppUpDataBean implements Parcelable {
    private String ver;

    private String des;

    private int require_upgrade;

    private int ver_code;

    private String download_url;

    private String title;

    /**
     * Reads the six fields in the same order writeToParcel writes them, with strings and ints
     * interleaved; swapping any two lines on one side corrupts every later value.
     */
    protected AppUpDataBean(Parcel in) {
        ver = in.readString();
        des = in.readString();
        require_upgrade = in.readInt();
        ver_code = in.readInt();
        download_url = in.readString();
        title = in.readString();
    }

    /**
     * This static CREATOR lets Android rebuild instances from a Parcel through the protected
     * constructor.
     */
    public static final Creator<AppUpDataBean> CREATOR = new Creator<AppUpDataBean>() {
        @Override
        public AppUpDataBean createFromParcel(Parcel in) {
            return new AppUpDataBean(in);
        }

        @Override
        public AppUpDataBean[] newArray(int size) {
            return new AppUpDataBean[size];
        }
    };

    public String getVer() {
        return ver;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }


    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public int getRequire_upgrade() {
        return require_upgrade;
    }

    public void setRequire_upgrade(int require_upgrade) {
        this.require_upgrade = require_upgrade;
    }

    public int getVer_code() {
        return ver_code;
    }

    public void setVer_code(int ver_code) {
        this.ver_code = ver_code;
    }

    public String getDownload_url() {
        return download_url;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all six fields, so a Parcel round trip reproduces the whole object. The order must
     * stay identical to the constructor's reads.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ver);
        dest.writeString(des);
        dest.writeInt(require_upgrade);
        dest.writeInt(ver_code);
        dest.writeString(download_url);
        dest.writeString(title);
    }
}
