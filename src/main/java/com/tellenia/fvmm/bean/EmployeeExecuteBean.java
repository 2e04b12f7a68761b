/*
 * Holds a page of RowsBean records together with paging counters (page_no, page_size, total,
 * total_page, has_next), sort settings and a few String tags, and makes the scalar part
 * Parcelable. writeToParcel and the Parcel constructor move channel_id, has_next, the page
 * counters, sortname, sortorder, sys, total, total_page and ver in one fixed order. The params,
 * page_search and rows fields are reached through their getters and setters.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class EmployeeExecuteBean implements Parcelable {
    private String channel_id;
    /**
     * The only boolean field; it crosses the Parcel as a byte, as shown in writeToParcel.
     */
    private boolean has_next;
    private int page_no;
    private int page_size;
    private ParamsBean params;
    private String sortname;
    private String sortorder;
    private String sys;
    /**
     * Stored as given. Nothing here checks total_page against total and page_size; for example,
     * total 45 with page_size 10 would need 5 pages, but any value is accepted.
     */
    private int total;
    private int total_page;
    private String ver;
    /**
     * The element type is left open as List<?>, so callers can read items only as Object and
     * cannot add anything but null.
     */
    private List<?> page_search;
    private List<RowsBean> rows;

    /**
     * Reads in the exact order writeToParcel writes: a String, a byte, two ints, three Strings,
     * two ints, then a String. A mismatch shifts every later read; for example, reading page_size
     * before page_no would swap the two values.
     */
    protected EmployeeExecuteBean(Parcel in) {
        channel_id = in.readString();
        // Any nonzero byte maps to true, and writeToParcel writes 1 for true and 0 for false.
        has_next = in.readByte() != 0;
        page_no = in.readInt();
        page_size = in.readInt();
        sortname = in.readString();
        sortorder = in.readString();
        sys = in.readString();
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

    /**
     * Returns the nested ParamsBean, which is null until setParams is called.
     */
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
     * Returns the stored list itself, so edits made through the returned list change this object's
     * rows.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(channel_id);
        // Encodes has_next as 1 or 0, so the constructor's != 0 test restores it exactly.
        dest.writeByte((byte) (has_next ? 1 : 0));
        dest.writeInt(page_no);
        dest.writeInt(page_size);
        dest.writeString(sortname);
        dest.writeString(sortorder);
        dest.writeString(sys);
        dest.writeInt(total);
        dest.writeInt(total_page);
        dest.writeString(ver);
    }

    /**
     * Public static final CREATOR is the name Android looks up to rebuild this type from a Parcel.
     */
    public static final Creator<EmployeeExecuteBean> CREATOR = new Creator<EmployeeExecuteBean>() {
        @Override
        public EmployeeExecuteBean createFromParcel(Parcel in) {
            return new EmployeeExecuteBean(in);
        }

        @Override
        public EmployeeExecuteBean[] newArray(int size) {
            return new EmployeeExecuteBean[size];
        }
    };

    /**
     * Static nested holder whose tenantid is a String, unlike the int tenantid in RowsBean.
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
     * Static nested record for one row: department and user names, an execute_status int, an
     * execute_rate double and several bring_ counters. It does not implement Parcelable.
     */
    public static class RowsBean {
        /**
         * Declared long, unlike the other bring_ counters, which are int.
         */
        private long bring_browse_time;
        private int bring_browse_user;
        private int bring_form_num;
        private int bring_share_num;
        private int com_dept_id;
        private String com_dept_name;
        private String com_user_name;
        /**
         * Stored as a double, so it keeps fractional values; the setter enforces no range.
         */
        private double execute_rate;
        private int execute_status;
        private int id;
        private int tenantid;
        private int bring_coupon_num;
        private int bring_appointment_shop_num;
        private int bring_appointment_quantity_num;
        private int wx_mini_auth_num;

        public long getBring_browse_time() {
            return bring_browse_time;
        }

        public void setBring_browse_time(long bring_browse_time) {
            this.bring_browse_time = bring_browse_time;
        }

        public int getBring_browse_user() {
            return bring_browse_user;
        }

        public void setBring_browse_user(int bring_browse_user) {
            this.bring_browse_user = bring_browse_user;
        }

        public int getBring_form_num() {
            return bring_form_num;
        }

        public void setBring_form_num(int bring_form_num) {
            this.bring_form_num = bring_form_num;
        }

        public int getBring_share_num() {
            return bring_share_num;
        }

        public void setBring_share_num(int bring_share_num) {
            this.bring_share_num = bring_share_num;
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

        public String getCom_user_name() {
            return com_user_name;
        }

        public void setCom_user_name(String com_user_name) {
            this.com_user_name = com_user_name;
        }

        public double getExecute_rate() {
            return execute_rate;
        }

        public void setExecute_rate(double execute_rate) {
            this.execute_rate = execute_rate;
        }

        public int getExecute_status() {
            return execute_status;
        }

        public void setExecute_status(int execute_status) {
            this.execute_status = execute_status;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getTenantid() {
            return tenantid;
        }

        public void setTenantid(int tenantid) {
            this.tenantid = tenantid;
        }

        public int getBring_appointment_quantity_num() {
            return bring_appointment_quantity_num;
        }

        public void setBring_appointment_quantity_num(int bring_appointment_quantity_num) {
            this.bring_appointment_quantity_num = bring_appointment_quantity_num;
        }

        public int getBring_appointment_shop_num() {
            return bring_appointment_shop_num;
        }

        public void setBring_appointment_shop_num(int bring_appointment_shop_num) {
            this.bring_appointment_shop_num = bring_appointment_shop_num;
        }

        public int getBring_coupon_num() {
            return bring_coupon_num;
        }

        public void setBring_coupon_num(int bring_coupon_num) {
            this.bring_coupon_num = bring_coupon_num;
        }

        public void setWx_mini_auth_num(int wx_mini_auth_num) {
            this.wx_mini_auth_num = wx_mini_auth_num;
        }

        public int getWx_mini_auth_num() {
            return this.wx_mini_auth_num;
        }
    }
}
