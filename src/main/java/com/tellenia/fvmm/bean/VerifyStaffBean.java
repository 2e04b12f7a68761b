/*
 * Holds one page of a paged staff-verification listing: paging counters, sort settings, a few
 * request echo values, a ParamsBean with two identifier strings and a list of RowsBean records.
 * Values enter only through the setters or the Parcel constructor, and the class does no parsing
 * or checking of its own. writeToParcel and the protected Parcel constructor are a matched pair
 * that moves the eleven scalar fields in one fixed order. params, page_search and rows are not
 * written, so an instance rebuilt through CREATOR has those three as null.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class VerifyStaffBean implements Parcelable {

    private String channel_id;
    /**
     * Travels through a Parcel as one byte, 1 for true and 0 for false, because the pair of
     * methods below uses writeByte rather than a boolean call.
     */
    private boolean has_next;
    /**
     * Stored exactly as given; nothing here ties page_no, page_size, total and total_page
     * together, so a maintainer must not assume they agree.
     */
    private int page_no;
    private int page_size;
    /**
     * Not written to the Parcel, so a copy made through CREATOR holds null here even when the
     * source had a value.
     */
    private ParamsBean params;
    private String sortname;
    private String sortorder;
    private String sys;
    /**
     * Written with writeLong and read with readLong, so the full 64-bit value survives the round
     * trip; narrowing it to int on either side would shift every later field.
     */
    private long timestamp;
    private int total;
    private int total_page;
    private String ver;
    /**
     * Element type is left open as List<?>; it is not parcelled, so it is null after unparcelling.
     */
    private List<?> page_search;
    /**
     * The page's records; left out of the Parcel like params, so code that passes this bean
     * between components and then reads getRows must expect null.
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

    /**
     * Returns the stored list reference itself, so changes the caller makes to it are seen by this
     * bean.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Writes eleven values in a fixed order that the Parcel constructor reads back one for one;
     * flags is not used. Any field added here must be added at the same position there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.channel_id);
        // Booleans are encoded as a byte; the reader treats any nonzero byte as true.
        dest.writeByte(this.has_next ? (byte) 1 : (byte) 0);
        dest.writeInt(this.page_no);
        dest.writeInt(this.page_size);
        dest.writeString(this.sortname);
        dest.writeString(this.sortorder);
        dest.writeString(this.sys);
        dest.writeLong(this.timestamp);
        dest.writeInt(this.total);
        dest.writeInt(this.total_page);
        dest.writeString(this.ver);
    }

    /**
     * Returns 0 because none of the written values are file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads in exactly the write order. If, say, sortname were written but its read dropped,
     * sortorder would receive the sortname string and each later read would take its neighbour's
     * value, with timestamp reading bytes that belong to other fields.
     */
    protected VerifyStaffBean(Parcel in) {
        this.channel_id = in.readString();
        // Any nonzero byte counts as true, matching the 1/0 written by writeToParcel.
        this.has_next = in.readByte() != 0;
        this.page_no = in.readInt();
        this.page_size = in.readInt();
        this.sortname = in.readString();
        this.sortorder = in.readString();
        this.sys = in.readString();
        this.timestamp = in.readLong();
        this.total = in.readInt();
        this.total_page = in.readInt();
        this.ver = in.readString();
    }

    /**
     * Android finds this public static field by name when unparcelling; createFromParcel hands the
     * Parcel to the protected constructor, which is how code outside the package builds a copy.
     */
    public static final Creator<VerifyStaffBean> CREATOR = new Creator<VerifyStaffBean>() {
        @Override
        public VerifyStaffBean createFromParcel(Parcel source) {
            return new VerifyStaffBean(source);
        }

        @Override
        public VerifyStaffBean[] newArray(int size) {
            return new VerifyStaffBean[size];
        }
    };

    /**
     * Stores the caller's list reference without copying it.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Plain holder for two string identifiers; it is not Parcelable and is never written to a
     * Parcel.
     */
    public static class ParamsBean {

        private String com_user_id;
        private String tenantid;

        public String getCom_user_id() {
            return com_user_id;
        }

        public void setCom_user_id(String com_user_id) {
            this.com_user_id = com_user_id;
        }

        public String getTenantid() {
            return tenantid;
        }

        public void setTenantid(String tenantid) {
            this.tenantid = tenantid;
        }
    }

    /**
     * One record of the page. It is not Parcelable, which is why rows cannot be written into the
     * outer Parcel as it stands.
     */
    public static class RowsBean {

        private String article_ids;
        private int article_num;
        /**
         * Rates are doubles and counts are ints; no code here derives a rate from the counts, so
         * each value is only what was set.
         */
        private double article_verify_rate;
        private String author_headimgurl;
        private String author_name;
        private int client_level;
        private String author_nickname;
        private String begin_time;
        private String birthday;
        private int com_dept_id;
        private String com_dept_name;
        private String com_post;
        /**
         * An int here, while ParamsBean declares a field of the same name as a String; anything
         * filling both classes must supply the matching type for each.
         */
        private int com_user_id;
        private String com_user_ids;
        private String com_user_name;
        private String content_name;
        private String content_tel;
        private String end_time;
        private String form_content;
        private String form_name;
        private int form_num;
        private double form_verify_rate;
        private String fv_district_name;
        private String memo;
        private String name;
        private String new_red_packet_name;
        private int not_verify_form_num;
        private int read_user_num;
        private String red_packet_name;
        private String shortest_path;
        private String task_name;
        private String tel;
        private String title;
        private int verify_form_num;
        private int verify_num;
        private String verify_password;
        private double verify_rate;
        private int verify_user_num;
        /**
         * Typed as List<?>, so callers must cast elements themselves.
         */
        private List<?> cms_article_ids;
        private List<?> conn_source;

        public String getArticle_ids() {
            return article_ids;
        }

        public void setArticle_ids(String article_ids) {
            this.article_ids = article_ids;
        }

        public int getArticle_num() {
            return article_num;
        }

        public void setArticle_num(int article_num) {
            this.article_num = article_num;
        }

        public double getArticle_verify_rate() {
            return article_verify_rate;
        }

        public void setArticle_verify_rate(double article_verify_rate) {
            this.article_verify_rate = article_verify_rate;
        }

        public String getAuthor_headimgurl() {
            return author_headimgurl;
        }

        public void setAuthor_headimgurl(String author_headimgurl) {
            this.author_headimgurl = author_headimgurl;
        }

        public String getAuthor_name() {
            return author_name;
        }

        public void setAuthor_name(String author_name) {
            this.author_name = author_name;
        }

        public String getAuthor_nickname() {
            return author_nickname;
        }

        public void setAuthor_nickname(String author_nickname) {
            this.author_nickname = author_nickname;
        }

        public String getBegin_time() {
            return begin_time;
        }

        public void setBegin_time(String begin_time) {
            this.begin_time = begin_time;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public int getClient_level() {
            return client_level;
        }

        public void setClient_level(int client_level) {
            this.client_level = client_level;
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

        public String getCom_post() {
            return com_post;
        }

        public void setCom_post(String com_post) {
            this.com_post = com_post;
        }

        public int getCom_user_id() {
            return com_user_id;
        }

        public void setCom_user_id(int com_user_id) {
            this.com_user_id = com_user_id;
        }

        public String getCom_user_ids() {
            return com_user_ids;
        }

        public void setCom_user_ids(String com_user_ids) {
            this.com_user_ids = com_user_ids;
        }

        public String getCom_user_name() {
            return com_user_name;
        }

        public void setCom_user_name(String com_user_name) {
            this.com_user_name = com_user_name;
        }

        public String getContent_name() {
            return content_name;
        }

        public void setContent_name(String content_name) {
            this.content_name = content_name;
        }

        public String getContent_tel() {
            return content_tel;
        }

        public void setContent_tel(String content_tel) {
            this.content_tel = content_tel;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getForm_content() {
            return form_content;
        }

        public void setForm_content(String form_content) {
            this.form_content = form_content;
        }

        public String getForm_name() {
            return form_name;
        }

        public void setForm_name(String form_name) {
            this.form_name = form_name;
        }

        public int getForm_num() {
            return form_num;
        }

        public void setForm_num(int form_num) {
            this.form_num = form_num;
        }

        public double getForm_verify_rate() {
            return form_verify_rate;
        }

        public void setForm_verify_rate(double form_verify_rate) {
            this.form_verify_rate = form_verify_rate;
        }

        public String getFv_district_name() {
            return fv_district_name;
        }

        public void setFv_district_name(String fv_district_name) {
            this.fv_district_name = fv_district_name;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNew_red_packet_name() {
            return new_red_packet_name;
        }

        public void setNew_red_packet_name(String new_red_packet_name) {
            this.new_red_packet_name = new_red_packet_name;
        }

        public int getNot_verify_form_num() {
            return not_verify_form_num;
        }

        public void setNot_verify_form_num(int not_verify_form_num) {
            this.not_verify_form_num = not_verify_form_num;
        }

        public int getRead_user_num() {
            return read_user_num;
        }

        public void setRead_user_num(int read_user_num) {
            this.read_user_num = read_user_num;
        }

        public String getRed_packet_name() {
            return red_packet_name;
        }

        public void setRed_packet_name(String red_packet_name) {
            this.red_packet_name = red_packet_name;
        }

        public String getShortest_path() {
            return shortest_path;
        }

        public void setShortest_path(String shortest_path) {
            this.shortest_path = shortest_path;
        }

        public String getTask_name() {
            return task_name;
        }

        public void setTask_name(String task_name) {
            this.task_name = task_name;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getVerify_form_num() {
            return verify_form_num;
        }

        public void setVerify_form_num(int verify_form_num) {
            this.verify_form_num = verify_form_num;
        }

        public int getVerify_num() {
            return verify_num;
        }

        public void setVerify_num(int verify_num) {
            this.verify_num = verify_num;
        }

        public String getVerify_password() {
            return verify_password;
        }

        public void setVerify_password(String verify_password) {
            this.verify_password = verify_password;
        }

        public double getVerify_rate() {
            return verify_rate;
        }

        public void setVerify_rate(double verify_rate) {
            this.verify_rate = verify_rate;
        }

        public int getVerify_user_num() {
            return verify_user_num;
        }

        public void setVerify_user_num(int verify_user_num) {
            this.verify_user_num = verify_user_num;
        }

        /**
         * Returns the stored list reference, not a copy.
         */
        public List<?> getCms_article_ids() {
            return cms_article_ids;
        }

        public void setCms_article_ids(List<?> cms_article_ids) {
            this.cms_article_ids = cms_article_ids;
        }

        public List<?> getConn_source() {
            return conn_source;
        }

        public void setConn_source(List<?> conn_source) {
            this.conn_source = conn_source;
        }
    }
}
