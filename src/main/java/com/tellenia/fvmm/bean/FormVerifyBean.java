/*
 * Holds a list of RowsBean records, a ParamsBean and ten scalar fields (page number and size,
 * totals, sort fields and others), and makes the scalars Parcelable so they can pass between
 * Android components. The parcel constructor and writeToParcel are a matched pair: they move the
 * same ten scalar fields in the same order and with the same Parcel types, so a field added to one
 * must be added to the other at the same position. The nested ParamsBean and RowsBean are plain
 * holders with no parcel support. The params, page_search and rows fields are not written, so an
 * instance rebuilt from a parcel carries only the scalars and null for those three.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The only declared constructor is the protected one taking a Parcel, so the class has no implicit
 * no-argument constructor.
 */
public class FormVerifyBean implements Parcelable {

    private String channel_id;
    /**
     * Parcelled as a single byte, 1 for true and 0 for false, because both sides use
     * readByte/writeByte rather than a boolean call.
     */
    private boolean has_next;
    private int page_no;
    private int page_size;
    /**
     * Not part of the parcel, so after a round trip through CREATOR this stays null.
     */
    private ParamsBean params;
    private String sortname;
    private String sortorder;
    private String sys;
    private int total;
    private int total_page;
    private String ver;
    /**
     * Typed as List<?>, so elements can only be read as Object; like params and rows, it is left
     * out of the parcel.
     */
    private List<?> page_search;

    /**
     * Not written to the parcel, so a receiver rebuilt through CREATOR sees null here even when
     * the sender held rows.
     */
    private List<RowsBean> rows;

    /**
     * Reads in exactly the order writeToParcel writes: a string, a byte, two ints, three strings,
     * two ints and a string. Parcel values carry no names, so reading out of order shifts every
     * later value; for example, swapping the page_no and page_size reads would give each field the
     * other's number.
     */
    protected FormVerifyBean(Parcel in) {
        channel_id = in.readString();
        // Any non-zero byte counts as true, while writeToParcel only writes 1 or 0; a bean with
        // has_next true writes 1 and reads back true.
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

    /**
     * Android looks up this public static final field by the name CREATOR to rebuild instances.
     * createFromParcel delegates to the protected constructor, and newArray returns an array of
     * the given size with every slot null.
     */
    public static final Creator<FormVerifyBean> CREATOR = new Creator<FormVerifyBean>() {
        @Override
        public FormVerifyBean createFromParcel(Parcel in) {
            return new FormVerifyBean(in);
        }

        @Override
        public FormVerifyBean[] newArray(int size) {
            return new FormVerifyBean[size];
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
     * A plain holder with one string field; it is not Parcelable, so FormVerifyBean cannot write
     * it with the Parcel calls it uses for its other fields.
     */
    public static class ParamsBean {

        /**
         * Held as a String here, whereas RowsBean.tenantid is an int, so comparing the two needs a
         * conversion.
         */
        private String tenantid;

        public String getTenantid() {
            return tenantid;
        }

        public void setTenantid(String tenantid) {
            this.tenantid = tenantid;
        }
    }

    /**
     * Plain mutable holder for one element of rows, with a getter and a setter for each field and
     * no logic or validation; it is not Parcelable.
     */
    public static class RowsBean {
        private int allot_user_id;
        private String allot_user_name;
        /**
         * Stored as a long, like verify_time, while the id-like fields are int; no unit or format
         * conversion is applied anywhere in this class.
         */
        private long create_time;
        private int crm_clue_id;
        private int crm_user_id;
        private String crm_user_name;
        private int form_id;
        private int form_log_id;
        private String form_title;
        private String headimgurl;
        private int id;
        private int mam_vein_browse_id;
        private String name;
        private int new_clue;
        private int new_people;
        private String nickname;
        private int source_content_id;
        private String source_content_title;
        private int source_content_type;
        private String tel;
        private int tenantid;
        private int type;
        private int verify_status;
        private long verify_time;
        private int verify_user_id;
        private String verify_user_name;
        private int wx_user_id;
        /**
         * The element type is left open as List<?>, so the list can be read but not added to
         * without a cast.
         */
        private List<?> form_items;

        /**
         * The setter stores the given list reference and the getter returns that same reference,
         * so the caller and this bean share one list object.
         */
        private List<RelationLinkListBean> relation_link_list;

        public String getAllot_user_name() {
            return allot_user_name;
        }

        public List<RelationLinkListBean> getRelation_link_list() {
            return relation_link_list;
        }

        public void setRelation_link_list(List<RelationLinkListBean> relation_link_list) {
            this.relation_link_list = relation_link_list;
        }

        public void setAllot_user_name(String allot_user_name) {
            this.allot_user_name = allot_user_name;
        }

        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public int getCrm_clue_id() {
            return crm_clue_id;
        }

        public void setCrm_clue_id(int crm_clue_id) {
            this.crm_clue_id = crm_clue_id;
        }

        public int getCrm_user_id() {
            return crm_user_id;
        }

        public void setCrm_user_id(int crm_user_id) {
            this.crm_user_id = crm_user_id;
        }

        public String getCrm_user_name() {
            return crm_user_name;
        }

        public void setCrm_user_name(String crm_user_name) {
            this.crm_user_name = crm_user_name;
        }

        public int getForm_id() {
            return form_id;
        }

        public void setForm_id(int form_id) {
            this.form_id = form_id;
        }

        public int getForm_log_id() {
            return form_log_id;
        }

        public void setForm_log_id(int form_log_id) {
            this.form_log_id = form_log_id;
        }

        public String getForm_title() {
            return form_title;
        }

        public void setForm_title(String form_title) {
            this.form_title = form_title;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getMam_vein_browse_id() {
            return mam_vein_browse_id;
        }

        public void setMam_vein_browse_id(int mam_vein_browse_id) {
            this.mam_vein_browse_id = mam_vein_browse_id;
        }

        public int getNew_clue() {
            return new_clue;
        }

        public void setNew_clue(int new_clue) {
            this.new_clue = new_clue;
        }

        public int getNew_people() {
            return new_people;
        }

        public void setNew_people(int new_people) {
            this.new_people = new_people;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getSource_content_id() {
            return source_content_id;
        }

        public void setSource_content_id(int source_content_id) {
            this.source_content_id = source_content_id;
        }

        public String getSource_content_title() {
            return source_content_title;
        }

        public void setSource_content_title(String source_content_title) {
            this.source_content_title = source_content_title;
        }

        public int getSource_content_type() {
            return source_content_type;
        }

        public void setSource_content_type(int source_content_type) {
            this.source_content_type = source_content_type;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public int getTenantid() {
            return tenantid;
        }

        public void setTenantid(int tenantid) {
            this.tenantid = tenantid;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getVerify_status() {
            return verify_status;
        }

        public void setVerify_status(int verify_status) {
            this.verify_status = verify_status;
        }

        public String getVerify_user_name() {
            return verify_user_name;
        }

        public void setVerify_user_name(String verify_user_name) {
            this.verify_user_name = verify_user_name;
        }

        public int getWx_user_id() {
            return wx_user_id;
        }

        public void setWx_user_id(int wx_user_id) {
            this.wx_user_id = wx_user_id;
        }

        public List<?> getForm_items() {
            return form_items;
        }

        public void setForm_items(List<?> form_items) {
            this.form_items = form_items;
        }

        public int getAllot_user_id() {
            return allot_user_id;
        }

        public void setAllot_user_id(int allot_user_id) {
            this.allot_user_id = allot_user_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public long getVerify_time() {
            return verify_time;
        }

        public void setVerify_time(long verify_time) {
            this.verify_time = verify_time;
        }

        public int getVerify_user_id() {
            return verify_user_id;
        }

        public void setVerify_user_id(int verify_user_id) {
            this.verify_user_id = verify_user_id;
        }

    }

    /**
     * Returns 0, which reports that none of the parcelled fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the ten scalar fields in the order the parcel constructor reads them; the flags
     * argument is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(channel_id);
        // Booleans are written as byte 1 or 0 to match the readByte() != 0 check on the read side.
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
}
