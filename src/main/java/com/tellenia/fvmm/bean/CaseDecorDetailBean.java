/*
 * Holds the detail of one case record as plain fields, each with a matching getter and setter, and
 * groups related sub-records into static nested classes that the outer class refers to either as
 * single objects or as lists. Values go in through the setters and come out through the getters.
 * No method here computes, checks or converts anything, so a getter returns exactly what the last
 * setter stored. Fields never set keep Java defaults: 0 for int and long, 0.0 for double, and null
 * for strings, nested beans and lists. Accessor names repeat the snake_case field names, so
 * renaming one side without the other breaks that pairing for any code that relies on it.
 */
package com.tellenia.fvmm.bean;

import java.util.List;

/**
 * No constructor is declared, so Java supplies a public no-argument one, and a new instance starts
 * with every field at its default. equals and hashCode are not overridden, so two instances
 * holding identical values are not equal under equals unless they are the same object, and a
 * HashSet would keep both.
 */
public class CaseDecorDetailBean {

    private String bg_img;
    /**
     * An int cannot be null, so a record whose id was never set reads back as 0; callers cannot
     * tell an unset id from an explicit 0 through this getter alone.
     */
    private int id;
    private String name;
    /**
     * Stored apart from cms_project, which has its own id field. Nothing here keeps the two equal,
     * so setCms_project_id(5) leaves getCms_project().getId() at whatever it held before.
     */
    private int cms_project_id;
    private int type;
    /**
     * Independent of the is_manage fields in CmsProjectBean and RelatedCmsProjectBean. Any int is
     * accepted, not just 0 and 1.
     */
    private int is_manage;
    /**
     * Kept as text, unlike CmsProjectBean.budget, which is a double. A value such as "12.50" reads
     * back here with both decimals, while 12.50 stored in the double reads back as 12.5. Turning
     * this text into a number needs parsing: Double.parseDouble throws NumberFormatException on
     * non-numeric text such as "abc" and NullPointerException on null.
     */
    private String budget;
    private String cover_img;
    private String home_img;
    private String requirements;
    private String suggestions;
    /**
     * Timestamps use long, so they can hold values beyond the int limit of 2,147,483,647. No unit
     * is fixed by this class; the getter returns whatever number was stored.
     */
    private long create_time;
    private long update_time;
    /**
     * Kept separately from com_user, so the id inside com_user can differ from this number,
     * because neither setter touches the other field.
     */
    private int com_user_id;
    private long report_time;
    private int live_num;
    private int vr_num;
    /**
     * Separate from project_stage. Setting project_stage does not change this id, and setting this
     * id does not change project_stage.
     */
    private int project_stage_id;
    private String summary;
    /**
     * tenantid also appears as distinct fields in CmsProjectBean, CmsVrListBean and
     * CmsDecorImageListBean; nothing here checks that they match.
     */
    private int tenantid;
    /**
     * Nested beans start as null, so a chained call such as getCms_building().getName() throws
     * NullPointerException until setCms_building has been called with an object.
     */
    private CmsBuildingBean cms_building;
    private CmsContentBean cms_content;
    private CmsProjectBean cms_project;
    private ComUserBean com_user;
    private CrmUserBean crm_user;
    private ProjectStageBean project_stage;
    /**
     * Lists start as null rather than empty, so a for-each loop over getCms_vr_list() throws
     * NullPointerException unless a list was set first.
     */
    private List<CmsVrListBean> cms_vr_list;
    private List<CmsDecorImageListBean> cms_decor_image_list;
    private List<RelatedCmsProjectBean> related_cms_project;
    /**
     * Typed as UpdateComUserBean, a different class from ComUserBean even though both carry an id
     * and a name, so an object of one cannot be passed to the other's setter.
     */
    private UpdateComUserBean update_com_user;

    public UpdateComUserBean getUpdate_com_user() {
        return update_com_user;
    }

    public void setUpdate_com_user(UpdateComUserBean update_com_user) {
        this.update_com_user = update_com_user;
    }

    public String getBudget() {
        return budget;
    }

    public void setBudget(String budget) {
        this.budget = budget;
    }

    /**
     * Returns the raw int with no mapping to a boolean; a stored value of 2 or -1 comes back
     * unchanged.
     */
    public int getIs_manage() {
        return is_manage;
    }

    public void setIs_manage(int is_manage) {
        this.is_manage = is_manage;
    }

    public String getBg_img() {
        return bg_img;
    }

    public void setBg_img(String bg_img) {
        this.bg_img = bg_img;
    }

    /**
     * The nested object is returned by reference, so changing its fields through this getter also
     * changes the data held by this bean.
     */
    public CmsBuildingBean getCms_building() {
        return cms_building;
    }

    /**
     * Stores the passed object itself, not a copy. If the same CmsBuildingBean is set on two outer
     * beans, edits made through either one show in both.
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

    public CmsProjectBean getCms_project() {
        return cms_project;
    }

    public void setCms_project(CmsProjectBean cms_project) {
        this.cms_project = cms_project;
    }

    public int getCms_project_id() {
        return cms_project_id;
    }

    /**
     * Any int, including 0 or a negative, is stored; no lookup confirms that a project with this
     * id exists.
     */
    public void setCms_project_id(int cms_project_id) {
        this.cms_project_id = cms_project_id;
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

    public CrmUserBean getCrm_user() {
        return crm_user;
    }

    public void setCrm_user(CrmUserBean crm_user) {
        this.crm_user = crm_user;
    }

    public String getHome_img() {
        return home_img;
    }

    public void setHome_img(String home_img) {
        this.home_img = home_img;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLive_num() {
        return live_num;
    }

    public void setLive_num(int live_num) {
        this.live_num = live_num;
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

    public int getProject_stage_id() {
        return project_stage_id;
    }

    public void setProject_stage_id(int project_stage_id) {
        this.project_stage_id = project_stage_id;
    }

    /**
     * Like create_time, this is a long read back unchanged; 0 means either never set or an
     * explicit zero.
     */
    public long getReport_time() {
        return report_time;
    }

    public void setReport_time(long report_time) {
        this.report_time = report_time;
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

    /**
     * No setter here refreshes update_time, so changing other fields leaves this value as it was.
     */
    public long getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public int getVr_num() {
        return vr_num;
    }

    public void setVr_num(int vr_num) {
        this.vr_num = vr_num;
    }

    /**
     * Returns the stored list itself. Adding or removing elements through the result changes this
     * bean's list, and the result is null if no list was set.
     */
    public List<CmsDecorImageListBean> getCms_decor_image_list() {
        return cms_decor_image_list;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list are seen
     * through getCms_decor_image_list. Passing null clears the field.
     */
    public void setCms_decor_image_list(List<CmsDecorImageListBean> cms_decor_image_list) {
        this.cms_decor_image_list = cms_decor_image_list;
    }

    public List<CmsVrListBean> getCms_vr_list() {
        return cms_vr_list;
    }

    /**
     * The list may contain null elements or the same element twice; nothing here filters them.
     */
    public void setCms_vr_list(List<CmsVrListBean> cms_vr_list) {
        this.cms_vr_list = cms_vr_list;
    }

    public List<RelatedCmsProjectBean> getRelated_cms_project() {
        return related_cms_project;
    }

    /**
     * The list is kept in the order given; no sorting or de-duplication happens here.
     */
    public void setRelated_cms_project(List<RelatedCmsProjectBean> related_cms_project) {
        this.related_cms_project = related_cms_project;
    }

    /**
     * Declared static, so it can be created with new CaseDecorDetailBean.CmsBuildingBean() without
     * an outer instance and holds no hidden reference to one; the other nested classes here are
     * declared the same way.
     */
    public static class CmsBuildingBean {

        /**
         * Coordinates are strings, so using them as numbers needs parsing:
         * Double.parseDouble("30.5") gives 30.5, a non-numeric string throws
         * NumberFormatException, and null throws NullPointerException.
         */
        private String addr_lat;
        private String addr_lng;
        private String addr_name;
        private String address;
        /**
         * Codes held as strings keep any leading zeros: "010" stays three characters, whereas an
         * int would read back as 10.
         */
        private String city_adcode;
        private String city_name;
        private String county_adcode;
        private String county_name;
        private String cover_img;
        private String developer;
        private int id;
        /**
         * A single string here, while CmsProjectBean has both a manage_user string and a
         * manage_user_list; no code links these forms.
         */
        private String manage_user;
        private String name;
        private String province_adcode;
        private String province_name;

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

        /**
         * The building's own id is unrelated in this class to CmsProjectBean.cms_building_id;
         * nothing compares the two.
         */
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

        public String getAddr_name() {
            return addr_name;
        }

        public void setAddr_name(String addr_name) {
            this.addr_name = addr_name;
        }
    }

    /**
     * Reached through the outer bean's cms_content field. CmsContentBeanX inside CmsVrListBean
     * repeats most of these fields but is a separate class without id, begin_time, end_time or
     * dept_ids, so values move between them only by copying.
     */
    public static class CmsContentBean {

        private int id;
        private String title;
        private String des;
        private String short_url;
        private int detail_id;
        private int detail_type;
        /**
         * These flags are ints with no range check; any value, including negatives, is stored as
         * given.
         */
        private int is_public;
        private int is_enable;
        private int is_del;
        private int share_num;
        private String share_icon;
        /**
         * Unlike the long create_time fields elsewhere, begin and end times here are strings.
         * Ordering them with String.compareTo compares characters, so "9" sorts after "10" unless
         * the text has a fixed width.
         */
        private String begin_time;
        private String end_time;
        /**
         * A plain int counter: if a caller adds 1 to 2,147,483,647 and sets it back, the stored
         * value wraps to -2,147,483,648.
         */
        private int browse_num;
        private int browse_count_time;
        /**
         * The wildcard type leaves the element type open. Any List can be set, elements read back
         * as Object, and the compiler allows adding only null through the returned reference.
         */
        private List<?> dept_ids;

        public String getBegin_time() {
            return begin_time;
        }

        public void setBegin_time(String begin_time) {
            this.begin_time = begin_time;
        }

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

        /**
         * detail_id and detail_type are separate ints; changing one does not change the other, and
         * no pairing between them is checked here.
         */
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

        public List<?> getDept_ids() {
            return dept_ids;
        }

        /**
         * Accepts a list of any element type, such as a List<String> or a List<Integer>, with no
         * conversion.
         */
        public void setDept_ids(List<?> dept_ids) {
            this.dept_ids = dept_ids;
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

        /**
         * A plain string; no code here builds, shortens or validates it.
         */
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
     * RelatedCmsProjectBean repeats part of these fields as its own unrelated class, so a value of
     * this type cannot be assigned to it, and moving data between the two means copying field by
     * field.
     */
    public static class CmsProjectBean {

        /**
         * Room counts are ints defaulting to 0, so a missing count and a real count of zero read
         * back the same.
         */
        private int balcony;
        private int bath_room;
        private int bed_room;
        private String bg_url;
        /**
         * A double, so decimal amounts are approximated in binary: adding 0.1 and 0.2 gives
         * 0.30000000000000004, which means comparing summed budgets with == can fail.
         */
        private double budget;
        private int cms_building_id;
        private int crm_clue_id;
        private int crm_user_id;
        /**
         * The numeric degree and decorate_degree_name are set separately; nothing keeps the name
         * matching the number.
         */
        private int decorate_degree;
        private String decorate_degree_name;
        private String design_user;
        private String home_img;
        private int home_style_id;
        private int id;
        /**
         * ids and user_ids are plain strings with no parsing here; any splitting into separate ids
         * has to happen outside this class.
         */
        private String ids;
        private int is_manage;
        private int living_room;
        private String manage_user;
        private String name;
        private int project_stage_id;
        /**
         * Defaults to 0.0 when never set, which reads the same as an explicit zero area.
         */
        private double room_area;
        /**
         * Contact values are strings, so leading zeros and symbols such as "+" are kept as given,
         * which an int field could not do.
         */
        private String standby_contact_one;
        private String standby_contact_two;
        private String tel;
        private int tenantid;
        private String user_ids;
        private String address;
        /**
         * These lists sit beside the design_user and manage_user strings; setting one form does
         * not fill the other.
         */
        private List<?> design_user_list;
        private List<?> manage_user_list;
        private List<?> pic_list;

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

        /**
         * Returns the wildcard list as stored, so callers must cast each element from Object to
         * the type they expect, and a wrong cast throws ClassCastException.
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

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public List<?> getPic_list() {
            return pic_list;
        }

        public void setPic_list(List<?> pic_list) {
            this.pic_list = pic_list;
        }
    }

    /**
     * Holds the id and name for the outer com_user field. ComUserBeanX inside CmsVrListBean has
     * the same two fields but is a distinct type.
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
     * Holds the values for the outer crm_user field. All fields except id are strings stored as
     * given, with no format check on the ip, ip_addr or tel values.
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
     * Same shape as ComUserBean but a separate class, so converting between them means copying id
     * and name by hand.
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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * key, type and value are set independently. No pairing is looked up or checked here, so any
     * combination can be stored.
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
     * Element type of the outer cms_vr_list. Its own content, combine and user beans are declared
     * as static classes inside it, referenced as CaseDecorDetailBean.CmsVrListBean.CmsContentBeanX
     * and so on.
     */
    public static class CmsVrListBean {

        private CmsContentBeanX cms_content;
        private CmsDetailCombineBean cms_detail_combine;
        private ComUserBeanX com_user;
        /**
         * com_user_id and com_user are independent here, as they are in the outer class.
         */
        private int com_user_id;
        private long create_time;
        private String des;
        private String icon;
        private int id;
        private String img_orgin_path;
        private String name;
        private int tenantid;
        private String title;
        private long update_time;

        /**
         * Returns the nested CmsContentBeanX type, not the outer CmsContentBean, so code written
         * against one cannot take the other without copying.
         */
        public CmsContentBeanX getCms_content() {
            return cms_content;
        }

        public void setCms_content(CmsContentBeanX cms_content) {
            this.cms_content = cms_content;
        }

        public CmsDetailCombineBean getCms_detail_combine() {
            return cms_detail_combine;
        }

        public void setCms_detail_combine(CmsDetailCombineBean cms_detail_combine) {
            this.cms_detail_combine = cms_detail_combine;
        }

        public ComUserBeanX getCom_user() {
            return com_user;
        }

        public void setCom_user(ComUserBeanX com_user) {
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

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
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
         * Starts with all counters at 0 and all strings null. Because it has no id field,
         * detail_id is the only numeric identifier it carries.
         */
        public static class CmsContentBeanX {

            /**
             * An int, unlike the long create_time and update_time of the enclosing CmsVrListBean,
             * so it cannot hold values past 2,147,483,647.
             */
            private int browse_count_time;
            private int browse_num;
            private String des;
            private int detail_id;
            private int detail_type;
            private int is_del;
            private int is_enable;
            private int is_public;
            private String share_icon;
            private int share_num;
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
         * Holds two id/type pairs plus a memo string. Nothing here checks that the ids refer to
         * existing records or that the child and mother values differ.
         */
        public static class CmsDetailCombineBean {

            private int detail_child_id;
            private int detail_child_type;
            private int detail_mother_id;
            private int detail_mother_type;
            private String memo;

            /**
             * Child and mother values read back exactly as set; matching detail_child_id with
             * detail_child_type is left to callers.
             */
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
         * Separate from the top-level ComUserBean even though it has the same id and name fields,
         * so lists of one type cannot be assigned to fields of the other.
         */
        public static class ComUserBeanX {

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
    }

    /**
     * Element type of cms_decor_image_list. Each element carries its own cms_decor_id, which no
     * code here ties to the outer bean's id.
     */
    public static class CmsDecorImageListBean {

        private int cms_decor_id;
        private int com_user_id;
        private long create_time;
        private String des;
        private int id;
        private String name;
        private int tenantid;
        private long update_time;
        /**
         * Stored as a plain string, with no parsing or check that it is a well-formed address.
         */
        private String url;

        public int getCms_decor_id() {
            return cms_decor_id;
        }

        public void setCms_decor_id(int cms_decor_id) {
            this.cms_decor_id = cms_decor_id;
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

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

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

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Holds a subset of CmsProjectBean's fields: the id, is_manage, names, contact strings and two
     * user lists. It has no room counts, area, budget, building id, address or pic_list, so the
     * two classes are unrelated types and values must be copied field by field.
     */
    public static class RelatedCmsProjectBean {

        private String bg_url;
        private String decorate_degree_name;
        private String design_user;
        private String home_img;
        private int id;
        private String ids;
        private int is_manage;
        private String manage_user;
        private String name;
        private String standby_contact_one;
        private String standby_contact_two;
        private String tel;
        private String user_ids;
        /**
         * Both lists start null, like the other lists in this file, until a setter supplies one.
         */
        private List<?> design_user_list;
        private List<?> manage_user_list;

        public String getBg_url() {
            return bg_url;
        }

        public void setBg_url(String bg_url) {
            this.bg_url = bg_url;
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

        /**
         * This id is a field of this class alone; nothing here links it to CmsProjectBean.id or to
         * the outer cms_project_id.
         */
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

        public String getUser_ids() {
            return user_ids;
        }

        public void setUser_ids(String user_ids) {
            this.user_ids = user_ids;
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

        /**
         * Replaces the whole reference. The earlier list object is left untouched and is no longer
         * reachable from this bean.
         */
        public void setManage_user_list(List<?> manage_user_list) {
            this.manage_user_list = manage_user_list;
        }
    }
}
