/*
 * Models one page of a paged listing: paging counters (page_no, page_size, total, total_page,
 * has_next), sort settings, descriptive strings and a timestamp. It also holds a nested ParamsBean
 * of four filter strings and a list of RowsBean entries. As a Parcelable it moves only the eleven
 * top-level strings and primitives, written by writeToParcel and read back in the same order by
 * the protected constructor. params, page_search and rows are never written, so an instance
 * rebuilt from a Parcel has all three null. Nothing here computes or cross-checks the paging
 * values; they are stored as set.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RedPackageAnalyze implements Parcelable {

    private String channel_id;
    private boolean has_next;
    private int page_no;
    private int page_size;
    private ParamsBean params;
    private String sortname;
    private String sortorder;
    private String sys;
    /**
     * A long, written with writeLong; reading it with readInt on the receiving side would shift
     * every field after it.
     */
    private long timestamp;
    private int total;
    private int total_page;
    private String ver;
    /**
     * Wildcard element type; not parceled, so it is null on any copy created from a Parcel.
     */
    private List<?> page_search;
    /**
     * RowsBean does not implement Parcelable, so this list cannot go through writeTypedList as it
     * stands and is left out of the parcel.
     */
    private List<RowsBean> rows;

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

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Plain holder of four strings with no parsing; begin_time and end_time keep whatever text was
     * set. It is not Parcelable, which is why the enclosing writeToParcel skips params.
     */
    public static class ParamsBean {

        private String com_dept_id;
        private String end_time;
        private String tenantid;
        private String begin_time;

        public String getCom_dept_id() {
            return com_dept_id;
        }

        public void setCom_dept_id(String com_dept_id) {
            this.com_dept_id = com_dept_id;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getTenantid() {
            return tenantid;
        }

        public void setTenantid(String tenantid) {
            this.tenantid = tenantid;
        }

        public String getBegin_time() {
            return begin_time;
        }

        public void setBegin_time(String begin_time) {
            this.begin_time = begin_time;
        }
    }

    /**
     * Per-row figures: money values as doubles, counts as ints, plus two strings. Every value is
     * stored as set; no field is derived from another and no range is enforced.
     */
    public static class RowsBean {

        private String address;
        private double all_money;
        private int form_num;
        private int max_level;
        private int max_use_level;
        private int read_num;
        private int receive_red_packet_num;
        private String red_packet_name;
        private int red_packet_num;
        private int share_num;
        private double use_money;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public double getAll_money() {
            return all_money;
        }

        public void setAll_money(double all_money) {
            this.all_money = all_money;
        }

        public int getForm_num() {
            return form_num;
        }

        public void setForm_num(int form_num) {
            this.form_num = form_num;
        }

        public int getMax_level() {
            return max_level;
        }

        public void setMax_level(int max_level) {
            this.max_level = max_level;
        }

        public int getMax_use_level() {
            return max_use_level;
        }

        public void setMax_use_level(int max_use_level) {
            this.max_use_level = max_use_level;
        }

        public int getRead_num() {
            return read_num;
        }

        public void setRead_num(int read_num) {
            this.read_num = read_num;
        }

        public int getReceive_red_packet_num() {
            return receive_red_packet_num;
        }

        public void setReceive_red_packet_num(int receive_red_packet_num) {
            this.receive_red_packet_num = receive_red_packet_num;
        }

        public String getRed_packet_name() {
            return red_packet_name;
        }

        public void setRed_packet_name(String red_packet_name) {
            this.red_packet_name = red_packet_name;
        }

        public int getRed_packet_num() {
            return red_packet_num;
        }

        public void setRed_packet_num(int red_packet_num) {
            this.red_packet_num = red_packet_num;
        }

        public int getShare_num() {
            return share_num;
        }

        public void setShare_num(int share_num) {
            this.share_num = share_num;
        }

        public double getUse_money() {
            return use_money;
        }

        public void setUse_money(double use_money) {
            this.use_money = use_money;
        }
    }

    /**
     * Must mirror writeToParcel field for field: string, byte, int, int, string, string, string,
     * long, int, int, string. Fields not in this sequence keep their Java defaults, null for
     * params, page_search and rows.
     */
    protected RedPackageAnalyze(Parcel in) {
        channel_id = in.readString();
        // Decodes the byte written for has_next: the sender writes 1 for true and 0 for false, and
        // any non-zero byte reads as true, so 1 != 0 gives true.
        has_next = in.readByte() != 0;
        page_no = in.readInt();
        page_size = in.readInt();
        sortname = in.readString();
        sortorder = in.readString();
        sys = in.readString();
        // Read between sys and total, matching the writeLong position in writeToParcel.
        timestamp = in.readLong();
        total = in.readInt();
        total_page = in.readInt();
        ver = in.readString();
    }

    /**
     * Required by Android under this exact name to recreate the object from a Parcel; it simply
     * delegates to the protected constructor.
     */
    public static final Creator<RedPackageAnalyze> CREATOR = new Creator<RedPackageAnalyze>() {
        @Override
        public RedPackageAnalyze createFromParcel(Parcel in) {
            return new RedPackageAnalyze(in);
        }

        @Override
        public RedPackageAnalyze[] newArray(int size) {
            // Allocates an array of nulls of the requested length for the Parcel machinery to
            // fill.
            return new RedPackageAnalyze[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Writes only the eleven top-level strings and primitives; flags is unused.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(channel_id);
        // Parcel has no boolean writer used here, so has_next travels as one byte, 1 or 0, and the
        // constructor turns it back with != 0.
        dest.writeByte((byte) (has_next ? 1 : 0));
        dest.writeInt(page_no);
        dest.writeInt(page_size);
        dest.writeString(sortname);
        dest.writeString(sortorder);
        dest.writeString(sys);
        dest.writeLong(timestamp);
        dest.writeInt(total);
        dest.writeInt(total_page);
        // Last value in the sequence; new fields go after it and after ver in the constructor.
        dest.writeString(ver);
    }
}
