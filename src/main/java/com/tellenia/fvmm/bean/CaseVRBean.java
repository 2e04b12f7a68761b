/*
 * Holds one record together with its related project, building, content, combine relation,
 * customer, user, style and stage data, each kept in its own static nested class. Every method is
 * a direct getter or setter over a single field, with no validation, copying or defaulting, and
 * only select has an explicit starting value. Object fields stay null until their setters run, so
 * callers must check them before reading nested values. Instances share no state, and the setters
 * can be called in any order.
 */
package com.tellenia.fvmm.bean;

import java.util.List;

/**
 * Flag-like fields here are ints, not booleans, and no setter limits their range, so values other
 * than 0 and 1 are stored as given and readers must handle them.
 */
public class CaseVRBean {
    private int has_favorite;// 是否已收藏

    /**
     * Returns the stored int unchanged; before any setter call it is 0, the Java default for an
     * int field.
     */
    public int getHas_favorite() {
        return has_favorite;
    }

    public void setHas_favorite(int has_favorite) {
        this.has_favorite = has_favorite;
    }

    /**
     * Kept apart from has_favorite, and setting one never updates the other, so a caller that
     * changes the favourite flag must also adjust this count itself, for example from 4 to 5.
     */
    private int com_user_favorite_num;// 收藏数量


    public int getCom_user_favorite_num() {
        return com_user_favorite_num;
    }

    public void setCom_user_favorite_num(int com_user_favorite_num) {
        this.com_user_favorite_num = com_user_favorite_num;
    }

    /**
     * Null until setUpdate_com_user runs. Its type is UpdateComUserBean, not ComUserBean, even
     * though both hold only an id and a name, so a value of one type cannot be assigned to the
     * other.
     */
    private UpdateComUserBean update_com_user; // 修改者

    public UpdateComUserBean getUpdate_com_user() {
        return update_com_user;
    }

    public void setUpdate_com_user(UpdateComUserBean update_com_user) {
        this.update_com_user = update_com_user;
    }

    /**
     * Set independently of the is_manage field inside CmsProjectBean, so the two values can
     * disagree.
     */
    private int is_manage;// 是否具有权限
    private CmsBuildingBean cms_building;// 楼盘
    private CmsContentBean cms_content;// 内容
    private CmsDetailCombineBean cms_detail_combine;// 合并关系
    /**
     * Java already starts an int field at 0, so this initializer gives the same value as leaving
     * it out and only makes the starting state visible.
     */
    private int select = 0;// 默认未选中

    public CmsBuildingBean getCms_building() {
        return cms_building;
    }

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

    public int getSelect() {
        return select;
    }

    /**
     * Accepts any int; nothing here limits select to 0 and 1, so toggling code must write the
     * exact value it wants.
     */
    public void setSelect(int select) {
        this.select = select;
    }

    private CmsProjectBean cms_project; // 项目
    private ComUserBean com_user; // 用户
    private int com_user_id;// 用户id
    /**
     * create_time and update_time are longs while the ids are ints, so time values past the int
     * range, up to 2^63 - 1, are stored without overflow.
     */
    private long create_time;// 创建时间
    private CrmUserBean crm_user;// 客户
    private String des;// 描述
    private HomeStyleBean home_style;// 风格
    private String icon;// 图标
    /**
     * Separate from the id fields of the nested beans; no code here links this id to any of them.
     */
    private int id;
    /**
     * The field and its accessors getImg_orgin_path and setImg_orgin_path all use this spelling,
     * and callers depend on those exact method names.
     */
    private String img_orgin_path;
    private String name;// 名字
    private ProjectStageBean project_stage; // 阶段
    private int tenantid;// 租户id
    private String title;// 标题
    private long update_time;// 修改时间
    private String poster_url;

    public String getPoster_url() {
        return poster_url;
    }

    public void setPoster_url(String poster_url) {
        this.poster_url = poster_url;
    }

    public int getIs_manage() {
        return is_manage;
    }

    public void setIs_manage(int is_manage) {
        this.is_manage = is_manage;
    }

    public CmsProjectBean getCms_project() {
        return cms_project;
    }

    public void setCms_project(CmsProjectBean cms_project) {
        this.cms_project = cms_project;
    }

    /**
     * Returns the stored reference itself, so changes made through the returned ComUserBean are
     * also seen through this record.
     */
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

    /**
     * Static, so it can be created and filled without an outer CaseVRBean instance, and it holds
     * no reference back to the record that contains it.
     */
    public static class CmsProjectBean {

        private String bg_url;
        private int balcony;
        private int bath_room;
        private int bed_room;
        /**
         * budget and room_area are doubles and so carry binary floating-point rounding, for
         * example 0.1 + 0.2 gives 0.30000000000000004; exact decimal arithmetic needs care by the
         * caller.
         */
        private double budget;
        private int cms_building_id;
        private int crm_clue_id;
        private int crm_user_id;
        private int decorate_degree;
        private String decorate_degree_name;
        /**
         * design_user and manage_user are single Strings kept alongside design_user_list and
         * manage_user_list; setting one form never fills the other, so both must be set if both
         * are read.
         */
        private String design_user;
        private String home_img;
        private int home_style_id;
        private int id;
        /**
         * ids and user_ids are held as single Strings, not lists, and any splitting into separate
         * values is left to the caller.
         */
        private String ids;
        /**
         * Set independently of the outer CaseVRBean is_manage field, with no code keeping the two
         * in step.
         */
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
        /**
         * CmsBuildingBean also has a vr_num field; the two are separate and nothing links them.
         */
        private int vr_num;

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

        public double getBudget() {
            return budget;
        }

        public void setBudget(double budget) {
            this.budget = budget;
        }

        public String getDecorate_degree_name() {
            return decorate_degree_name;
        }

        public void setDecorate_degree_name(String decorate_degree_name) {
            this.decorate_degree_name = decorate_degree_name;
        }

        public int getLiving_room() {
            return living_room;
        }

        public void setLiving_room(int living_room) {
            this.living_room = living_room;
        }

        /**
         * With the wildcard element type, nothing except null can be added through this reference,
         * and elements come out as Object, so callers must cast them to their real type.
         */
        private List<?> design_user_list;
        private List<?> manage_user_list;

        public int getDecorate_degree() {
            return decorate_degree;
        }

        public void setDecorate_degree(int decorate_degree) {
            this.decorate_degree = decorate_degree;
        }

        public String getBg_url() {
            return bg_url;
        }

        public void setBg_url(String bg_url) {
            this.bg_url = bg_url;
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
         * Returns the stored list itself, or null if setDesign_user_list was never called.
         */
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
    }

    /**
     * Location parts such as latitude, longitude and the adcodes are kept as Strings, so
     * converting them to numbers, and dealing with null or malformed text, is up to the caller.
     */
    public static class CmsBuildingBean {
        private String addr_lat;
        private String addr_lng;
        private String address;
        private String city_adcode;
        private String city_name;
        private String county_adcode;
        private String county_name;
        private String cover_img;
        private String developer;
        private int id;
        private String manage_user;
        private String name;
        private String province_adcode;
        private String province_name;
        private int vr_num;


        public String getAddr_lat() {
            return addr_lat;
        }

        /**
         * Stores the text as given, without checking that it parses as a number or lies between
         * -90 and 90.
         */
        public void setAddr_lat(String addr_lat) {
            this.addr_lat = addr_lat;
        }

        public String getAddr_lng() {
            return addr_lng;
        }

        /**
         * Stores the text as given, without checking that it parses as a number or lies between
         * -180 and 180.
         */
        public void setAddr_lng(String addr_lng) {
            this.addr_lng = addr_lng;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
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
     * begin_time and end_time are Strings here, unlike the long times on the outer record, so no
     * format is enforced and comparing them needs parsing by the caller.
     */
    public static class CmsContentBean {

        /**
         * browse_count_time, browse_num and share_num are ints, so a caller that increments one
         * past 2147483647 wraps it to a negative number.
         */
        private int browse_count_time;
        private int browse_num;
        /**
         * is_del, is_enable and is_public are int flags with no range check, just like the flags
         * on the outer class.
         */
        private int is_del;
        private int is_enable;
        private int is_public;
        private int share_num;
        private String begin_time;
        private String end_time;
        private String des;
        private int detail_id;
        private int detail_type;
        private String share_icon;
        private String short_url;
        private String title;
        private int id;
        private int node_level;
        /**
         * A wildcard List, so elements must be read as Object and cast; it stays null until
         * setDept_ids runs.
         */
        private List<?> dept_ids;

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

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getNode_level() {
            return node_level;
        }

        public void setNode_level(int node_level) {
            this.node_level = node_level;
        }

        public List<?> getDept_ids() {
            return dept_ids;
        }

        public void setDept_ids(List<?> dept_ids) {
            this.dept_ids = dept_ids;
        }
    }

    /**
     * Holds two id-and-type pairs, one for the child side and one for the mother side. The setters
     * do not keep a pair consistent, so each id should be set together with its matching type.
     */
    public static class CmsDetailCombineBean {

        private int detail_child_id;
        private int detail_child_type;
        private int detail_mother_id;
        private int detail_mother_type;
        /**
         * The only String field in this class, and it stays null until setMemo runs.
         */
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
     * The field and its accessors getLable and setLable use this spelling, and callers must use
     * those names. ip and ip_addr are two separate Strings, and nothing keeps them in agreement.
     */
    public static class CrmUserBean {

        private String crm_name;
        private int id;
        private String ip;
        private String ip_addr;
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
     * Has the same shape as UpdateComUserBean, an int id and a String name, but is a distinct
     * type, so moving data between the two means copying the fields one by one.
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
     * Has the same key, type and value layout as ProjectStageBean, but the two classes are
     * unrelated types, so code that handles both needs separate paths or field copying.
     */
    public static class HomeStyleBean {

        /**
         * key and type default to 0 until set, so a bean that was never filled cannot be told
         * apart from one explicitly set to 0.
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
     * A key, type and value triple; nothing here ties key to value, so a caller that sets key must
     * also set a matching value.
     */
    public static class ProjectStageBean {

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
     * Used as the type of the outer update_com_user field, and structurally identical to
     * ComUserBean.
     */
    public static class UpdateComUserBean {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Returns the stored name, which is null if setName was never called.
         */
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
