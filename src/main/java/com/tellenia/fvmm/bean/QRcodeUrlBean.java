/*
 * Holds six strings and an int, wx_id, and carries them across a Parcel. writeToParcel writes des,
 * qrcode_url, icon, wx_headimgurl, wx_nickname, title and then wx_id, and the protected
 * constructor reads them back in that same order. Any string may round-trip as null.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The only constructor takes a Parcel and is protected, so outside the package and subclasses
 * instances come from CREATOR.
 */
public class QRcodeUrlBean implements Parcelable {

    private String des;
    private String qrcode_url;
    private String icon;
    private String wx_headimgurl;
    private String wx_nickname;
    private String title;
    private int wx_id;

    /**
     * The six string reads must keep writeToParcel's order. A swap would not throw; it would only
     * move values into the wrong fields, such as icon into wx_headimgurl.
     */
    protected QRcodeUrlBean(Parcel in) {
        des = in.readString();
        qrcode_url = in.readString();
        icon = in.readString();
        wx_headimgurl = in.readString();
        wx_nickname = in.readString();
        title = in.readString();
        // Read last because it is written last. Moving it would misalign it against the string
        // reads.
        wx_id = in.readInt();
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getQrcode_url() {
        return qrcode_url;
    }

    public void setQrcode_url(String qrcode_url) {
        this.qrcode_url = qrcode_url;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getWx_headimgurl() {
        return wx_headimgurl;
    }

    public void setWx_headimgurl(String wx_headimgurl) {
        this.wx_headimgurl = wx_headimgurl;
    }

    public String getWx_nickname() {
        return wx_nickname;
    }

    public void setWx_nickname(String wx_nickname) {
        this.wx_nickname = wx_nickname;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getWx_id() {
        return wx_id;
    }

    public void setWx_id(int wx_id) {
        this.wx_id = wx_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(des);
        parcel.writeString(qrcode_url);
        parcel.writeString(icon);
        parcel.writeString(wx_headimgurl);
        parcel.writeString(wx_nickname);
        parcel.writeString(title);
        parcel.writeInt(wx_id);
    }
    /**
     * Android locates this factory through the public static field named CREATOR. It rebuilds
     * instances through the protected Parcel constructor.
     */
    public static final Creator<QRcodeUrlBean> CREATOR = new Creator<QRcodeUrlBean>() {
        @Override
        public QRcodeUrlBean createFromParcel(Parcel in) {
            return new QRcodeUrlBean(in);
        }

        @Override
        public QRcodeUrlBean[] newArray(int size) {
            return new QRcodeUrlBean[size];
        }
    };
}
