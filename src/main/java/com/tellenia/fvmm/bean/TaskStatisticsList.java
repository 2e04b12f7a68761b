/*
 * Carries one page of task statistics rows with the same paging and sorting layout as
 * TaskFormBean, plus a long timestamp. Its Parcelable support covers only the eleven scalar
 * fields, written and read in matching order with timestamp between sys and total. params,
 * page_search and rows are filled only through their setters and come back null after a Parcel
 * round trip. ParamsBean holds a single tenant id string. Each RowsBean holds the counts and rates
 * of TaskStatistics plus red_packet_money, and like that class it only stores values.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TaskStatisticsList implements Parcelable {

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
     * Reads the fields in the exact order writeToParcel writes them. Moving the timestamp read
     * elsewhere would shift every later int and string read.
     */
    protected TaskStatisticsList(Parcel in) {
        channel_id = in.readString();
        // Any nonzero byte reads as true. The write side only produces 1 or 0.
        has_next = in.readByte() != 0;
        page_no = in.readInt();
        page_size = in.readInt();
        sortname = in.readString();
        sortorder = in.readString();
        sys = in.readString();
        // Read with readLong because it was written with writeLong. Reading it as an int would
        // take only part of the long and misalign every read that follows.
        timestamp = in.readLong();
        total = in.readInt();
        total_page = in.readInt();
        ver = in.readString();
    }

    /**
     * The Parcelable contract requires this static field, which is used to rebuild instances.
     * newArray returns an array of the given size filled with null.
     */
    public static final Creator<TaskStatisticsList> CREATOR = new Creator<TaskStatisticsList>() {
        @Override
        public TaskStatisticsList createFromParcel(Parcel in) {
            return new TaskStatisticsList(in);
        }

        @Override
        public TaskStatisticsList[] newArray(int size) {
            return new TaskStatisticsList[size];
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

    /**
     * The element type is unspecified and nothing in this class inspects the list.
     */
    private List<?> page_search;
    /**
     * Stored and returned by reference, so a change to the returned list is a change to this
     * object's rows.
     */
    private List<RowsBean> rows;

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
     * Zero declares that no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes eleven values; any field added here needs a read at the same position in the Parcel
     * constructor. The flags argument is ignored.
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
        // timestamp sits between sys and total on both sides. This position is what the Parcel
        // constructor relies on.
        dest.writeLong(timestamp);
        dest.writeInt(total);
        dest.writeInt(total_page);
        dest.writeString(ver);
    }

    /**
     * Holds the tenant id as a String, while TenantId and TaskWeekDataBean hold it as an int, so
     * moving a value between them needs a conversion.
     */
    public static class ParamsBean {

        private String tenantid;

        public String getTenantid() {
            return tenantid;
        }

        public void setTenantid(String tenantid) {
            this.tenantid = tenantid;
        }
    }

    /**
     * One statistics row, field for field like TaskStatistics but with red_packet_money added. It
     * is a plain mutable holder and is not Parcelable.
     */
    public static class RowsBean {

        private String com_dept_name;
        /**
         * A String, unlike the int counts beside it, so numeric use needs parsing, and this class
         * does not reject non-numeric text.
         */
        private String com_dept_user_num;
        private String com_user_name;
        /**
         * Both rates are stored as given and are never derived here from the matching counts.
         */
        private double finish_rate;
        private int finish_task_num;
        private int go_task_num;
        private int implement_num;
        private double implement_rate;
        private int initiate_task_num;
        private int max_level;
        private int read_num;
        private int read_people_num;
        /**
         * A double, so sums of money values can carry binary rounding error; this class does no
         * rounding or formatting.
         */
        private double red_packet_money;
        private int share_num;
        private int share_people_num;
        private String task_name;
        private int un_finish_task_num;

        public String getCom_dept_name() {
            return com_dept_name;
        }

        public void setCom_dept_name(String com_dept_name) {
            this.com_dept_name = com_dept_name;
        }

        public String getCom_dept_user_num() {
            return com_dept_user_num;
        }

        public void setCom_dept_user_num(String com_dept_user_num) {
            this.com_dept_user_num = com_dept_user_num;
        }

        public String getCom_user_name() {
            return com_user_name;
        }

        public void setCom_user_name(String com_user_name) {
            this.com_user_name = com_user_name;
        }

        public double getFinish_rate() {
            return finish_rate;
        }

        public void setFinish_rate(double finish_rate) {
            this.finish_rate = finish_rate;
        }

        public int getFinish_task_num() {
            return finish_task_num;
        }

        public void setFinish_task_num(int finish_task_num) {
            this.finish_task_num = finish_task_num;
        }

        public int getGo_task_num() {
            return go_task_num;
        }

        public void setGo_task_num(int go_task_num) {
            this.go_task_num = go_task_num;
        }

        public int getImplement_num() {
            return implement_num;
        }

        public void setImplement_num(int implement_num) {
            this.implement_num = implement_num;
        }

        public double getImplement_rate() {
            return implement_rate;
        }

        public void setImplement_rate(double implement_rate) {
            this.implement_rate = implement_rate;
        }

        public int getInitiate_task_num() {
            return initiate_task_num;
        }

        public void setInitiate_task_num(int initiate_task_num) {
            this.initiate_task_num = initiate_task_num;
        }

        public int getMax_level() {
            return max_level;
        }

        public void setMax_level(int max_level) {
            this.max_level = max_level;
        }

        public int getRead_num() {
            return read_num;
        }

        public void setRead_num(int read_num) {
            this.read_num = read_num;
        }

        public int getRead_people_num() {
            return read_people_num;
        }

        public void setRead_people_num(int read_people_num) {
            this.read_people_num = read_people_num;
        }

        public double getRed_packet_money() {
            return red_packet_money;
        }

        public void setRed_packet_money(double red_packet_money) {
            this.red_packet_money = red_packet_money;
        }

        public int getShare_num() {
            return share_num;
        }

        public void setShare_num(int share_num) {
            this.share_num = share_num;
        }

        public int getShare_people_num() {
            return share_people_num;
        }

        public void setShare_people_num(int share_people_num) {
            this.share_people_num = share_people_num;
        }

        public String getTask_name() {
            return task_name;
        }

        public void setTask_name(String task_name) {
            this.task_name = task_name;
        }

        public int getTotal_task_num() {
            return total_task_num;
        }

        public void setTotal_task_num(int total_task_num) {
            this.total_task_num = total_task_num;
        }

        /**
         * Declared after its accessors. Java fields are visible across the whole class, so this
         * placement changes nothing.
         */
        private int total_task_num;

        public int getUn_finish_task_num() {
            return un_finish_task_num;
        }

        public void setUn_finish_task_num(int un_finish_task_num) {
            this.un_finish_task_num = un_finish_task_num;
        }
    }



}
