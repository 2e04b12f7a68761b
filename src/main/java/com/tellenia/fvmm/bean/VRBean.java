/*
 * Holds one record as a root object with seven nested value objects: building, content, combine
 * link, project, two user kinds, and two key/type/value pairs. Every class here only stores
 * values. Each getter returns its field as it is, and each setter overwrites it with no checks, so
 * nothing validates ranges, nulls or cross-field agreement. Id fields such as com_user_id and the
 * ids inside CmsProjectBean sit next to the matching nested objects, and no code keeps the two in
 * step. Callers fill an instance through the setters, or by any mapper that writes these exact
 * field names, and then read it back.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Root record that implements Parcelable, so Android can pass it through a Parcel. Its object
 * fields start as null and its numeric fields as 0 until a setter runs, so a reader cannot tell an
 * unset id from a real id of 0.
 */
public class VRBean implements Parcelable {

    /**
     * Each nested object reference here stays null until its setter is called, so getters such as
     * getCms_building() may return null and callers must check before they dereference.
     */
    private CmsBuildingBean cms_building;
    private CmsContentBean cms_content;
    private CmsDetailCombineBean cms_detail_combine;
    private CmsProjectBean cms_project;
    private ComUserBean com_user;
    /**
     * Kept apart from com_user, and no code compares it with getCom_user().getId(), so the two may
     * disagree, for example com_user_id 7 with a com_user whose id is 3.
     */
    private int com_user_id;
    /**
     * Stored as a raw long with no unit or conversion in this class; neither setter checks that
     * update_time is not earlier than create_time.
     */
    private long create_time;
    private CrmUserBean crm_user;
    private String des;
    private HomeStyleBean home_style;
    private String icon;
    private int id;
    /**
     * The name keeps its spelling "orgin", and the getter and setter follow it, so any code that
     * looks up this field by name must use that spelling.
     */
    private String img_orgin_path;
    private String name;
    private ProjectStageBean project_stage;
    /**
     * Plain int with no check; the nested CmsProjectBean has its own tenantid, and nothing here
     * makes the two equal.
     */
    private int tenantid;
    private String title;
    private long update_time;

    /**
     * Returns the stored reference itself, so changes made through the returned object show up in
     * this record too.
     */
    public CmsBuildingBean getCms_building() {
        return cms_building;
    }

    /**
     * Stores the reference that was passed in, not a copy; a later change to that object by the
     * caller is seen through getCms_building(), and passing null clears the field.
     */
    public void setCms_building(CmsBuildingBean cms_building) {
        this.cms_building = cms_building;
    }

    public CmsContentBean getCms_content() {
        return cms_content;
    }

    public void setCms_content(CmsContentBean cms_content) {
        this.cms_content = cms_content;
    }

    public CmsDetailCombineBean getCms_detail_combine() {
        return cms_detail_combine;
    }

    public void setCms_detail_combine(CmsDetailCombineBean cms_detail_combine) {
        this.cms_detail_combine = cms_detail_combine;
    }

    public CmsProjectBean getCms_project() {
        return cms_project;
    }

    public void setCms_project(CmsProjectBean cms_project) {
        this.cms_project = cms_project;
    }

    public ComUserBean getCom_user() {
        return com_user;
    }

    public void setCom_user(ComUserBean com_user) {
        this.com_user = com_user;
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

    public CrmUserBean getCrm_user() {
        return crm_user;
    }

    public void setCrm_user(CrmUserBean crm_user) {
        this.crm_user = crm_user;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public HomeStyleBean getHome_style() {
        return home_style;
    }

    public void setHome_style(HomeStyleBean home_style) {
        this.home_style = home_style;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImg_orgin_path() {
        return img_orgin_path;
    }

    public void setImg_orgin_path(String img_orgin_path) {
        this.img_orgin_path = img_orgin_path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ProjectStageBean getProject_stage() {
        return project_stage;
    }

    public void setProject_stage(ProjectStageBean project_stage) {
        this.project_stage = project_stage;
    }

    public int getTenantid() {
        return tenantid;
    }

    public void setTenantid(int tenantid) {
        this.tenantid = tenantid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * Static nested class, so it can be built without a VRBean instance; it holds building
     * location, region codes and names, and a few numeric codes, all set independently.
     */
    public static class CmsBuildingBean {

        /**
         * Latitude and longitude are kept as Strings, so any numeric use needs parsing by the
         * caller, and a null or non-numeric value fails at that point rather than here.
         */
        private String addr_lat;
        private String addr_lng;
        private String address;
        /**
         * Both architecture_type and decorate_situation are bare int codes; no mapping to meanings
         * is shown, and any int value is accepted, including 0 when unset.
         */
        private int architecture_type;
        /**
         * The region codes are Strings kept next to the matching *_name fields, and nothing checks
         * that a code and its name belong together.
         */
        private String city_adcode;
        private String city_name;
        private String county_adcode;
        private String county_name;
        private String cover_img;
        private int decorate_situation;
        private String developer;
        private int id;
        private String manage_user;
        private String name;
        private String province_adcode;
        private String province_name;
        /**
         * A count kept as an int with no lower bound; CmsProjectBean has a vr_num of its own, and
         * the two are never compared or summed here.
         */
        private int vr_num;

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

        public int getVr_num() {
            return vr_num;
        }

        public void setVr_num(int vr_num) {
            this.vr_num = vr_num;
        }
    }

    /**
     * Static nested class that carries counters, text and int flags for one content entry; every
     * field is independent, and there is no logic between them.
     */
    public static class CmsContentBean {

        /**
         * browse_count_time and browse_num are separate ints; neither setter derives one from the
         * other, so each must be set on its own.
         */
        private int browse_count_time;
        private int browse_num;
        private String des;
        private int detail_id;
        private int detail_type;
        /**
         * is_del, is_enable and is_public are ints, not booleans, and the setters accept any int,
         * so a value such as 2 or -1 is stored unchanged; a caller who wants true/false must
         * choose its own test, such as != 0.
         */
        private int is_del;
        private int is_enable;
        private int is_public;
        private String share_icon;
        private int share_num;
        /**
         * Stored as a String exactly as given; no format check is done here.
         */
        private String short_url;
        private String title;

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
     * Links a child id/type pair to a mother id/type pair with an optional memo; nothing checks
     * that both ids are set, so an unset side reads as id 0, type 0.
     */
    public static class CmsDetailCombineBean {

        private int detail_child_id;
        private int detail_child_type;
        private int detail_mother_id;
        private int detail_mother_type;
        private String memo;

        public int getDetail_child_id() {
            return detail_child_id;
        }

        public void setDetail_child_id(int detail_child_id) {
            this.detail_child_id = detail_child_id;
        }

        public int getDetail_child_type() {
            return detail_child_type;
        }

        public void setDetail_child_type(int detail_child_type) {
            this.detail_child_type = detail_child_type;
        }

        public int getDetail_mother_id() {
            return detail_mother_id;
        }

        public void setDetail_mother_id(int detail_mother_id) {
            this.detail_mother_id = detail_mother_id;
        }

        public int getDetail_mother_type() {
            return detail_mother_type;
        }

        public void setDetail_mother_type(int detail_mother_type) {
            this.detail_mother_type = detail_mother_type;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }
    }

    /**
     * Static nested class with the widest set of fields: room counts, money and area as doubles,
     * contacts as Strings, and several ids that point to other records by number only.
     */
    public static class CmsProjectBean {

        /**
         * Room counts are plain ints with no range check, so negative values are stored as given.
         */
        private int balcony;
        private int bath_room;
        private int bed_room;
        private String bg_url;
        /**
         * budget and room_area are doubles, so sums or comparisons built on them carry
         * floating-point rounding, for example 0.1 + 0.2 gives 0.30000000000000004, not exactly
         * 0.3.
         */
        private double budget;
        /**
         * cms_building_id is a bare number; the VRBean that holds this project has its own
         * cms_building object, and nothing keeps the two ids equal.
         */
        private int cms_building_id;
        private int crm_clue_id;
        private int crm_user_id;
        /**
         * The int decorate_degree and the String decorate_degree_name are stored separately, so
         * changing one does not update the other.
         */
        private int decorate_degree;
        private String decorate_degree_name;
        private String design_user;
        private String home_img;
        /**
         * Like project_stage_id below, this is only an id; the objects VRBean.home_style and
         * VRBean.project_stage carry their own key fields, and nothing here links them to these
         * ids.
         */
        private int home_style_id;
        private int id;
        /**
         * ids and user_ids are Strings with no parsing in this class; any split into separate
         * values is left to the caller.
         */
        private String ids;
        private int is_manage;
        private int living_room;
        private String manage_user;
        private String name;
        private int project_stage_id;
        private double room_area;
        private String standby_contact_one;
        private String standby_contact_two;
        private String tel;
        private int tenantid;
        private String user_ids;
        private int vr_num;
        /**
         * Both lists use a wildcard element type, so reading an element gives only Object and the
         * caller must cast; adding anything but null through a List<?> does not compile.
         */
        private List<?> design_user_list;
        private List<?> manage_user_list;

        public int getBalcony() {
            return balcony;
        }

        public void setBalcony(int balcony) {
            this.balcony = balcony;
        }

        public int getBath_room() {
            return bath_room;
        }

        public void setBath_room(int bath_room) {
            this.bath_room = bath_room;
        }

        public int getBed_room() {
            return bed_room;
        }

        public void setBed_room(int bed_room) {
            this.bed_room = bed_room;
        }

        public String getBg_url() {
            return bg_url;
        }

        public void setBg_url(String bg_url) {
            this.bg_url = bg_url;
        }

        public double getBudget() {
            return budget;
        }

        public void setBudget(double budget) {
            this.budget = budget;
        }

        public int getCms_building_id() {
            return cms_building_id;
        }

        public void setCms_building_id(int cms_building_id) {
            this.cms_building_id = cms_building_id;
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

        public String getDesign_user() {
            return design_user;
        }

        public void setDesign_user(String design_user) {
            this.design_user = design_user;
        }

        public String getHome_img() {
            return home_img;
        }

        public void setHome_img(String home_img) {
            this.home_img = home_img;
        }

        public int getHome_style_id() {
            return home_style_id;
        }

        public void setHome_style_id(int home_style_id) {
            this.home_style_id = home_style_id;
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

        public int getIs_manage() {
            return is_manage;
        }

        public void setIs_manage(int is_manage) {
            this.is_manage = is_manage;
        }

        public int getLiving_room() {
            return living_room;
        }

        public void setLiving_room(int living_room) {
            this.living_room = living_room;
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

        public int getProject_stage_id() {
            return project_stage_id;
        }

        public void setProject_stage_id(int project_stage_id) {
            this.project_stage_id = project_stage_id;
        }

        public double getRoom_area() {
            return room_area;
        }

        public void setRoom_area(double room_area) {
            this.room_area = room_area;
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
         * Returns the stored list itself, which may be null if never set; changes made through it
         * affect this project.
         */
        public List<?> getDesign_user_list() {
            return design_user_list;
        }

        /**
         * Keeps the caller's list instance, not a copy, so later adds or removes by the caller
         * show through getDesign_user_list(); the same holds for setManage_user_list.
         */
        public void setDesign_user_list(List<?> design_user_list) {
            this.design_user_list = design_user_list;
        }

        public List<?> getManage_user_list() {
            return manage_user_list;
        }

        public void setManage_user_list(List<?> manage_user_list) {
            this.manage_user_list = manage_user_list;
        }
    }

    /**
     * Minimal id/name pair; id defaults to 0 and name to null until set.
     */
    public static class ComUserBean {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Static nested class with an id and six String fields; none is parsed or checked, so address
     * and phone text is stored exactly as given.
     */
    public static class CrmUserBean {

        private String crm_name;
        private int id;
        private String ip;
        private String ip_addr;
        /**
         * The field keeps its spelling "lable", and the getter and setter follow it; renaming any
         * of them changes the public method names that callers use.
         */
        private String lable;
        private String tel;
        private String wx_addr;

        public String getCrm_name() {
            return crm_name;
        }

        public void setCrm_name(String crm_name) {
            this.crm_name = crm_name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getIp() {
            return ip;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public String getIp_addr() {
            return ip_addr;
        }

        public void setIp_addr(String ip_addr) {
            this.ip_addr = ip_addr;
        }

        public String getLable() {
            return lable;
        }

        public void setLable(String lable) {
            this.lable = lable;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getWx_addr() {
            return wx_addr;
        }

        public void setWx_addr(String wx_addr) {
            this.wx_addr = wx_addr;
        }
    }

    /**
     * Key/type/value triple with the same shape as ProjectStageBean but kept as a separate class,
     * so an instance of one cannot be assigned where the other is expected.
     */
    public static class HomeStyleBean {

        /**
         * key and type default to 0 and value to null, so an unset triple reads as key 0, type 0,
         * value null.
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
     * Same key/type/value layout as HomeStyleBean; it is the type of VRBean.project_stage, and no
     * code here ties its key to CmsProjectBean.project_stage_id.
     */
    public static class ProjectStageBean {

        /**
         * As in HomeStyleBean, a missing value is indistinguishable from key 0 and type 0, so a
         * caller that treats 0 as a real key must track unset state itself.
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
}
