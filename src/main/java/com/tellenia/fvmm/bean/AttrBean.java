/*
 * Parcelable with no fields: writeToParcel writes nothing and the parcel constructor reads
 * nothing, so a parcel round trip always yields an empty object.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Element of AttrParentBean's parcelled list.
 */
public class AttrBean implements Parcelable {

    protected AttrBean(Parcel in) {
    }

    /**
     * Parcel looks up this CREATOR to rebuild instances and typed arrays when reading AttrBean
     * lists.
     */
    public static final Creator<AttrBean> CREATOR = new Creator<AttrBean>() {
        @Override
        public AttrBean createFromParcel(Parcel in) {
            return new AttrBean(in);
        }

        @Override
        public AttrBean[] newArray(int size) {
            return new AttrBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 declares that the parcelled form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
