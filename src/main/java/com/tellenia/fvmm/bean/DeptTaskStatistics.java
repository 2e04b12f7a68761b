/*
 * Holds one page of results: several paging and sorting values, a few request descriptors, a
 * ParamsBean, a wildcard list and a list of RowsBean entries made of counts and two rates. Only
 * the 11 scalar fields go through Parcelable, written and read in matching order, so params,
 * page_search and rows are null on an instance rebuilt from a parcel. No method derives one value
 * from another, so has_next, total_page and the rates in each row hold only what a caller stored.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DeptTaskStatistics implements Parcelable {

    private String channel_id;
    /**
     * Not computed from page_no and total_page. Setting those leaves this flag unchanged, so it
     * reflects only the last setHas_next call or the unparcelled byte.
     */
    private boolean has_next;
    private int page_no;
    private int page_size;
    private ParamsBean params;
    private String sortname;
    private String sortorder;
    private String sys;
    private long timestamp;
    /**
     * total and total_page are independent ints. For example, total 45 with page_size 20 gives
     * total_page 3 only if the caller stored 3, because no method divides.
     */
    private int total;
    private int total_page;
    private String ver;
    private List<?> page_search;
    private List<RowsBean> rows;

    // params, page_search and rows are not parcelled.
    protected DeptTaskStatistics(Parcel in) {
        channel_id = in.readString();
        // Parcel has no boolean method here, so the flag travels as a byte. Any nonzero byte reads
        // as true, and writeToParcel writes exactly 1 or 0.
        has_next = in.readByte() != 0;
        page_no = in.readInt();
        page_size = in.readInt();
        sortname = in.readString();
        sortorder = in.readString();
        sys = in.readString();
        // Must stay readLong to match writeLong; an int read here would shift total, total_page
        // and ver.
        timestamp = in.readLong();
        total = in.readInt();
        total_page = in.readInt();
        ver = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR. createFromParcel delegates to the protected
     * constructor, and newArray allocates an array of nulls.
     */
    public static final Creator<DeptTaskStatistics> CREATOR = new Creator<DeptTaskStatistics>() {
        @Override
        public DeptTaskStatistics createFromParcel(Parcel in) {
            return new DeptTaskStatistics(in);
        }

        @Override
        public DeptTaskStatistics[] newArray(int size) {
            return new DeptTaskStatistics[size];
        }
    };

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    /**
     * Uses the is prefix that JavaBeans reserves for boolean properties, so by that convention the
     * property name is has_next.
     */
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
     * Returns the stored list itself. It is null before setRows is called and on any instance
     * rebuilt from a parcel.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors or other special objects are flattened.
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
    }

    /**
     * Keeps tenantid as a String, unlike the int tenantid in the other beans, and is never written
     * to a parcel.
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
     * Static nested row holder of 14 ints, 2 strings and 2 doubles, each with a getter and setter.
     * It has no constructor arguments, no checks and no Parcelable support.
     */
    public static class RowsBean {

        private int article_read_num;
        private int article_read_user;
        private int article_share_num;
        private int article_share_user;
        private int com_dept_id;
        private String com_dept_name;
        private int com_dept_user_num;
        private String com_user_name;
        private int finish_task_num;
        private int go_task_num;
        private int implement_num;
        /**
         * Stored, not computed, so nothing ties it to implement_num. The class does not fix
         * whether it is a fraction or a percentage.
         */
        private double implement_rate;
        private int initiate_task_num;
        private int people_task_num;
        /**
         * Independent of the counts: with finish_task_num 3 and total_task_num 4 set, this still
         * reads 0.0 by default, not 0.75, until setTask_finish_rate is called.
         */
        private double task_finish_rate;
        private int task_recv_num;
        private int total_task_num;
        /**
         * Not kept in step with finish_task_num and total_task_num, so the three values sum
         * correctly only if the caller sets them that way.
         */
        private int un_finish_task_num;

        public int getArticle_read_num() {
            return article_read_num;
        }

        public void setArticle_read_num(int article_read_num) {
            this.article_read_num = article_read_num;
        }

        public int getArticle_read_user() {
            return article_read_user;
        }

        public void setArticle_read_user(int article_read_user) {
            this.article_read_user = article_read_user;
        }

        public int getArticle_share_num() {
            return article_share_num;
        }

        public void setArticle_share_num(int article_share_num) {
            this.article_share_num = article_share_num;
        }

        public int getArticle_share_user() {
            return article_share_user;
        }

        public void setArticle_share_user(int article_share_user) {
            this.article_share_user = article_share_user;
        }

        public int getCom_dept_id() {
            return com_dept_id;
        }

        public void setCom_dept_id(int com_dept_id) {
            this.com_dept_id = com_dept_id;
        }

        public String getCom_dept_name() {
            return com_dept_name;
        }

        public void setCom_dept_name(String com_dept_name) {
            this.com_dept_name = com_dept_name;
        }

        public int getCom_dept_user_num() {
            return com_dept_user_num;
        }

        public void setCom_dept_user_num(int com_dept_user_num) {
            this.com_dept_user_num = com_dept_user_num;
        }

        public String getCom_user_name() {
            return com_user_name;
        }

        public void setCom_user_name(String com_user_name) {
            this.com_user_name = com_user_name;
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

        /**
         * Accepts any double, including negative values and NaN, with no range check;
         * setTask_finish_rate does the same.
         */
        public void setImplement_rate(double implement_rate) {
            this.implement_rate = implement_rate;
        }

        public int getInitiate_task_num() {
            return initiate_task_num;
        }

        public void setInitiate_task_num(int initiate_task_num) {
            this.initiate_task_num = initiate_task_num;
        }

        public int getPeople_task_num() {
            return people_task_num;
        }

        public void setPeople_task_num(int people_task_num) {
            this.people_task_num = people_task_num;
        }

        public double getTask_finish_rate() {
            return task_finish_rate;
        }

        public void setTask_finish_rate(double task_finish_rate) {
            this.task_finish_rate = task_finish_rate;
        }

        public int getTask_recv_num() {
            return task_recv_num;
        }

        public void setTask_recv_num(int task_recv_num) {
            this.task_recv_num = task_recv_num;
        }

        public int getTotal_task_num() {
            return total_task_num;
        }

        public void setTotal_task_num(int total_task_num) {
            this.total_task_num = total_task_num;
        }

        public int getUn_finish_task_num() {
            return un_finish_task_num;
        }

        public void setUn_finish_task_num(int un_finish_task_num) {
            this.un_finish_task_num = un_finish_task_num;
        }
    }
}
