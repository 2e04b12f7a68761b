/*
 * Carries one page of a paged list result: the paging and sorting fields, a nested ParamsBean of
 * identifier strings, an untyped page_search list and a list of RowsBean records. Each RowsBean
 * holds one record's scalar fields plus lists typed FormItemsBean and RelationLinkListBean. The
 * class is Parcelable, but the Parcel constructor and writeToParcel handle only the ten scalar
 * paging and sort fields. params, page_search and rows are set only through their setters, so
 * after a Parcel round trip they are null. Nothing here derives total_page from total and
 * page_size or checks has_next against page_no.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TaskFormBean implements Parcelable {

    private String channel_id;
    private boolean has_next;
    private int page_no;
    private int page_size;
    private ParamsBean params;
    private String sortname;
    private String sortorder;
    private String sys;
    private int total;
    private int total_page;
    private String ver;

    /**
     * This is the only declared constructor, so instances come from a Parcel through CREATOR or
     * from code that can reach a protected constructor. It reads ten values in exactly the order
     * writeToParcel writes them, because a Parcel carries no field names and a shifted read would
     * land a value in the wrong field.
     */
    protected TaskFormBean(Parcel in) {
        channel_id = in.readString();
        // Any nonzero byte reads as true. writeToParcel only ever writes 1 or 0, so true and false
        // come back unchanged.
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
     * The Parcelable contract requires this static field, which is used to rebuild instances.
     * newArray only allocates an array of the given size whose slots are all null.
     */
    public static final Creator<TaskFormBean> CREATOR = new Creator<TaskFormBean>() {
        @Override
        public TaskFormBean createFromParcel(Parcel in) {
            return new TaskFormBean(in);
        }

        @Override
        public TaskFormBean[] newArray(int size) {
            return new TaskFormBean[size];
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


    /**
     * The element type is left open, so whatever fills this list decides what its elements are;
     * nothing in this class reads it.
     */
    private List<?> page_search;
    /**
     * Each element is one record of the page. The list is stored and returned by reference, so a
     * caller that changes the returned list changes this bean.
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
     * Zero declares that the flattened form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the scalar fields in a fixed order that the Parcel constructor mirrors. A new field
     * must be added at the same position on both sides. The flags argument is ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(channel_id);
        // The boolean is encoded as 1 or 0 because Parcel has no boolean write here and the read
        // side compares the byte with zero.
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
     * A plain holder of four identifier strings with no checks. It does not implement Parcelable.
     */
    public static class ParamsBean {

        private String com_user_id;
        private String tenantid;
        /**
         * A single string; this class neither splits it into separate ids nor joins ids into it.
         * The same holds for com_user_ids.
         */
        private String mam_task_receive_ids;
        private String com_user_ids;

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

        public String getMam_task_receive_ids() {
            return mam_task_receive_ids;
        }

        public void setMam_task_receive_ids(String mam_task_receive_ids) {
            this.mam_task_receive_ids = mam_task_receive_ids;
        }

        public String getCom_user_ids() {
            return com_user_ids;
        }

        public void setCom_user_ids(String com_user_ids) {
            this.com_user_ids = com_user_ids;
        }
    }

    /**
     * One record of the page. It is a mutable bean with no logic, it is not Parcelable, and its
     * fields are filled by whatever builds the page.
     */
    public static class RowsBean {

        private String allot_user_name;
        /**
         * create_time and update_time are longs, so values beyond the int range fit. This class
         * neither converts nor formats them.
         */
        private long create_time;
        private String crm_user_name;
        private int form_id;
        private int form_log_id;
        private String form_title;
        private String headimgurl;
        private int id;
        private int mam_vein_browse_id;
        private String name;
        private String nickname;
        private int source_content_id;
        private String source_content_title;
        private int source_content_type;
        private String tel;
        /**
         * tenantid is an int here, while ParamsBean holds it as a String, so comparing the two
         * needs a conversion.
         */
        private int tenantid;
        private int type;
        private long update_time;
        private String verify_user_name;
        private int wx_user_id;
        /**
         * Both lists are stored and returned by reference, so changing a returned list changes
         * this record.
         */
        private List<FormItemsBean> form_items;
        private List<RelationLinkListBean> relation_link_list;
        /**
         * An int rather than a boolean; this class gives its values no meaning and accepts any
         * int.
         */
        private int subscribe;

        public int getSubscribe() {
            return subscribe;
        }

        public void setSubscribe(int subscribe) {
            this.subscribe = subscribe;
        }

        public String getAllot_user_name() {
            return allot_user_name;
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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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

        public long getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(long update_time) {
            this.update_time = update_time;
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

        public List<FormItemsBean> getForm_items() {
            return form_items;
        }

        public void setForm_items(List<FormItemsBean> form_items) {
            this.form_items = form_items;
        }

        public List<RelationLinkListBean> getRelation_link_list() {
            return relation_link_list;
        }

        public void setRelation_link_list(List<RelationLinkListBean> relation_link_list) {
            this.relation_link_list = relation_link_list;
        }

    }
}
