/*
 * Holds a page number and a page size and parcels them as two ints, page_no first, then page_size.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PagerParam implements Parcelable {
    public static final Creator<PagerParam> CREATOR = new Creator<PagerParam>() {
        @Override
        public PagerParam createFromParcel(Parcel in) {
            return new PagerParam(in);
        }

        @Override
        public PagerParam[] newArray(int size) {
            return new PagerParam[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.page_no);
        dest.writeInt(this.page_size);
    }

    /**
     * Must read page_no before page_size to mirror writeToParcel.
     */
    protected PagerParam(Parcel in) {
        page_no = in.readInt();
        page_size = in.readInt();
    }

    /**
     * Stores the values as given, with no range check. For example, new PagerParam(1, 20) writes 1
     * then 20 and unparcels to page_no 1 and page_size 20.
     */
    public PagerParam(int pageNo, int pageSize) {
        page_no = pageNo;
        page_size = pageSize;
    }

    private int page_no;
    private int page_size;

    public int getPage_no() {
        return page_no;
    }

    public void setPage_no(int page_no) {
        this.page_no = page_no;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }
}
