/*
 * Holds one page of a paged listing: paging counters, sort settings, a String-valued ParamsBean
 * and a list of RowsBean entries, one per user, each with nickname, avatar, location and browse
 * and share counts. The outer bean is Parcelable, so it can be passed between Android components.
 * writeToParcel and the protected constructor move only the ten scalar fields, in one fixed order,
 * and CREATOR is the entry point that rebuilds an instance. params, page_search and rows are not
 * in that round trip and come back null. The nested beans are plain getter and setter holders with
 * no logic of their own.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Description: 相关人或者访客
 */

public class RelativeDataBean implements Parcelable {

    /**
     * Of the fields below, only the String, int and boolean ones cross a Parcel; the bean and list
     * fields stay behind.
     */
    private String channel_id;
    private boolean has_next;
    private int page_no;
    private int page_size;
    /**
     * Not written to the Parcel, so it is null on any instance rebuilt through CREATOR until
     * setParams is called.
     */
    private ParamsBean params;
    private String sortname;
    private String sortorder;
    private String sys;
    private int total;
    private int total_page;
    private String ver;
    /**
     * Declared as List<?>, so elements can only be read as Object; like rows, it is skipped when
     * parcelling.
     */
    private List<?> page_search;
    private List<RowsBean> rows;

    /**
     * Reads in exactly the order writeToParcel writes. A Parcel carries no field names, so adding,
     * removing or reordering a field on one side only would shift every later read onto the wrong
     * value.
     */
    protected RelativeDataBean(Parcel in) {
        channel_id = in.readString();
        // Booleans travel as a byte: writeToParcel writes 1 or 0, and any nonzero byte reads back
        // as true.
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
     * Android looks up this public static field by name when it rebuilds the bean;
     * createFromParcel simply delegates to the constructor above.
     */
    public static final Creator<RelativeDataBean> CREATOR = new Creator<RelativeDataBean>() {
        @Override
        public RelativeDataBean createFromParcel(Parcel in) {
            return new RelativeDataBean(in);
        }

        @Override
        public RelativeDataBean[] newArray(int size) {
            // Returns an array of the requested length with every slot null, used when a typed
            // array of these beans is read back.
            return new RelativeDataBean[size];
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

    /**
     * Stores the caller's list reference as is, so later changes to that list show through this
     * bean.
     */
    public void setPage_search(List<?> page_search) {
        this.page_search = page_search;
    }

    /**
     * Returns the stored list itself, not a copy; it is null on a parcelled copy or if never set.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcelled contents include no special objects such as file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the wire format and must stay in step with the constructor. Null
        // Strings are allowed: writeString records the null and readString returns null.
        dest.writeString(channel_id);
        // Encodes true as 1 and false as 0; see the matching read in the constructor.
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
     * Parameter set attached to the page, with every value held as a String, including is_enable.
     * It is not Parcelable and writeToParcel never writes it.
     */
    public static class ParamsBean {
        /**
         * all_node_id : 1920094-
         * is_enable : 1
         */

        private String all_node_id;
        private String is_enable;
        private String cms_content_id;
        private String resource_id;
        private String send_task_id;
        private String task_receive_ids;

        public String getTask_receive_ids() {
            return task_receive_ids;
        }

        public void setTask_receive_ids(String task_receive_ids) {
            this.task_receive_ids = task_receive_ids;
        }

        public String getAll_node_id() {
            return all_node_id;
        }

        public void setAll_node_id(String all_node_id) {
            this.all_node_id = all_node_id;
        }

        public String getIs_enable() {
            return is_enable;
        }

        public void setIs_enable(String is_enable) {
            this.is_enable = is_enable;
        }

        public String getCms_content_id() {
            return cms_content_id;
        }

        public void setCms_content_id(String cms_content_id) {
            this.cms_content_id = cms_content_id;
        }

        public String getResource_id() {
            return resource_id;
        }

        public void setResource_id(String resource_id) {
            this.resource_id = resource_id;
        }

        public String getSend_task_id() {
            return send_task_id;
        }

        public void setSend_task_id(String send_task_id) {
            this.send_task_id = send_task_id;
        }
    }

    /**
     * Entry type for rows; adds flag and the fields declared below on top of RowBaseBean.
     */
    public static class RowsBean extends RowBaseBean{

        /**
         * Declared apart from the data fields below. It is false until setFlag is called and has
         * no counterpart in ParamsBean.
         */
        private boolean flag;

        public boolean isFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        /**
         * all_node_id is a String here but cms_content_id is an int, while ParamsBean holds both
         * as Strings. Matching a row against the params needs a conversion on one side.
         */
        private String all_node_id;
        private String all_wx_user_id;
        private int bring_browse_people_num;
        private int browse_num;
        private int browse_time;
        private int channel_type;
        private String city_name;
        private int cms_content_id;
        private int com_user_id;
        /**
         * The time fields create_time, last_browse_time, update_time and last_share_time are long,
         * but browse_time is an int. Nothing in this class converts or checks them.
         */
        private long create_time;
        private String headimgurl;
        private int id;
        /**
         * is_owner and is_valid are ints rather than booleans, so the bean accepts any value;
         * interpreting them is left to callers.
         */
        private int is_owner;
        private int is_valid;
        private long last_browse_time;
        private int mam_vein_share_id;
        private String nickname;
        private int node_level;
        private int parent_id;
        private int parent_wx_user_id;
        private String province_name;
        /**
         * Kept as a raw int; this class maps it to no labels.
         */
        private int sex;
        private int share_num;
        /**
         * Each int field defaults to 0 when never set, which a caller cannot tell apart from a
         * real zero.
         */
        private int tenantid;
        private long update_time;
        private long last_share_time;

        public String getAll_node_id() {
            return all_node_id;
        }

        public void setAll_node_id(String all_node_id) {
            this.all_node_id = all_node_id;
        }

        public String getAll_wx_user_id() {
            return all_wx_user_id;
        }

        public void setAll_wx_user_id(String all_wx_user_id) {
            this.all_wx_user_id = all_wx_user_id;
        }

        public int getBring_browse_people_num() {
            return bring_browse_people_num;
        }

        public void setBring_browse_people_num(int bring_browse_people_num) {
            this.bring_browse_people_num = bring_browse_people_num;
        }

        public int getBrowse_num() {
            return browse_num;
        }

        public void setBrowse_num(int browse_num) {
            this.browse_num = browse_num;
        }

        public int getBrowse_time() {
            return browse_time;
        }

        public void setBrowse_time(int browse_time) {
            this.browse_time = browse_time;
        }

        public int getChannel_type() {
            return channel_type;
        }

        public void setChannel_type(int channel_type) {
            this.channel_type = channel_type;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public int getCms_content_id() {
            return cms_content_id;
        }

        public void setCms_content_id(int cms_content_id) {
            this.cms_content_id = cms_content_id;
        }

        public int getCom_user_id() {
            return com_user_id;
        }

        public void setCom_user_id(int com_user_id) {
            this.com_user_id = com_user_id;
        }

        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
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

        public int getIs_owner() {
            return is_owner;
        }

        public void setIs_owner(int is_owner) {
            this.is_owner = is_owner;
        }

        public int getIs_valid() {
            return is_valid;
        }

        public void setIs_valid(int is_valid) {
            this.is_valid = is_valid;
        }

        public long getLast_browse_time() {
            return last_browse_time;
        }

        public void setLast_browse_time(long last_browse_time) {
            this.last_browse_time = last_browse_time;
        }

        public int getMam_vein_share_id() {
            return mam_vein_share_id;
        }

        public void setMam_vein_share_id(int mam_vein_share_id) {
            this.mam_vein_share_id = mam_vein_share_id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getNode_level() {
            return node_level;
        }

        public void setNode_level(int node_level) {
            this.node_level = node_level;
        }

        public int getParent_id() {
            return parent_id;
        }

        public void setParent_id(int parent_id) {
            this.parent_id = parent_id;
        }

        public int getParent_wx_user_id() {
            return parent_wx_user_id;
        }

        public void setParent_wx_user_id(int parent_wx_user_id) {
            this.parent_wx_user_id = parent_wx_user_id;
        }

        public String getProvince_name() {
            return province_name;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getShare_num() {
            return share_num;
        }

        public void setShare_num(int share_num) {
            this.share_num = share_num;
        }

        public int getTenantid() {
            return tenantid;
        }

        public void setTenantid(int tenantid) {
            this.tenantid = tenantid;
        }

        public long getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(long update_time) {
            this.update_time = update_time;
        }

        /**
         * Returns 0 if the value was never set, like the other long time fields.
         */
        public long getLast_share_time() {
            return last_share_time;
        }

        public void setLast_share_time(long last_share_time) {
            this.last_share_time = last_share_time;
        }
    }
}
