/*
 * Represents one page of a paged order listing. It holds the paging state (page number, size,
 * totals and whether more pages follow), sort settings, request metadata, and the rows as
 * UserOrderItem objects. writeToParcel flattens the page to a Parcel, and CREATOR rebuilds it
 * through the matching constructor. The rows travel as a typed list in which each UserOrderItem
 * writes and reads itself. ParamsBean is a plain nested holder for query parameters and does not
 * implement Parcelable.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class UserOrder implements Parcelable {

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
    /**
     * The element type is a wildcard, so callers can read elements only as Object and cannot add
     * typed elements.
     */
    private List<?> page_search;
    private List<UserOrderItem> rows;

    /**
     * Reads in the same order writeToParcel writes. has_next is rebuilt from a single byte, where
     * any nonzero value means true.
     */
    protected UserOrder(Parcel in) {
        channel_id = in.readString();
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
        // Uses UserOrderItem.CREATOR to rebuild each row, pairing with writeTypedList. A null list
        // written there comes back as null here, not as an empty list.
        rows = in.createTypedArrayList(UserOrderItem.CREATOR);
    }

    public static final Creator<UserOrder> CREATOR = new Creator<UserOrder>() {
        @Override
        public UserOrder createFromParcel(Parcel in) {
            return new UserOrder(in);
        }

        @Override
        public UserOrder[] newArray(int size) {
            return new UserOrder[size];
        }
    };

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
     * Returns the stored list itself, not a copy, so changes made through it affect this page.
     */
    public List<UserOrderItem> getRows() {
        return rows;
    }

    /**
     * Stores the caller's list as is, so later changes by the caller show through getRows.
     */
    public void setRows(List<UserOrderItem> rows) {
        this.rows = rows;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(channel_id);
        // The boolean is written as one byte, 1 for true and 0 for false, to match the readByte
        // check in the constructor.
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
        // Each row is written by its own writeToParcel, so UserOrderItem's field order governs the
        // bytes inside this list.
        dest.writeTypedList(rows);
    }

    /**
     * All three fields are Strings, including tenantid, which is an int in UserInfoById and
     * UserLoginResult. Values must be converted when they are passed between these beans.
     */
    public static class ParamsBean {
        public String getWx_user_id() {
            return wx_user_id;
        }

        public void setWx_user_id(String wx_user_id) {
            this.wx_user_id = wx_user_id;
        }

        private String wx_user_id;
        private String cms_article_id;
        private String tenantid;

        public String getCms_article_id() {
            return cms_article_id;
        }

        public void setCms_article_id(String cms_article_id) {
            this.cms_article_id = cms_article_id;
        }

        public String getTenantid() {
            return tenantid;
        }

        public void setTenantid(String tenantid) {
            this.tenantid = tenantid;
        }
    }

}
