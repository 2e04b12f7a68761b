/*
 * Models one node of an org tree, with a select flag that setSelect changes as entries are picked.
 * It implements Parcelable so nodes can pass between Android components. writeToParcel writes id,
 * name, parent_id, type and select in that order, and the Parcel constructor, reached through
 * CREATOR, reads them back in the same order.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Org tree node: a department (type 0) or a staff member (type 1); select is 1 when chosen.
 */
public class Person implements Parcelable {

    private int id;
    private String name;
    private int parent_id;
    private int type;
    private int select;

    /**
     * parent_id is not a parameter here, so a node built this way has parent_id 0 unless it was
     * restored from a Parcel.
     */
    public Person(int id, String name, int type, int select) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.select = select;
    }

    /**
     * Reads have to follow the field order of writeToParcel exactly; swapping two readInt calls
     * would silently mix up id, parent_id, type and select.
     */
    protected Person(Parcel in) {
        id = in.readInt();
        name = in.readString();
        parent_id = in.readInt();
        type = in.readInt();
        select = in.readInt();
    }

    /**
     * Android finds this static CREATOR field by name when it rebuilds Person objects and Person
     * arrays from a Parcel.
     */
    public static final Creator<Person> CREATOR = new Creator<Person>() {
        @Override
        public Person createFromParcel(Parcel in) {
            return new Person(in);
        }

        @Override
        public Person[] newArray(int size) {
            return new Person[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getParent_id() {
        return parent_id;
    }

    public int getType() {
        return type;
    }

    public int getSelect() {
        return select;
    }

    /**
     * The only setter, so select is the one field that can change after construction.
     */
    public void setSelect(int select) {
        this.select = select;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeInt(parent_id);
        dest.writeInt(type);
        dest.writeInt(select);
    }
}
