/*
 * Holds one building detail record as plain mutable fields, with three static nested classes for
 * the embedded content record, the last updating user and the list of managing users. Nothing here
 * computes, converts or validates: each getter returns its field and each setter overwrites it, so
 * the instance itself is the only shared state and calls can come in any order. Numeric fields
 * start at zero and reference fields at null until a setter runs, so a caller cannot tell an unset
 * number from a real zero, and nested objects must be null-checked before use.
 */
package com.tellenia.fvmm.bean;

import java.util.List;

/**
 * Neither this class nor its nested classes override equals, hashCode or toString, so two
 * instances with identical field values compare unequal and print as identity strings. Nothing is
 * synchronized, so an instance changed on one thread and read on another needs outside
 * coordination.
 */
public class CaseBuildingDetailBean {

    private int id;
    /**
     * Kept as an int rather than a boolean, so any integer passes through unchanged. The class
     * gives no meaning to particular values, and the accessor is getIs_manage, not an is-style
     * boolean getter.
     */
    private int is_manage;
    private String name;
    /**
     * A double, so decimal inputs such as 0.1 are stored as the nearest binary value. Exact
     * comparisons on it can fail after a round trip.
     */
    private double plot_ratio;
    private String province_name;
    /**
     * Codes are held as String rather than numbers, so leading zeros survive. Comparisons must use
     * equals, not ==.
     */
    private String province_adcode;
    private String city_name;
    private String city_adcode;
    private String county_name;
    private String county_adcode;
    private String address;
    /**
     * Longitude and latitude are kept as text. Any distance or map work must parse them first, and
     * a null or malformed value only fails at that parse, never when the setter runs.
     */
    private String addr_lng;
    private String addr_lat;
    /**
     * Timestamps are longs that default to 0. The class does no conversion, so their unit is
     * whatever the caller passed to the setter.
     */
    private long create_time;
    private long update_time;
    private int update_user_id;
    private int com_user_id;
    private int tenantid;
    /**
     * Null until setCms_content is called. The getter hands back this same object, so edits made
     * through it change this bean.
     */
    private CmsContentBean cms_content;
    /**
     * Counts are plain ints with no bounds check; each setter accepts any int, negatives included.
     */
    private int vr_num;
    private int clue_num;
    private int project_num;
    private int property_type;
    private int architecture_type;
    private String developer;
    private int decorate_situation;
    private int property_year;
    private String cover_img;
    /**
     * These are single strings that the class never splits or parses. It also never keeps them in
     * step with manage_user_list, so the string and list forms of the managing users can disagree.
     */
    private String ids;
    private String user_ids;
    private String manage_user;
    private int com_user_favorite_num;
    private int crm_user_favorite_num;
    private int phase;
    private UpdateUserBean update_user;
    /**
     * Starts as null rather than an empty list, so iterating before setManage_user_list runs
     * throws NullPointerException.
     */
    private List<ManageUserListBean> manage_user_list;

    /**
     * Each accessor is get or set plus the field name with its underscores kept, so the property
     * is named is_manage. Renaming a field or its accessors changes the property name that any
     * name-based mapper sees.
     */
    public int getIs_manage() {
        return is_manage;
    }

    public void setIs_manage(int is_manage) {
        this.is_manage = is_manage;
    }

    public String getAddr_lat() {
        return addr_lat;
    }

    public void setAddr_lat(String addr_lat) {
        this.addr_lat = addr_lat;
    }

    public String getAddr_lng() {
        return addr_lng;
    }

    public void setAddr_lng(String addr_lng) {
        this.addr_lng = addr_lng;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getArchitecture_type() {
        return architecture_type;
    }

    public void setArchitecture_type(int architecture_type) {
        this.architecture_type = architecture_type;
    }

    public String getCity_adcode() {
        return city_adcode;
    }

    public void setCity_adcode(String city_adcode) {
        this.city_adcode = city_adcode;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public int getClue_num() {
        return clue_num;
    }

    public void setClue_num(int clue_num) {
        this.clue_num = clue_num;
    }

    /**
     * Returns the stored reference, not a copy.
     */
    public CmsContentBean getCms_content() {
        return cms_content;
    }

    public void setCms_content(CmsContentBean cms_content) {
        this.cms_content = cms_content;
    }


    /**
     * Two separate favorite counters; nothing here adds them together or keeps them related.
     */
    public int getCom_user_favorite_num() {
        return com_user_favorite_num;
    }

    public void setCom_user_favorite_num(int com_user_favorite_num) {
        this.com_user_favorite_num = com_user_favorite_num;
    }

    public int getCom_user_id() {
        return com_user_id;
    }

    public void setCom_user_id(int com_user_id) {
        this.com_user_id = com_user_id;
    }

    public String getCounty_adcode() {
        return county_adcode;
    }

    public void setCounty_adcode(String county_adcode) {
        this.county_adcode = county_adcode;
    }

    public String getCounty_name() {
        return county_name;
    }

    public void setCounty_name(String county_name) {
        this.county_name = county_name;
    }

    public String getCover_img() {
        return cover_img;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public int getCrm_user_favorite_num() {
        return crm_user_favorite_num;
    }

    public void setCrm_user_favorite_num(int crm_user_favorite_num) {
        this.crm_user_favorite_num = crm_user_favorite_num;
    }

    public int getDecorate_situation() {
        return decorate_situation;
    }

    public void setDecorate_situation(int decorate_situation) {
        this.decorate_situation = decorate_situation;
    }

    public String getDeveloper() {
        return developer;
    }

    public void setDeveloper(String developer) {
        this.developer = developer;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public String getManage_user() {
        return manage_user;
    }

    public void setManage_user(String manage_user) {
        this.manage_user = manage_user;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * phase is stored as given, and no range of values is enforced.
     */
    public int getPhase() {
        return phase;
    }

    public void setPhase(int phase) {
        this.phase = phase;
    }

    public double getPlot_ratio() {
        return plot_ratio;
    }

    public void setPlot_ratio(double plot_ratio) {
        this.plot_ratio = plot_ratio;
    }

    public int getProject_num() {
        return project_num;
    }

    public void setProject_num(int project_num) {
        this.project_num = project_num;
    }

    public int getProperty_type() {
        return property_type;
    }

    public void setProperty_type(int property_type) {
        this.property_type = property_type;
    }

    public int getProperty_year() {
        return property_year;
    }

    public void setProperty_year(int property_year) {
        this.property_year = property_year;
    }

    public String getProvince_adcode() {
        return province_adcode;
    }

    public void setProvince_adcode(String province_adcode) {
        this.province_adcode = province_adcode;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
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

    public UpdateUserBean getUpdate_user() {
        return update_user;
    }

    public void setUpdate_user(UpdateUserBean update_user) {
        this.update_user = update_user;
    }

    public int getUpdate_user_id() {
        return update_user_id;
    }

    public void setUpdate_user_id(int update_user_id) {
        this.update_user_id = update_user_id;
    }

    public String getUser_ids() {
        return user_ids;
    }

    public void setUser_ids(String user_ids) {
        this.user_ids = user_ids;
    }

    public int getVr_num() {
        return vr_num;
    }

    public void setVr_num(int vr_num) {
        this.vr_num = vr_num;
    }

    /**
     * Returns the stored list itself, so adding to or removing from the result changes this bean's
     * contents.
     */
    public List<ManageUserListBean> getManage_user_list() {
        return manage_user_list;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes the caller makes to
     * that list show up here. Passing null makes the getter return null again.
     */
    public void setManage_user_list(List<ManageUserListBean> manage_user_list) {
        this.manage_user_list = manage_user_list;
    }

    /**
     * Nested user record held through update_user. Nothing ties its id to the outer
     * update_user_id, so setting one leaves the other unchanged.
     */
    public static class UpdateUserBean {

        private int id;
        private String name;
        private String tel;
        private String position;
        private long create_time;
        private long update_time;
        /**
         * Id-style fields are ints defaulting to 0, so an absent link reads the same as an id of
         * 0.
         */
        private int wx_user_id;
        private int com_dept_id;
        private int com_role_id;
        private int status;
        /**
         * Flag-like ints such as is_leader and is_enable accept any value; the class never
         * restricts them to 0 or 1.
         */
        private int is_leader;
        private int is_enable;
        private int user_type;
        /**
         * Kept as a plain String alongside password and repeat_password. The class does no
         * hashing, comparison or clearing of these values.
         */
        private String salt;
        private int product_id;
        private int product_module_type;
        /**
         * Separate from the outer class's tenantid; the two are never compared or copied into each
         * other.
         */
        private int tenantid;
        private String memo;
        private String qr_code;
        private String repeat_password;
        private String password;
        private String com_dept_name;
        private String com_role_name;
        /**
         * A single string, never split; any list form is up to the caller.
         */
        private String com_user_ids;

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

        public int getCom_role_id() {
            return com_role_id;
        }

        public void setCom_role_id(int com_role_id) {
            this.com_role_id = com_role_id;
        }

        public String getCom_role_name() {
            return com_role_name;
        }

        public void setCom_role_name(String com_role_name) {
            this.com_role_name = com_role_name;
        }

        public String getCom_user_ids() {
            return com_user_ids;
        }

        public void setCom_user_ids(String com_user_ids) {
            this.com_user_ids = com_user_ids;
        }

        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIs_enable() {
            return is_enable;
        }

        public void setIs_enable(int is_enable) {
            this.is_enable = is_enable;
        }

        public int getIs_leader() {
            return is_leader;
        }

        public void setIs_leader(int is_leader) {
            this.is_leader = is_leader;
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

        public String getPassword() {
            return password;
        }

        /**
         * Stores the value exactly as given. repeat_password is a separate field, and nothing in
         * this class checks that the two match.
         */
        public void setPassword(String password) {
            this.password = password;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public int getProduct_id() {
            return product_id;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        public int getProduct_module_type() {
            return product_module_type;
        }

        public void setProduct_module_type(int product_module_type) {
            this.product_module_type = product_module_type;
        }

        public String getQr_code() {
            return qr_code;
        }

        public void setQr_code(String qr_code) {
            this.qr_code = qr_code;
        }

        public String getRepeat_password() {
            return repeat_password;
        }

        public void setRepeat_password(String repeat_password) {
            this.repeat_password = repeat_password;
        }

        public String getSalt() {
            return salt;
        }

        public void setSalt(String salt) {
            this.salt = salt;
        }

        public int getStatus() {
            return status;
        }

        /**
         * status takes any int, and no value set is enforced here.
         */
        public void setStatus(int status) {
            this.status = status;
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

        public long getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(long update_time) {
            this.update_time = update_time;
        }

        public int getUser_type() {
            return user_type;
        }

        public void setUser_type(int user_type) {
            this.user_type = user_type;
        }

        public int getWx_user_id() {
            return wx_user_id;
        }

        public void setWx_user_id(int wx_user_id) {
            this.wx_user_id = wx_user_id;
        }
    }

    /**
     * Nested content record held through cms_content. It keeps no reference back to the enclosing
     * building.
     */
    public static class CmsContentBean {

        private int id;
        private int com_user_id;
        /**
         * detail_type and detail_id are plain ints that the class never checks against the outer
         * id. Any link between them is kept by the code that fills them in.
         */
        private int detail_type;
        private int detail_id;
        /**
         * is_del, is_enable and is_public are ints, not booleans, so values other than 0 and 1
         * pass through untouched.
         */
        private int is_del;
        private int is_enable;
        private String share_icon;
        private String title;
        /**
         * share_num and browse_num are independent counters with no bounds check.
         */
        private int share_num;
        private int is_public;
        private String des;
        private int browse_count_time;
        private int browse_num;
        /**
         * Stored as text with no format check, so an empty or malformed value is accepted.
         */
        private String short_url;

        public int getBrowse_count_time() {
            return browse_count_time;
        }

        public void setBrowse_count_time(int browse_count_time) {
            this.browse_count_time = browse_count_time;
        }

        public int getBrowse_num() {
            return browse_num;
        }

        public void setBrowse_num(int browse_num) {
            this.browse_num = browse_num;
        }

        public int getCom_user_id() {
            return com_user_id;
        }

        public void setCom_user_id(int com_user_id) {
            this.com_user_id = com_user_id;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public int getDetail_id() {
            return detail_id;
        }

        public void setDetail_id(int detail_id) {
            this.detail_id = detail_id;
        }

        public int getDetail_type() {
            return detail_type;
        }

        public void setDetail_type(int detail_type) {
            this.detail_type = detail_type;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIs_del() {
            return is_del;
        }

        public void setIs_del(int is_del) {
            this.is_del = is_del;
        }

        public int getIs_enable() {
            return is_enable;
        }

        public void setIs_enable(int is_enable) {
            this.is_enable = is_enable;
        }

        public int getIs_public() {
            return is_public;
        }

        public void setIs_public(int is_public) {
            this.is_public = is_public;
        }

        public String getShare_icon() {
            return share_icon;
        }

        public void setShare_icon(String share_icon) {
            this.share_icon = share_icon;
        }

        public int getShare_num() {
            return share_num;
        }

        public void setShare_num(int share_num) {
            this.share_num = share_num;
        }

        public String getShort_url() {
            return short_url;
        }

        public void setShort_url(String short_url) {
            this.short_url = short_url;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Element type of manage_user_list, pairing an id with a name. equals is not overridden, so
     * two entries with the same id and name are still distinct, and list lookups such as contains
     * or remove match only the same instance.
     */
    public static class ManageUserListBean {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Returns null until setName is called, even when id has been set.
         */
        public String getName() {
            return name;
        }

        /**
         * Overwrites the name without any check against the id; a duplicate name across entries is
         * allowed.
         */
        public void setName(String name) {
            this.name = name;
        }
    }
}
