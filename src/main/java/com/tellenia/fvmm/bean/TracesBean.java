/*
 * Holds one trace entry as two strings, a station description and an accept time, and passes it
 * between components as a Parcel. The time is kept as text, so any sorting or comparison needs
 * parsing first.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TracesBean implements Parcelable {
    private String AcceptStation;
    private String AcceptTime;

    /**
     * Reads AcceptStation before AcceptTime, matching writeToParcel. Both are strings, so swapping
     * the order would compile and run but silently exchange the two values.
     */
    protected TracesBean(Parcel in) {
        AcceptStation = in.readString();
        AcceptTime = in.readString();
    }

    public static final Creator<TracesBean> CREATOR = new Creator<TracesBean>() {
        @Override
        public TracesBean createFromParcel(Parcel in) {
            return new TracesBean(in);
        }

        @Override
        public TracesBean[] newArray(int size) {
            return new TracesBean[size];
        }
    };

    public String getAcceptStation() {
        return AcceptStation;
    }

    public void setAcceptStation(String acceptStation) {
        AcceptStation = acceptStation;
    }

    public String getAcceptTime() {
        return AcceptTime;
    }

    public void setAcceptTime(String acceptTime) {
        AcceptTime = acceptTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(AcceptStation);
        parcel.writeString(AcceptTime);
    }
}
