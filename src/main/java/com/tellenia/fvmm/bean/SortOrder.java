/*
 * Holds a sort field name and a sort direction as two strings and parcels them so they can travel
 * between Android components. The public constructor sets both, and the Parcel constructor
 * restores them.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SortOrder implements Parcelable
{

    // 排序字段
    private String sortname;
    // 排序方向
    private String sortorder;

    /**
     * Reads sortname then sortorder, the order in which writeToParcel writes them. Since both are
     * strings, swapping the order on one side would silently exchange field and direction.
     */
    protected SortOrder(Parcel in)
    {
        sortname = in.readString();
        sortorder = in.readString();
    }

    public String getSortname()
    {
        return sortname;
    }

    public void setSortname(String sortname)
    {
        this.sortname = sortname;
    }

    public String getSortorder()
    {
        return sortorder;
    }

    public void setSortorder(String sortorder)
    {
        this.sortorder = sortorder;
    }

    public SortOrder(String sortname, String sortorder)
    {
        this.sortname = sortname;
        this.sortorder = sortorder;
    }

    public static final Creator<SortOrder> CREATOR = new Creator<SortOrder>()
    {
        @Override
        public SortOrder createFromParcel(Parcel in)
        {
            return new SortOrder(in);
        }

        @Override
        public SortOrder[] newArray(int size)
        {
            return new SortOrder[size];
        }
    };

    /**
     * Returns 0 because neither field is a file descriptor.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(sortname);
        dest.writeString(sortorder);
    }
}
