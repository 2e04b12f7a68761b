/*
 * Holds one page of a paged result: the rows are UserCardItem entries, and paging counters sit
 * beside them. It is Parcelable: writeToParcel writes twelve values in a fixed order, and the
 * protected constructor, reached through CREATOR, reads them back in that same order. params and
 * page_search are never written, so a PlugCard rebuilt from a parcel has both set to null. rows
 * goes through writeTypedList and createTypedArrayList(UserCardItem.CREATOR), so UserCardItem must
 * itself supply a Parcelable CREATOR.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The only constructor is protected and takes a Parcel, so code outside the package and its
 * subclasses creates instances through CREATOR.
 */
public class PlugCard implements Parcelable{

    private String channel_id;
    private boolean has_next;
    private int page_no;
    private int page_size;
    private ParamsBean params;
    private String sortname;
    private String sortorder;
    private String sys;
    private long timestamp;
    private int total;
    private int total_page;
    private String ver;
    private List<?> page_search;
    /**
     * Declared as ArrayList, which matches the type returned by createTypedArrayList in the Parcel
     * constructor.
     */
    private ArrayList<UserCardItem> rows;

    /**
     * The reads must follow writeToParcel's order exactly. Swapping, say, the page_no and
     * page_size reads would not fail, because both are ints, but would quietly exchange their
     * values.
     */
    protected PlugCard(Parcel in) {
        channel_id = in.readString();
        // The boolean travels as one byte, 1 or 0. Any non-zero byte reads back as true.
        has_next = in.readByte() != 0;
        page_no = in.readInt();
        page_size = in.readInt();
        sortname = in.readString();
        sortorder = in.readString();
        sys = in.readString();
        timestamp = in.readLong();
        total = in.readInt();
        total_page = in.readInt();
        ver = in.readString();
        // If rows was null when written, writeTypedList writes a length of -1 and
        // createTypedArrayList returns null. A null list therefore survives the round trip as
        // null.
        rows = in.createTypedArrayList(UserCardItem.CREATOR);
    }

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public boolean isHas_next() {
        return has_next;
    }

    public void setHas_next(boolean has_next) {
        this.has_next = has_next;
    }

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

    public ParamsBean getParams() {
        return params;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public String getSortname() {
        return sortname;
    }

    public void setSortname(String sortname) {
        this.sortname = sortname;
    }

    public String getSortorder() {
        return sortorder;
    }

    public void setSortorder(String sortorder) {
        this.sortorder = sortorder;
    }

    public String getSys() {
        return sys;
    }

    public void setSys(String sys) {
        this.sys = sys;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotal_page() {
        return total_page;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }

    public String getVer() {
        return ver;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    public List<?> getPage_search() {
        return page_search;
    }

    public void setPage_search(List<?> page_search) {
        this.page_search = page_search;
    }

    public ArrayList<UserCardItem> getRows() {
        return rows;
    }

    public void setRows(ArrayList<UserCardItem> rows) {
        this.rows = rows;
    }

    /**
     * All six fields are kept as Strings, including com_user_id and tenantid. This class is not
     * Parcelable, and the outer writeToParcel does not write it.
     */
    public static class ParamsBean {

        public String getCom_user_id() {
            return com_user_id;
        }

        public void setCom_user_id(String com_user_id) {
            this.com_user_id = com_user_id;
        }

        private String com_user_id;
        private String name;
        private String tenantid;
        private String tel;
        private String com_user_name;
        private String com_name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTenantid() {
            return tenantid;
        }

        public void setTenantid(String tenantid) {
            this.tenantid = tenantid;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getCom_user_name() {
            return com_user_name;
        }

        public void setCom_user_name(String com_user_name) {
            this.com_user_name = com_user_name;
        }

        public String getCom_name() {
            return com_name;
        }

        public void setCom_name(String com_name) {
            this.com_name = com_name;
        }
    }
    @Override
    public int describeContents() {
        // Returning 0 states that the flattened data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

        parcel.writeString(channel_id);
        // Encodes has_next as 1 or 0 because Parcel is written here with bytes, not booleans. The
        // constructor decodes it with != 0.
        parcel.writeByte((byte) (has_next ? 1 : 0));
        parcel.writeInt(page_no);
        parcel.writeInt(page_size);
        parcel.writeString(sortname);
        parcel.writeString(sortorder);
        parcel.writeString(sys);
        parcel.writeLong(timestamp);
        parcel.writeInt(total);
        parcel.writeInt(total_page);
        parcel.writeString(ver);
        parcel.writeTypedList(rows);
    }

    /**
     * Android finds this factory through a public static field that must be named CREATOR.
     */
    public static final Creator<PlugCard> CREATOR = new Creator<PlugCard>() {
        @Override
        public PlugCard createFromParcel(Parcel in) {
            return new PlugCard(in);
        }

        @Override
        public PlugCard[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new PlugCard[size];
        }
    };
}
