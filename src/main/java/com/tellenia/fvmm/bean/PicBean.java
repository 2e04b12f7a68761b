/*
 * Stores a picture's url and id and implements Parcelable, so pictures can pass between Android
 * components. writeToParcel writes the url and then the id, and the Parcel constructor used by
 * CREATOR reads them back in that same order.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Picture slot of a report: image url and the VR/photo id (0 when none).
 */
public class PicBean implements Parcelable {

    private String url;
    private int id;

    public PicBean(String url, int id) {
        this.url = url;
        this.id = id;
    }

    /**
     * Keep this read order in step with writeToParcel: the string first, then the int.
     */
    protected PicBean(Parcel in) {
        url = in.readString();
        id = in.readInt();
    }

    public static final Creator<PicBean> CREATOR = new Creator<PicBean>() {
        @Override
        public PicBean createFromParcel(Parcel in) {
            return new PicBean(in);
        }

        @Override
        public PicBean[] newArray(int size) {
            return new PicBean[size];
        }
    };

    public String getUrl() {
        return url;
    }

    public int getId() {
        return id;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the Parcel carries only a string and an int.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeInt(id);
    }
}
