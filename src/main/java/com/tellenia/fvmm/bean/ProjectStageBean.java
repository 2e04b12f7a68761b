/*
 * Holds an int key and a string value and implements Parcelable so the pair can pass between
 * Android components. writeToParcel writes the key and then the value, and the Parcel constructor
 * reached through CREATOR reads them in the same order. Both fields are set only at construction
 * and have no setters.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ProjectStageBean implements Parcelable {

    private int key;
    private String value;

    public ProjectStageBean(int key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Reads the int before the string to match writeToParcel; reversing the two would corrupt both
     * fields.
     */
    protected ProjectStageBean(Parcel in) {
        key = in.readInt();
        value = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<ProjectStageBean> CREATOR = new Creator<ProjectStageBean>() {
        @Override
        public ProjectStageBean createFromParcel(Parcel in) {
            return new ProjectStageBean(in);
        }

        @Override
        public ProjectStageBean[] newArray(int size) {
            return new ProjectStageBean[size];
        }
    };

    public int getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(key);
        dest.writeString(value);
    }
}
