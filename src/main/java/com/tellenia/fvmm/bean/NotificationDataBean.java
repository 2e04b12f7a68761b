/*
 * Holds one page of message results along with paging and request fields, and flattens the scalar
 * fields into an Android Parcel and back. The Parcel constructor and writeToParcel handle eleven
 * fields in one shared order: channel_id, has_next, page_no, page_size, sortname, sortorder, sys,
 * timestamp, total, total_page, ver. params, page_search and rows stay only in memory. A copy
 * rebuilt from a Parcel therefore has all three null, so it carries no MessageItem entries.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The only declared constructor is protected and takes a Parcel, so there is no implicit
 * no-argument constructor. Outside code gets instances through CREATOR.
 */
public class NotificationDataBean implements Parcelable {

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
     * Typed as MessageItem, unlike page_search, which is List<?> and yields Object elements.
     * Neither list is written to the parcel.
     */
    private List<MessageItem> rows;

    /**
     * Android finds this field by the name CREATOR. createFromParcel delegates to the Parcel
     * constructor, and newArray returns a null-filled array of the given size.
     */
    public static final Creator<NotificationDataBean> CREATOR = new Creator<NotificationDataBean>() {
        @Override
        public NotificationDataBean createFromParcel(Parcel in) {
            return new NotificationDataBean(in);
        }

        @Override
        public NotificationDataBean[] newArray(int size) {
            return new NotificationDataBean[size];
        }
    };

    /**
     * Reads the eleven scalar fields in the same order writeToParcel writes them. Because values
     * are matched by position, any change must be made on both sides.
     */
    protected NotificationDataBean(Parcel in) {
        channel_id = in.readString();
        // The boolean travels as one byte: writeToParcel stores 1 for true and 0 for false, and
        // any nonzero byte reads back as true.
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

    /**
     * Returns null on an instance rebuilt from a Parcel unless setRows was called afterwards.
     */
    public List<MessageItem> getRows() {
        return rows;
    }

    public void setRows(List<MessageItem> rows) {
        this.rows = rows;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes eleven fields, and this order is the contract the Parcel constructor relies on. flags
     * is ignored, and params, page_search and rows are left out.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(channel_id);
        dest.writeByte((byte) (has_next ? 1 : 0));
        dest.writeInt(page_no);
        dest.writeInt(page_size);
        dest.writeString(sortname);
        dest.writeString(sortorder);
        dest.writeString(sys);
        dest.writeLong(timestamp);
        dest.writeInt(total);
        dest.writeInt(total_page);
        dest.writeString(ver);
    }

    /**
     * Not Parcelable and never written, so it is lost when the outer object goes through a Parcel.
     * All three of its fields are Strings, to_sys_user_id included.
     */
    public static class ParamsBean {

        private String msg_type;
        private String platform;
        private String to_sys_user_id;

        public String getMsg_type() {
            return msg_type;
        }

        public void setMsg_type(String msg_type) {
            this.msg_type = msg_type;
        }

        public String getPlatform() {
            return platform;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public String getTo_sys_user_id() {
            return to_sys_user_id;
        }

        public void setTo_sys_user_id(String to_sys_user_id) {
            this.to_sys_user_id = to_sys_user_id;
        }
    }

}
