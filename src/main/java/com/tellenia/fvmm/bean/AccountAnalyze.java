/*
 * Holds one page of listing results: paging and sort fields, a nested parameter holder, an untyped
 * search list and a list of row objects that each carry a user's identity strings and integer
 * counters. The outer class implements Parcelable so it can be put into an Intent or Bundle. The
 * constructor and writeToParcel exchange the eleven scalar fields in one fixed order. params,
 * page_search and rows are not written, so an instance rebuilt from a Parcel has those three set
 * to null. The two nested classes are plain getter/setter holders with no Parcel support.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AccountAnalyze implements Parcelable {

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
     * The element type is left open as List<?>, so readers must cast whatever it holds; it is
     * never parceled.
     */
    private List<?> page_search;
    private List<RowsBean> rows;

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them. A Parcel stores no
     * field names, so adding, removing or reordering a field on one side but not the other shifts
     * every later read onto the wrong bytes. Fields not read here keep their defaults, so params,
     * page_search and rows stay null.
     */
    protected AccountAnalyze(Parcel in) {
        channel_id = in.readString();
        // A byte of 1 decodes to true and 0 to false, mirroring writeByte in writeToParcel; any
        // non-zero byte also reads as true.
        has_next = in.readByte() != 0;
        page_no = in.readInt();
        page_size = in.readInt();
        sortname = in.readString();
        sortorder = in.readString();
        sys = in.readString();
        // This is the only long, read with readLong to match writeLong; reading it as an int would
        // misplace it and every field after it.
        timestamp = in.readLong();
        total = in.readInt();
        total_page = in.readInt();
        ver = in.readString();
    }

    /**
     * Android finds this public static field by the name CREATOR when unmarshalling.
     * createFromParcel delegates to the protected constructor, and newArray only allocates a
     * null-filled array of the requested size.
     */
    public static final Creator<AccountAnalyze> CREATOR = new Creator<AccountAnalyze>() {
        @Override
        public AccountAnalyze createFromParcel(Parcel in) {
            return new AccountAnalyze(in);
        }

        @Override
        public AccountAnalyze[] newArray(int size) {
            return new AccountAnalyze[size];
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

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Plain holder for a single tenant identifier string; it is not Parcelable, and the enclosing
     * class does not write it to a Parcel.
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
     * One element of rows, holding user identity strings (name, avatar, mobile) plus int counters
     * that stay 0 until a setter fills them. It is not Parcelable and is not written by the
     * enclosing writeToParcel.
     */
    public static class RowsBean {

        private int accept_task_num;
        private int bring_form_num;
        private int bring_read_user;
        private int bring_share_num;
        private String com_user_avatar;
        private int com_user_id;
        private String com_user_name;
        private int create_articles_num;
        private int execute_task_num;
        private int finish_task_num;
        private int id;
        private int initiate_task_num;
        private int login_num;
        private String mobile;
        private int online_time;
        private int push_num;

        public int getAccept_task_num() {
            return accept_task_num;
        }

        public void setAccept_task_num(int accept_task_num) {
            this.accept_task_num = accept_task_num;
        }

        public int getBring_form_num() {
            return bring_form_num;
        }

        public void setBring_form_num(int bring_form_num) {
            this.bring_form_num = bring_form_num;
        }

        public int getBring_read_user() {
            return bring_read_user;
        }

        public void setBring_read_user(int bring_read_user) {
            this.bring_read_user = bring_read_user;
        }

        public int getBring_share_num() {
            return bring_share_num;
        }

        public void setBring_share_num(int bring_share_num) {
            this.bring_share_num = bring_share_num;
        }

        public String getCom_user_avatar() {
            return com_user_avatar;
        }

        public void setCom_user_avatar(String com_user_avatar) {
            this.com_user_avatar = com_user_avatar;
        }

        public int getCom_user_id() {
            return com_user_id;
        }

        public void setCom_user_id(int com_user_id) {
            this.com_user_id = com_user_id;
        }

        public String getCom_user_name() {
            return com_user_name;
        }

        public void setCom_user_name(String com_user_name) {
            this.com_user_name = com_user_name;
        }

        public int getCreate_articles_num() {
            return create_articles_num;
        }

        public void setCreate_articles_num(int create_articles_num) {
            this.create_articles_num = create_articles_num;
        }

        public int getExecute_task_num() {
            return execute_task_num;
        }

        public void setExecute_task_num(int execute_task_num) {
            this.execute_task_num = execute_task_num;
        }

        public int getFinish_task_num() {
            return finish_task_num;
        }

        public void setFinish_task_num(int finish_task_num) {
            this.finish_task_num = finish_task_num;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getInitiate_task_num() {
            return initiate_task_num;
        }

        public void setInitiate_task_num(int initiate_task_num) {
            this.initiate_task_num = initiate_task_num;
        }

        public int getLogin_num() {
            return login_num;
        }

        public void setLogin_num(int login_num) {
            this.login_num = login_num;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public int getOnline_time() {
            return online_time;
        }

        public void setOnline_time(int online_time) {
            this.online_time = online_time;
        }

        public int getPush_num() {
            return push_num;
        }

        public void setPush_num(int push_num) {
            this.push_num = push_num;
        }
    }

    /**
     * Returns 0 because none of the written fields is a file descriptor, so no special-content
     * flag applies.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the eleven scalar fields in the same order the Parcel constructor reads them, and
     * ignores flags. Any field added to the class must be added at the same position in both
     * methods to survive a round trip.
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
}
