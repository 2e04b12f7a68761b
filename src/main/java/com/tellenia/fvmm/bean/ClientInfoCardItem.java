/*
 * Groups four records, a building, a decor entry, a project and a list of follow-up entries, into
 * one mutable container, with nested static holder classes for their sub-objects. Every class here
 * only stores and returns values: getters hand back the stored value or reference, and setters
 * replace it, with no validation, copying or derived fields. The outer class can be built only
 * through its four-argument constructor, while each nested class has just the implicit no-argument
 * constructor and is filled field by field through setters. Nothing links the parts, so ids,
 * counts and object fields that look related are each set on their own.
 */
package com.tellenia.fvmm.bean;

import java.util.List;

/**
 * Declares only the four-argument constructor, so Java adds no no-argument constructor. Any code
 * that creates an instance must pass all four parts up front, though any of them may be null.
 */
public class ClientInfoCardItem {

    /**
     * Each of the four part fields starts as whatever the constructor received. Later the matching
     * setter can replace it. Nothing keeps the parts consistent with each other.
     */
    private CmsBuildingVOBean cms_building_v_o;
    private CmsDecorBean cms_decor;
    private CmsProjectBean cms_project;
    /**
     * Holds the caller's list itself, not a copy. Changes made through the original list reference
     * or through the getter show up here.
     */
    private List<CrmFollowHisListBean> crm_follow_his_list;

    /**
     * Assigns the four arguments directly with no null checks, so new ClientInfoCardItem(null,
     * null, null, null) is valid and all four getters then return null. Callers must null-check
     * each part before reading nested fields.
     */
    public ClientInfoCardItem(CmsBuildingVOBean cms_building_v_o, CmsDecorBean cms_decor, CmsProjectBean cms_project, List<CrmFollowHisListBean> crm_follow_his_list) {
        this.cms_building_v_o = cms_building_v_o;
        this.cms_decor = cms_decor;
        this.cms_project = cms_project;
        this.crm_follow_his_list = crm_follow_his_list;
    }

    /**
     * Returns the stored building holder itself. Calling its setters changes what every later
     * caller of this getter sees.
     */
    public CmsBuildingVOBean getCms_building_v_o() {
        return cms_building_v_o;
    }

    /**
     * Replaces the building reference outright. The old holder is not updated or merged, and
     * passing null clears the part.
     */
    public void setCms_building_v_o(CmsBuildingVOBean cms_building_v_o) {
        this.cms_building_v_o = cms_building_v_o;
    }

    /**
     * Returns the stored decor holder, or null if the constructor or setter supplied null.
     */
    public CmsDecorBean getCms_decor() {
        return cms_decor;
    }

    public void setCms_decor(CmsDecorBean cms_decor) {
        this.cms_decor = cms_decor;
    }

    /**
     * Returns the stored project holder by reference, so edits made through it are shared with
     * this card.
     */
    public CmsProjectBean getCms_project() {
        return cms_project;
    }

    public void setCms_project(CmsProjectBean cms_project) {
        this.cms_project = cms_project;
    }

    /**
     * Returns the same list object that was stored. If a caller built the card with a two-element
     * list and then adds a third entry through this getter, getCrm_follow_his_list().size()
     * becomes 3 for every holder of the card.
     */
    public List<CrmFollowHisListBean> getCrm_follow_his_list() {
        return crm_follow_his_list;
    }

    /**
     * Swaps in the given list reference without copying. Entries in the previous list are left
     * untouched, and null is accepted.
     */
    public void setCrm_follow_his_list(List<CrmFollowHisListBean> crm_follow_his_list) {
        this.crm_follow_his_list = crm_follow_his_list;
    }

    /**
     * Static nested holder for one building record, with four further nested types for its
     * updater, managers, pictures and content. As a static class it can be created with new
     * ClientInfoCardItem.CmsBuildingVOBean() without an outer instance.
     */
    public static class CmsBuildingVOBean {

        /**
         * Primitive fields default to 0 until set, so a getId() result of 0 cannot be told apart
         * from an id that was never assigned.
         */
        private int id;
        private int tenantid;
        private String name;
        /**
         * Stored separately from the cms_content object below. Setting one does not update the
         * other, so the id and getCms_content().getId() can differ.
         */
        private int cms_content_id;
        private int com_user_id;
        private String province_adcode;
        private String province_name;
        private String city_adcode;
        private String city_name;
        private String county_adcode;
        private String county_name;
        private String address;
        private String cover_img;
        /**
         * Held as a double, so any double, including NaN or a negative value, is accepted by the
         * setter unchanged.
         */
        private double plot_ratio;
        /**
         * Kept as an int rather than a boolean. The setter accepts any int, and this class gives
         * no meaning to particular values.
         */
        private int is_manage;
        /**
         * A single String, independent of manage_user_list. Changing the list does not rewrite
         * this field, and setting this field does not change the list.
         */
        private String manage_user;
        private String plan_number;
        private int phase;
        private int property_type;
        private String developer;
        private String heating_method;
        private String power_supply_method;
        private String water_supply_method;
        private String parking_space;
        private String property_fee;
        private int property_year;
        /**
         * A plain stored count. It is not computed from any list here, so it can disagree with the
         * size of a related collection.
         */
        private int vr_num;
        /**
         * Like vr_num, an assigned int rather than a derived total.
         */
        private int project_num;
        private int decorate_situation;
        /**
         * Kept as one String. These setters do no splitting or parsing, so any structure in the
         * text is for callers to handle.
         */
        private String ids;
        private String user_ids;
        /**
         * Both times are longs, unlike the String begin_time and end_time in the picture and
         * content holders. Code that compares times across these types has to convert between the
         * two forms.
         */
        private long create_time;
        private long update_time;
        /**
         * Separate from the update_user object. Assigning one leaves the other as it was.
         */
        private int update_user_id;
        private UpdateUserBean update_user;
        private String next_vr_name;
        /**
         * Typed to the nested ManageUserListBean, unlike the project holder's manage_user_list,
         * which is List<?>. Elements of the two lists are not interchangeable at compile time.
         */
        private List<ManageUserListBean> manage_user_list;
        private List<PicListBean> pic_list;
        /**
         * Latitude and longitude are Strings, so numeric use needs parsing by the caller. A null
         * or non-numeric value reaches that parse unchanged.
         */
        private String addr_lat;
        private String addr_lng;
        private String addr_name;
        private int architecture_type;
        /**
         * Nested content object, null until set. Reading its fields without a null check throws
         * NullPointerException on a freshly created holder.
         */
        private CmsContentBean cms_content;
        /**
         * The three counts below are plain ints set by callers. Nothing here increments them or
         * derives them from other data.
         */
        private int com_user_favorite_num;
        private int crm_user_favorite_num;
        private int clue_num;

        /**
         * These accessors for the later fields come first in the class, but method order has no
         * effect on behaviour. Each getter and setter pair maps to exactly one field.
         */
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

        public String getAddr_name() {
            return addr_name;
        }

        public void setAddr_name(String addr_name) {
            this.addr_name = addr_name;
        }

        public int getArchitecture_type() {
            return architecture_type;
        }

        public void setArchitecture_type(int architecture_type) {
            this.architecture_type = architecture_type;
        }

        /**
         * Returns the nested content holder by reference. Edits through it change this building's
         * copy too.
         */
        public CmsContentBean getCms_content() {
            return cms_content;
        }

        public void setCms_content(CmsContentBean cms_content) {
            this.cms_content = cms_content;
        }

        public int getCom_user_favorite_num() {
            return com_user_favorite_num;
        }

        public void setCom_user_favorite_num(int com_user_favorite_num) {
            this.com_user_favorite_num = com_user_favorite_num;
        }

        public int getCrm_user_favorite_num() {
            return crm_user_favorite_num;
        }

        public void setCrm_user_favorite_num(int crm_user_favorite_num) {
            this.crm_user_favorite_num = crm_user_favorite_num;
        }

        /**
         * Returns the stored int as is. If it was never set, the result is 0.
         */
        public int getClue_num() {
            return clue_num;
        }

        public void setClue_num(int clue_num) {
            this.clue_num = clue_num;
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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCover_img() {
            return cover_img;
        }

        public void setCover_img(String cover_img) {
            this.cover_img = cover_img;
        }

        /**
         * Returns the raw double. There is no rounding or formatting here.
         */
        public double getPlot_ratio() {
            return plot_ratio;
        }

        public void setPlot_ratio(double plot_ratio) {
            this.plot_ratio = plot_ratio;
        }

        public int getIs_manage() {
            return is_manage;
        }

        public void setIs_manage(int is_manage) {
            this.is_manage = is_manage;
        }

        public String getManage_user() {
            return manage_user;
        }

        public void setManage_user(String manage_user) {
            this.manage_user = manage_user;
        }

        public String getPlan_number() {
            return plan_number;
        }

        public void setPlan_number(String plan_number) {
            this.plan_number = plan_number;
        }

        public int getPhase() {
            return phase;
        }

        public void setPhase(int phase) {
            this.phase = phase;
        }

        public int getProperty_type() {
            return property_type;
        }

        public void setProperty_type(int property_type) {
            this.property_type = property_type;
        }

        public String getDeveloper() {
            return developer;
        }

        public void setDeveloper(String developer) {
            this.developer = developer;
        }

        public String getHeating_method() {
            return heating_method;
        }

        public void setHeating_method(String heating_method) {
            this.heating_method = heating_method;
        }

        public String getPower_supply_method() {
            return power_supply_method;
        }

        public void setPower_supply_method(String power_supply_method) {
            this.power_supply_method = power_supply_method;
        }

        public String getWater_supply_method() {
            return water_supply_method;
        }

        public void setWater_supply_method(String water_supply_method) {
            this.water_supply_method = water_supply_method;
        }

        public String getParking_space() {
            return parking_space;
        }

        public void setParking_space(String parking_space) {
            this.parking_space = parking_space;
        }

        public String getProperty_fee() {
            return property_fee;
        }

        public void setProperty_fee(String property_fee) {
            this.property_fee = property_fee;
        }

        public int getProperty_year() {
            return property_year;
        }

        public void setProperty_year(int property_year) {
            this.property_year = property_year;
        }

        public int getVr_num() {
            return vr_num;
        }

        public void setVr_num(int vr_num) {
            this.vr_num = vr_num;
        }

        public int getProject_num() {
            return project_num;
        }

        public void setProject_num(int project_num) {
            this.project_num = project_num;
        }

        public int getDecorate_situation() {
            return decorate_situation;
        }

        public void setDecorate_situation(int decorate_situation) {
            this.decorate_situation = decorate_situation;
        }

        public String getIds() {
            return ids;
        }

        public void setIds(String ids) {
            this.ids = ids;
        }

        public String getUser_ids() {
            return user_ids;
        }

        public void setUser_ids(String user_ids) {
            this.user_ids = user_ids;
        }

        /**
         * Returns the stored long unchanged. This class does no conversion to a date object.
         */
        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public long getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(long update_time) {
            this.update_time = update_time;
        }

        public int getUpdate_user_id() {
            return update_user_id;
        }

        public void setUpdate_user_id(int update_user_id) {
            this.update_user_id = update_user_id;
        }

        /**
         * Returns the nested user object or null. It does not look up a user by update_user_id.
         */
        public UpdateUserBean getUpdate_user() {
            return update_user;
        }

        public void setUpdate_user(UpdateUserBean update_user) {
            this.update_user = update_user;
        }

        public String getNext_vr_name() {
            return next_vr_name;
        }

        public void setNext_vr_name(String next_vr_name) {
            this.next_vr_name = next_vr_name;
        }

        /**
         * Returns the stored list itself, so adding or removing entries through it alters this
         * building's data directly.
         */
        public List<ManageUserListBean> getManage_user_list() {
            return manage_user_list;
        }

        public void setManage_user_list(List<ManageUserListBean> manage_user_list) {
            this.manage_user_list = manage_user_list;
        }

        /**
         * Same reference semantics as the other list getters: null if never set, and shared rather
         * than copied.
         */
        public List<PicListBean> getPic_list() {
            return pic_list;
        }

        public void setPic_list(List<PicListBean> pic_list) {
            this.pic_list = pic_list;
        }

        /**
         * Static nested holder for a user record attached to a building. It is reachable as
         * ClientInfoCardItem.CmsBuildingVOBean.UpdateUserBean and holds only plain fields with
         * paired accessors.
         */
        public static class UpdateUserBean {

            private int id;
            private int wx_user_id;
            private int tenantid;
            /**
             * A String alongside the int id fields. No conversion between the two forms happens in
             * this class.
             */
            private String com_user_ids;
            private int user_type;
            private int product_id;
            private int product_module_type;
            private String name;
            private String position;
            private String os;
            private int status;
            private int is_enable;
            private String salt;
            private String tel;
            /**
             * password and repeat_password are independent fields. These setters never compare
             * them, and each is stored exactly as passed.
             */
            private String password;
            private String repeat_password;
            private String memo;
            /**
             * Both timestamps are longs and default to 0 until set.
             */
            private long create_time;
            private long update_time;
            private String qr_code;
            private String wx_qr_code;
            private String redis_key;
            private String token;
            /**
             * Each role and department appears twice, as an int id and as a String name. The two
             * are set separately, so they can disagree.
             */
            private int com_role_id;
            private String com_role_name;
            private int com_dept_id;
            private String com_dept_name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getWx_user_id() {
                return wx_user_id;
            }

            public void setWx_user_id(int wx_user_id) {
                this.wx_user_id = wx_user_id;
            }

            public int getTenantid() {
                return tenantid;
            }

            public void setTenantid(int tenantid) {
                this.tenantid = tenantid;
            }

            public String getCom_user_ids() {
                return com_user_ids;
            }

            public void setCom_user_ids(String com_user_ids) {
                this.com_user_ids = com_user_ids;
            }

            public int getUser_type() {
                return user_type;
            }

            public void setUser_type(int user_type) {
                this.user_type = user_type;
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

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPosition() {
                return position;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public String getOs() {
                return os;
            }

            public void setOs(String os) {
                this.os = os;
            }

            /**
             * Returns the int status exactly as stored. No range is enforced.
             */
            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getIs_enable() {
                return is_enable;
            }

            public void setIs_enable(int is_enable) {
                this.is_enable = is_enable;
            }

            public String getSalt() {
                return salt;
            }

            public void setSalt(String salt) {
                this.salt = salt;
            }

            public String getTel() {
                return tel;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }

            public String getPassword() {
                return password;
            }

            public void setPassword(String password) {
                this.password = password;
            }

            public String getRepeat_password() {
                return repeat_password;
            }

            public void setRepeat_password(String repeat_password) {
                this.repeat_password = repeat_password;
            }

            public String getMemo() {
                return memo;
            }

            public void setMemo(String memo) {
                this.memo = memo;
            }

            public long getCreate_time() {
                return create_time;
            }

            public void setCreate_time(long create_time) {
                this.create_time = create_time;
            }

            public long getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(long update_time) {
                this.update_time = update_time;
            }

            public String getQr_code() {
                return qr_code;
            }

            public void setQr_code(String qr_code) {
                this.qr_code = qr_code;
            }

            public String getWx_qr_code() {
                return wx_qr_code;
            }

            public void setWx_qr_code(String wx_qr_code) {
                this.wx_qr_code = wx_qr_code;
            }

            public String getRedis_key() {
                return redis_key;
            }

            public void setRedis_key(String redis_key) {
                this.redis_key = redis_key;
            }

            public String getToken() {
                return token;
            }

            public void setToken(String token) {
                this.token = token;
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
        }

        /**
         * Static nested holder for one entry of the building's manager list, made of ints, a name
         * and two long timestamps.
         */
        public static class ManageUserListBean {

            private int id;
            /**
             * Nothing ties this value to the enclosing building's id. An entry can carry any
             * building id its setter receives.
             */
            private int cms_building_id;
            private int tenantid;
            private int com_user_id;
            /**
             * An int with no range check. Any value set is returned as is.
             */
            private int type;
            private String name;
            private long create_time;
            private long update_time;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getCms_building_id() {
                return cms_building_id;
            }

            public void setCms_building_id(int cms_building_id) {
                this.cms_building_id = cms_building_id;
            }

            public int getTenantid() {
                return tenantid;
            }

            public void setTenantid(int tenantid) {
                this.tenantid = tenantid;
            }

            public int getCom_user_id() {
                return com_user_id;
            }

            public void setCom_user_id(int com_user_id) {
                this.com_user_id = com_user_id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public long getCreate_time() {
                return create_time;
            }

            public void setCreate_time(long create_time) {
                this.create_time = create_time;
            }

            public long getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(long update_time) {
                this.update_time = update_time;
            }
        }

        /**
         * Static nested holder for one picture entry in a building's pic_list. It mixes int sizes
         * and counts, a double size, String times and three untyped lists.
         */
        public static class PicListBean {

            private int id;
            private int image_atlas_id;
            private String atlas_name;
            private String name;
            private String title;
            /**
             * Times here are Strings, unlike the long create_time and update_time elsewhere.
             * Ordering or comparing them needs parsing by the caller.
             */
            private String begin_time;
            private String end_time;
            private int browse_num;
            private int download_num;
            /**
             * Width and height are ints, while cut_size below is a double. None of them is
             * computed from another.
             */
            private int cut_width;
            private int cut_height;
            /**
             * Two separate String URLs. Setting one does not fill in the other.
             */
            private String cut_url;
            private String url;
            /**
             * A String that lives beside the untyped select_id_list. The two are not synchronized.
             */
            private String select_ids;
            private String des;
            private String com_user_name;
            private String com_dept_name;
            private double cut_size;
            /**
             * The three List<?> fields accept lists of any element type. The compiler cannot check
             * what they contain.
             */
            private List<?> cms_label_list;
            private List<?> select_id_list;
            private List<?> label_id_list;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getImage_atlas_id() {
                return image_atlas_id;
            }

            public void setImage_atlas_id(int image_atlas_id) {
                this.image_atlas_id = image_atlas_id;
            }

            public String getAtlas_name() {
                return atlas_name;
            }

            public void setAtlas_name(String atlas_name) {
                this.atlas_name = atlas_name;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getBegin_time() {
                return begin_time;
            }

            public void setBegin_time(String begin_time) {
                this.begin_time = begin_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public int getBrowse_num() {
                return browse_num;
            }

            public void setBrowse_num(int browse_num) {
                this.browse_num = browse_num;
            }

            public int getDownload_num() {
                return download_num;
            }

            public void setDownload_num(int download_num) {
                this.download_num = download_num;
            }

            public int getCut_width() {
                return cut_width;
            }

            public void setCut_width(int cut_width) {
                this.cut_width = cut_width;
            }

            public int getCut_height() {
                return cut_height;
            }

            public void setCut_height(int cut_height) {
                this.cut_height = cut_height;
            }

            public String getCut_url() {
                return cut_url;
            }

            public void setCut_url(String cut_url) {
                this.cut_url = cut_url;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getSelect_ids() {
                return select_ids;
            }

            public void setSelect_ids(String select_ids) {
                this.select_ids = select_ids;
            }

            public String getDes() {
                return des;
            }

            public void setDes(String des) {
                this.des = des;
            }

            public String getCom_user_name() {
                return com_user_name;
            }

            public void setCom_user_name(String com_user_name) {
                this.com_user_name = com_user_name;
            }

            public String getCom_dept_name() {
                return com_dept_name;
            }

            public void setCom_dept_name(String com_dept_name) {
                this.com_dept_name = com_dept_name;
            }

            public double getCut_size() {
                return cut_size;
            }

            public void setCut_size(double cut_size) {
                this.cut_size = cut_size;
            }

            /**
             * Because the element type is a wildcard, get(0) yields an Object. A cast such as
             * (String) list.get(0) compiles, but throws ClassCastException when the stored element
             * is of another type.
             */
            public List<?> getCms_label_list() {
                return cms_label_list;
            }

            /**
             * Accepts a List of any element type and keeps the reference, not a copy.
             */
            public void setCms_label_list(List<?> cms_label_list) {
                this.cms_label_list = cms_label_list;
            }

            public List<?> getSelect_id_list() {
                return select_id_list;
            }

            public void setSelect_id_list(List<?> select_id_list) {
                this.select_id_list = select_id_list;
            }

            public List<?> getLabel_id_list() {
                return label_id_list;
            }

            public void setLabel_id_list(List<?> label_id_list) {
                this.label_id_list = label_id_list;
            }
        }
        /**
         * Static nested holder for the content record attached to a building. It has counters,
         * display text, a time window held as Strings, and several int fields.
         */
        public static class CmsContentBean {

            private int id;
            private String title;
            private int browse_num;
            private int share_num;
            private String des;
            private String share_icon;
            private String short_url;
            /**
             * An int rather than a boolean. The setter stores any value without interpreting it.
             */
            private int is_del;
            private String begin_time;
            private String end_time;
            /**
             * detail_type and detail_id are two independent ints. This class does no lookup from
             * them.
             */
            private int detail_type;
            private int detail_id;
            private int is_public;
            /**
             * Untyped list. Elements come back as Object and must be cast by the caller.
             */
            private List<?> dept_ids;
            /**
             * Stored as an int with no unit conversion or bounds applied.
             */
            private int browse_count_time;
            private int is_enable;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getBrowse_num() {
                return browse_num;
            }

            public void setBrowse_num(int browse_num) {
                this.browse_num = browse_num;
            }

            public int getShare_num() {
                return share_num;
            }

            public void setShare_num(int share_num) {
                this.share_num = share_num;
            }

            public String getDes() {
                return des;
            }

            public void setDes(String des) {
                this.des = des;
            }

            public String getShare_icon() {
                return share_icon;
            }

            public void setShare_icon(String share_icon) {
                this.share_icon = share_icon;
            }

            public String getShort_url() {
                return short_url;
            }

            public void setShort_url(String short_url) {
                this.short_url = short_url;
            }

            public int getIs_del() {
                return is_del;
            }

            public void setIs_del(int is_del) {
                this.is_del = is_del;
            }

            public String getBegin_time() {
                return begin_time;
            }

            public void setBegin_time(String begin_time) {
                this.begin_time = begin_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public int getDetail_type() {
                return detail_type;
            }

            public void setDetail_type(int detail_type) {
                this.detail_type = detail_type;
            }

            public int getDetail_id() {
                return detail_id;
            }

            public void setDetail_id(int detail_id) {
                this.detail_id = detail_id;
            }

            public int getIs_public() {
                return is_public;
            }

            public void setIs_public(int is_public) {
                this.is_public = is_public;
            }

            public List<?> getDept_ids() {
                return dept_ids;
            }

            public void setDept_ids(List<?> dept_ids) {
                this.dept_ids = dept_ids;
            }

            public int getBrowse_count_time() {
                return browse_count_time;
            }

            public void setBrowse_count_time(int browse_count_time) {
                this.browse_count_time = browse_count_time;
            }

            public int getIs_enable() {
                return is_enable;
            }

            public void setIs_enable(int is_enable) {
                this.is_enable = is_enable;
            }
        }
    }

    /**
     * Static nested holder for a decor record: an id plus eight String fields, three of them image
     * fields. It has no nested objects or lists.
     */
    public static class CmsDecorBean {

        private int id;
        private String bg_img;
        private String cover_img;
        private String home_img;
        /**
         * Held as a String, whereas the project holder's budget is a double. Moving a value
         * between the two needs explicit parsing or formatting.
         */
        private String cost_budget;
        private String requirements;
        private String suggestions;
        private String summary;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getBg_img() {
            return bg_img;
        }

        public void setBg_img(String bg_img) {
            this.bg_img = bg_img;
        }

        public String getCover_img() {
            return cover_img;
        }

        public void setCover_img(String cover_img) {
            this.cover_img = cover_img;
        }

        public String getHome_img() {
            return home_img;
        }

        public void setHome_img(String home_img) {
            this.home_img = home_img;
        }

        public String getCost_budget() {
            return cost_budget;
        }

        public void setCost_budget(String cost_budget) {
            this.cost_budget = cost_budget;
        }

        public String getRequirements() {
            return requirements;
        }

        public void setRequirements(String requirements) {
            this.requirements = requirements;
        }

        public String getSuggestions() {
            return suggestions;
        }

        public void setSuggestions(String suggestions) {
            this.suggestions = suggestions;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Static nested holder for a project record. It holds two small nested key/type/value types,
     * several untyped lists, and room counts that stay independent of one another.
     */
    public static class CmsProjectBean {

        private int id;
        private String name;
        private String home_img;
        private String address;
        /**
         * Nested stage object, null until set. Reading getProject_stage().getValue() on a fresh
         * holder throws NullPointerException.
         */
        private ProjectStageBean project_stage;
        /**
         * A double, so values such as 12.5 keep their fraction. NaN and negatives are stored
         * without a check.
         */
        private double budget;
        private String bg_url;
        private String standby_contact_one;
        private String standby_contact_two;
        private String manage_user;
        private String tel;
        /**
         * A double area, independent of the room counts below. Nothing derives one from the other.
         */
        private double room_area;
        private String next_vr_name;
        private String floor;
        /**
         * The three room counts are separate ints. After setBed_room(3), setLiving_room(1) and
         * setBath_room(2), the getters return 3, 1 and 2, and no total is kept.
         */
        private int bed_room;
        private int living_room;
        private int bath_room;
        private String decorate_requirement;
        private String design_user;
        private String user_ids;
        /**
         * A second key/type/value object, of a different class from project_stage. The two cannot
         * be assigned to each other's setters.
         */
        private HomeStyleBean home_style;
        private String ids;
        /**
         * These three lists are List<?>, not typed to the building's ManageUserListBean or
         * PicListBean. Elements come back as Object.
         */
        private List<?> design_user_list;
        private List<?> manage_user_list;
        private List<?> pic_list;
        /**
         * An int code plus a separate String name. Setting the code does not update the name, so
         * the two can disagree.
         */
        private int decorate_degree;
        private String decorate_degree_name;
        private int is_manage;
        private int vr_num;
        /**
         * The vr_num accessors follow getId even though the field is declared last. This ordering
         * has no effect on behaviour.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getVr_num() {
            return vr_num;
        }

        public void setVr_num(int vr_num) {
            this.vr_num = vr_num;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHome_img() {
            return home_img;
        }

        public void setHome_img(String home_img) {
            this.home_img = home_img;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        /**
         * Returns the nested stage object or null. Changes made through it affect this project.
         */
        public ProjectStageBean getProject_stage() {
            return project_stage;
        }

        public void setProject_stage(ProjectStageBean project_stage) {
            this.project_stage = project_stage;
        }

        public double getBudget() {
            return budget;
        }

        public void setBudget(double budget) {
            this.budget = budget;
        }

        public String getBg_url() {
            return bg_url;
        }

        public void setBg_url(String bg_url) {
            this.bg_url = bg_url;
        }

        public String getStandby_contact_one() {
            return standby_contact_one;
        }

        public void setStandby_contact_one(String standby_contact_one) {
            this.standby_contact_one = standby_contact_one;
        }

        public String getStandby_contact_two() {
            return standby_contact_two;
        }

        public void setStandby_contact_two(String standby_contact_two) {
            this.standby_contact_two = standby_contact_two;
        }

        public String getManage_user() {
            return manage_user;
        }

        public void setManage_user(String manage_user) {
            this.manage_user = manage_user;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public double getRoom_area() {
            return room_area;
        }

        public void setRoom_area(double room_area) {
            this.room_area = room_area;
        }

        public String getNext_vr_name() {
            return next_vr_name;
        }

        public void setNext_vr_name(String next_vr_name) {
            this.next_vr_name = next_vr_name;
        }

        public String getFloor() {
            return floor;
        }

        public void setFloor(String floor) {
            this.floor = floor;
        }

        public int getBed_room() {
            return bed_room;
        }

        public void setBed_room(int bed_room) {
            this.bed_room = bed_room;
        }

        public int getLiving_room() {
            return living_room;
        }

        public void setLiving_room(int living_room) {
            this.living_room = living_room;
        }

        public int getBath_room() {
            return bath_room;
        }

        public void setBath_room(int bath_room) {
            this.bath_room = bath_room;
        }

        public String getDecorate_requirement() {
            return decorate_requirement;
        }

        public void setDecorate_requirement(String decorate_requirement) {
            this.decorate_requirement = decorate_requirement;
        }

        public String getDesign_user() {
            return design_user;
        }

        public void setDesign_user(String design_user) {
            this.design_user = design_user;
        }

        public String getUser_ids() {
            return user_ids;
        }

        public void setUser_ids(String user_ids) {
            this.user_ids = user_ids;
        }

        public HomeStyleBean getHome_style() {
            return home_style;
        }

        public void setHome_style(HomeStyleBean home_style) {
            this.home_style = home_style;
        }

        public String getIds() {
            return ids;
        }

        public void setIds(String ids) {
            this.ids = ids;
        }

        public List<?> getDesign_user_list() {
            return design_user_list;
        }

        public void setDesign_user_list(List<?> design_user_list) {
            this.design_user_list = design_user_list;
        }

        public List<?> getManage_user_list() {
            return manage_user_list;
        }

        public void setManage_user_list(List<?> manage_user_list) {
            this.manage_user_list = manage_user_list;
        }

        /**
         * Same untyped, uncopied list semantics as the other two project lists.
         */
        public List<?> getPic_list() {
            return pic_list;
        }

        public void setPic_list(List<?> pic_list) {
            this.pic_list = pic_list;
        }

        public int getDecorate_degree() {
            return decorate_degree;
        }

        public void setDecorate_degree(int decorate_degree) {
            this.decorate_degree = decorate_degree;
        }

        public String getDecorate_degree_name() {
            return decorate_degree_name;
        }

        public void setDecorate_degree_name(String decorate_degree_name) {
            this.decorate_degree_name = decorate_degree_name;
        }

        public int getIs_manage() {
            return is_manage;
        }

        public void setIs_manage(int is_manage) {
            this.is_manage = is_manage;
        }

        /**
         * Static nested type inside CmsProjectBean with an int key, an int type and a String
         * value. It has only the implicit no-argument constructor.
         */
        public static class ProjectStageBean {

        /**
         * key and type default to 0 and value to null until their setters run.
         */
        private int key;
        private int type;
        private String value;

        public int getKey() {
            return key;
        }

        public void setKey(int key) {
            this.key = key;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

        /**
         * Has exactly the same three fields as ProjectStageBean, but it is a separate class. An
         * instance of one cannot be passed where the other is expected without copying its fields
         * across.
         */
        public static class HomeStyleBean {

        private int key;
        private int type;
        private String value;

        public int getKey() {
            return key;
        }

        public void setKey(int key) {
            this.key = key;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
    }

    /**
     * Static nested holder for one follow-up entry in the outer list: text content, an int id and
     * a long timestamp.
     */
    public static class CrmFollowHisListBean {

        private String follow_content;
        private int id;
        /**
         * A long timestamp that defaults to 0. Nothing here sorts the outer list by it, so entries
         * stay in whatever order the list was given.
         */
        private long update_time;

        /**
         * Returns the stored text or null. No trimming or length limit is applied.
         */
        public String getFollow_content() {
            return follow_content;
        }

        public void setFollow_content(String follow_content) {
            this.follow_content = follow_content;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public long getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(long update_time) {
            this.update_time = update_time;
        }
    }
}
