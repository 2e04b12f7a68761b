/*
 * Same paging envelope as the analyze result, with counters, sort settings, strings, a timestamp,
 * a ParamsBean of filter strings and a list of rows. Here the rows are RedPackageDataItem objects
 * and do travel through the Parcel. writeToParcel writes the eleven top-level strings and
 * primitives followed by the typed row list, and the protected constructor reads them back in the
 * same order. params and page_search are not parceled and come back null.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RedPackageData implements Parcelable {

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
     * The one list that is parceled, written with writeTypedList and rebuilt with
     * createTypedArrayList using RedPackageDataItem.CREATOR.
     */
    private List<RedPackageDataItem> rows;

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

    public List<RedPackageDataItem> getRows() {
        return rows;
    }

    public void setRows(List<RedPackageDataItem> rows) {
        this.rows = rows;
    }

    /**
     * Five strings stored without parsing, so startDate and endDate keep whatever text was set. It
     * is not Parcelable and is not written by the enclosing class.
     */
    public static class ParamsBean {

        private String article_id;
        private String endDate;
        private String tenantid;
        private String red_packet_id;
        private String startDate;

        public String getArticle_id() {
            return article_id;
        }

        public void setArticle_id(String article_id) {
            this.article_id = article_id;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getTenantid() {
            return tenantid;
        }

        public void setTenantid(String tenantid) {
            this.tenantid = tenantid;
        }

        public String getRed_packet_id() {
            return red_packet_id;
        }

        public void setRed_packet_id(String red_packet_id) {
            this.red_packet_id = red_packet_id;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }
    }

    /**
     * Reads the eleven scalar fields in writeToParcel's order, then the row list last, because it
     * was written last.
     */
    protected RedPackageData(Parcel in) {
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
        // Reads the list length written by writeTypedList. A length of -1, written for a null
        // list, gives null here; otherwise each item is built through RedPackageDataItem.CREATOR,
        // so an empty list comes back as an empty list, not null.
        rows = in.createTypedArrayList(RedPackageDataItem.CREATOR);
    }

    /**
     * Android finds this public static final field by name when recreating the object; it
     * delegates to the protected constructor.
     */
    public static final Creator<RedPackageData> CREATOR = new Creator<RedPackageData>() {
        @Override
        public RedPackageData createFromParcel(Parcel in) {
            return new RedPackageData(in);
        }

        @Override
        public RedPackageData[] newArray(int size) {
            return new RedPackageData[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero: neither the scalar fields nor this class's own writes put file descriptors into
        // the parcel.
        return 0;
    }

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
        // Writes the list length, or -1 when rows is null, then each item through its own
        // writeToParcel. It must remain the final write to match the final read in the
        // constructor.
        dest.writeTypedList(rows);
    }
}
