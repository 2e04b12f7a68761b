/*
 * Pairs a name with a list of string values and makes the pair Parcelable. The constructor reads
 * the name and then the list, which is the order writeToParcel writes them.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GoodsAttrBean implements Parcelable {

    private String name;
    private List<String> attr_val_list;

    protected GoodsAttrBean(Parcel in) {
        name = in.readString();
        // Pairs with writeStringList below: a list written as null comes back as null, and an
        // empty list comes back as a new empty ArrayList.
        attr_val_list = in.createStringArrayList();
    }

    public static final Creator<GoodsAttrBean> CREATOR = new Creator<GoodsAttrBean>() {
        @Override
        public GoodsAttrBean createFromParcel(Parcel in) {
            return new GoodsAttrBean(in);
        }

        @Override
        public GoodsAttrBean[] newArray(int size) {
            return new GoodsAttrBean[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getAttr_val_list() {
        return attr_val_list;
    }

    public void setAttr_val_list(List<String> attr_val_list) {
        this.attr_val_list = attr_val_list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeStringList(attr_val_list);
    }
}
