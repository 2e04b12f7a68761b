/*
 * Holds five int codes that identify shared content (detail id and type, mother detail id and
 * type, and a type) and parcels them for passing between Android components. The short constructor
 * fills only detail_id and type. The other three stay at 0, and that 0 is also what the receiving
 * side reads back.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareContentBean implements Parcelable
{
    private int detail_id;
    private int detail_type;
    private int mother_detail_id;
    private int mother_detail_type;
    private int type;

    public ShareContentBean(int detail_id, int type)
    {
        this.detail_id = detail_id;
        this.type = type;
    }

    public ShareContentBean(int detail_id, int detail_type, int mother_detail_id,
                            int mother_detail_type, int type)
    {
        this.detail_id = detail_id;
        this.detail_type = detail_type;
        this.mother_detail_id = mother_detail_id;
        this.mother_detail_type = mother_detail_type;
        this.type = type;
    }

    /**
     * Reads the five ints in the order writeToParcel writes them: detail_id, detail_type,
     * mother_detail_id, mother_detail_type, type. Since all five are ints, a reordering would not
     * fail; it would silently swap values.
     */
    protected ShareContentBean(Parcel in)
    {
        detail_id = in.readInt();
        detail_type = in.readInt();
        mother_detail_id = in.readInt();
        mother_detail_type = in.readInt();
        type = in.readInt();
    }

    /**
     * Android finds this public static CREATOR by name to rebuild instances. newArray returns an
     * array of null slots of the requested size.
     */
    public static final Creator<ShareContentBean> CREATOR = new Creator<ShareContentBean>()
    {
        @Override
        public ShareContentBean createFromParcel(Parcel in)
        {
            return new ShareContentBean(in);
        }

        @Override
        public ShareContentBean[] newArray(int size)
        {
            return new ShareContentBean[size];
        }
    };

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Writes every field, including those that the short constructor leaves at 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(detail_id);
        dest.writeInt(detail_type);
        dest.writeInt(mother_detail_id);
        dest.writeInt(mother_detail_type);
        dest.writeInt(type);
    }

    public int getDetail_id()
    {
        return detail_id;
    }

    public void setDetail_id(int detail_id)
    {
        this.detail_id = detail_id;
    }

    public int getDetail_type()
    {
        return detail_type;
    }

    public void setDetail_type(int detail_type)
    {
        this.detail_type = detail_type;
    }

    public int getMother_detail_id()
    {
        return mother_detail_id;
    }

    public void setMother_detail_id(int mother_detail_id)
    {
        this.mother_detail_id = mother_detail_id;
    }

    public int getMother_detail_type()
    {
        return mother_detail_type;
    }

    public void setMother_detail_type(int mother_detail_type)
    {
        this.mother_detail_type = mother_detail_type;
    }

    public int getType()
    {
        return type;
    }

    public void setType(int type)
    {
        this.type = type;
    }
}
