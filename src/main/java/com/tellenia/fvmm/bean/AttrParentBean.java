/*
 * Wraps a name and a list of AttrBean items as a Parcelable so the group can pass through an
 * Android Parcel. writeToParcel writes the name and then the list. The Parcel constructor reads
 * them back in that same order through AttrBean.CREATOR, so both sides must change together.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class AttrParentBean implements Parcelable {
    String name;
    ArrayList<AttrBean> Ros;

    public static final Creator<AttrParentBean> CREATOR = new Creator<AttrParentBean>() {
        @Override
        public AttrParentBean createFromParcel(Parcel in) {
            return new AttrParentBean(in);
        }

        @Override
        public AttrParentBean[] newArray(int size) {
            return new AttrParentBean[size];
        }
    };

    public static Creator<AttrParentBean> getCREATOR() {
        return CREATOR;
    }

    public AttrParentBean(String name, ArrayList<AttrBean> cards) {
        this.name = name;
        Ros = cards;
    }

    protected AttrParentBean(Parcel in) {
        this.name = in.readString();
        // A list written as null comes back as null, so getRos can return null after unparcelling.
        Ros =in.createTypedArrayList(AttrBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.name);
        parcel.writeTypedList(this.Ros);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the held list itself, not a copy, so changes made by the caller show up in this
     * object.
     */
    public ArrayList<AttrBean> getRos() {
        return Ros;
    }

    public void setRos(ArrayList<AttrBean> ros) {
        Ros = ros;
    }
}
