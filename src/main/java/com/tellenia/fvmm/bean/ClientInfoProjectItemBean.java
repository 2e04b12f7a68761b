/*
 * Groups one record into four parts: a CmsBuildingVOBean that may carry a CmsContentBean, a
 * CmsDecorBean, a CmsProjectBean that may carry a HomeStyleBean and a ProjectStageBean, and a list
 * of CrmFollowHisListBean entries. No method computes or validates anything. Each getter hands
 * back the stored value and each setter overwrites it, so whoever fills the tree builds it field
 * by field and reads it back the same way. Objects and lists are held by reference, so a change
 * made through one holder is visible to every other holder of the same object.
 */
package com.tellenia.fvmm.bean;

import java.util.List;

/**
 * Every field of this outer class is an object reference, so a fresh instance has all four parts
 * null and readers must check each one before calling into it.
 */
public class ClientInfoProjectItemBean {

    /**
     * Nothing ties cms_building_v_o, cms_decor and cms_project together; any of them can be set,
     * replaced or left null without affecting the others.
     */
    private CmsBuildingVOBean cms_building_v_o;
    private CmsDecorBean cms_decor;
    private CmsProjectBean cms_project;
    /**
     * The setter keeps the list it is given as the same object and does not copy it, so items the
     * caller later adds to or removes from that list appear here too; an empty list stays empty
     * rather than becoming null.
     */
    private List<CrmFollowHisListBean> crm_follow_his_list;

    /**
     * Returns the stored object itself, so edits made through the result also change this bean's
     * building data.
     */
    public CmsBuildingVOBean getCms_building_v_o() {
        return cms_building_v_o;
    }

    public void setCms_building_v_o(CmsBuildingVOBean cms_building_v_o) {
        this.cms_building_v_o = cms_building_v_o;
    }

    public CmsDecorBean getCms_decor() {
        return cms_decor;
    }

    public void setCms_decor(CmsDecorBean cms_decor) {
        this.cms_decor = cms_decor;
    }

    public CmsProjectBean getCms_project() {
        return cms_project;
    }

    public void setCms_project(CmsProjectBean cms_project) {
        this.cms_project = cms_project;
    }

    /**
     * Returns the internal list, so sorting or clearing the result also reorders or empties this
     * bean's follow-up entries.
     */
    public List<CrmFollowHisListBean> getCrm_follow_his_list() {
        return crm_follow_his_list;
    }

    /**
     * Passing null drops the previous list; passing a list shared with another bean makes both
     * beans read and write the same entries.
     */
    public void setCrm_follow_his_list(List<CrmFollowHisListBean> crm_follow_his_list) {
        this.crm_follow_his_list = crm_follow_his_list;
    }

    /**
     * Static nested class, so it needs no enclosing ClientInfoProjectItemBean instance and can be
     * built, stored or passed on its own.
     */
    public static class CmsBuildingVOBean {

        /**
         * addr_lat and addr_lng are kept as String, so any numeric use needs parsing first, and
         * parsing throws on null or non-numeric text; for example Double.parseDouble("31.2") gives
         * 31.2, but a field that was never set is null and fails.
         */
        private String addr_lat;
        private String addr_lng;
        private String address;
        /**
         * The *_adcode fields are String, so two codes must be compared with equals; == only tells
         * whether both refer to the same String object.
         */
        private String city_adcode;
        private String city_name;
        /**
         * clue_num, project_num, vr_num and the two *_favorite_num counters are int and start at
         * 0, so an unset counter reads the same as a real count of zero.
         */
        private int clue_num;
        /**
         * Set independently of cms_content_id: this field can be null while cms_content_id is
         * non-zero, or hold a CmsContentBean whose id differs, since nothing here keeps the two in
         * step.
         */
        private CmsContentBean cms_content;
        private int cms_content_id;
        private int com_user_favorite_num;
        /**
         * Distinct from the com_user_id inside CmsContentBean; setting one does not change the
         * other.
         */
        private int com_user_id;
        private String county_adcode;
        private String county_name;
        private String cover_img;
        /**
         * create_time and update_time are int here, so they hold at most 2147483647, while
         * CrmFollowHisListBean keeps its update_time as long; comparing across the two widens the
         * int to long first.
         */
        private int create_time;
        private int crm_user_favorite_num;
        private String developer;
        /**
         * id is a number and ids is free text; they are separate fields and neither is derived
         * from the other.
         */
        private int id;
        private String ids;
        private String manage_user;
        /**
         * The wildcard element type means elements read back are only known as Object, and only
         * null can be added through this reference.
         */
        private List<?> manage_user_list;
        private String name;
        private int project_num;
        private String province_adcode;
        private String province_name;
        private int tenantid;
        private int update_time;
        /**
         * user_ids and manage_user are single strings kept apart from manage_user_list; nothing
         * here splits one into the other or keeps them in agreement.
         */
        private String user_ids;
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

        public CmsContentBean getCms_content() {
            return cms_content;
        }

        public void setCms_content(CmsContentBean cms_content) {
            this.cms_content = cms_content;
        }

        public int getCms_content_id() {
            return cms_content_id;
        }

        public void setCms_content_id(int cms_content_id) {
            this.cms_content_id = cms_content_id;
        }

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

        public int getCreate_time() {
            return create_time;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public int getCrm_user_favorite_num() {
            return crm_user_favorite_num;
        }

        public void setCrm_user_favorite_num(int crm_user_favorite_num) {
            this.crm_user_favorite_num = crm_user_favorite_num;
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

        public int getProject_num() {
            return project_num;
        }

        public void setProject_num(int project_num) {
            this.project_num = project_num;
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

        public int getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(int update_time) {
            this.update_time = update_time;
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
         * Returns the list as stored; callers that know the element type must cast each element
         * themselves.
         */
        public List<?> getManage_user_list() {
            return manage_user_list;
        }

        public void setManage_user_list(List<?> manage_user_list) {
            this.manage_user_list = manage_user_list;
        }

        /**
         * Static nested class inside CmsBuildingVOBean, so an instance holds no link back to a
         * building and the same object could be attached to several buildings at once.
         */
        public static class CmsContentBean {

            /**
             * browse_count_time and browse_num are int counters starting at 0; this class never
             * increments either and only overwrites them through the setters.
             */
            private int browse_count_time;
            private int browse_num;
            private int com_user_id;
            private String des;
            private int detail_id;
            /**
             * detail_id and detail_type are plain ints; no constant set or range check limits
             * which values detail_type may take.
             */
            private int detail_type;
            private int id;
            /**
             * is_del, is_enable and is_public are int flags rather than boolean, so any int can be
             * stored; a reader should test against the specific value it expects rather than
             * assume only 0 and 1 occur.
             */
            private int is_del;
            private int is_enable;
            private int is_public;
            private String share_icon;
            /**
             * share_num is another int counter; share_icon and short_url beside it are plain text
             * with no format check.
             */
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
    }

    /**
     * Every field except id is a String, including cost_budget, so a budget must be parsed before
     * any arithmetic, and an unset field reads as null.
     */
    public static class CmsDecorBean {

        private String bg_img;
        private String cost_budget;
        private String cover_img;
        private String home_img;
        private int id;
        private String name;
        private String requirements;
        private String suggestions;
        private String summary;

        public String getBg_img() {
            return bg_img;
        }

        public void setBg_img(String bg_img) {
            this.bg_img = bg_img;
        }

        public String getCost_budget() {
            return cost_budget;
        }

        public void setCost_budget(String cost_budget) {
            this.cost_budget = cost_budget;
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
    }

    /**
     * The room counts are int and room_area is double, all starting at 0, while the nested style
     * and stage objects start as null.
     */
    public static class CmsProjectBean {

        private int bath_room;
        private int bed_room;
        private String bg_url;
        /**
         * decorate_degree and decorate_degree_name are stored separately; nothing here derives the
         * name from the number, so setting one leaves the other unchanged.
         */
        private int decorate_degree;
        private String decorate_degree_name;
        private String design_user;
        /**
         * Like manage_user and manage_user_list, design_user and design_user_list are two
         * independent fields; the code neither builds the list from the string nor the reverse.
         */
        private List<?> design_user_list;
        private String home_img;
        /**
         * Null until setHome_style is called, so calling getHome_style().getValue() on a fresh
         * bean throws NullPointerException.
         */
        private HomeStyleBean home_style;
        private int id;
        private String ids;
        /**
         * is_manage is an int flag; any int value is accepted.
         */
        private int is_manage;
        private int living_room;
        private String manage_user;
        private List<?> manage_user_list;
        private String name;
        private ProjectStageBean project_stage;
        /**
         * room_area is a double, so fractional areas such as 89.5 are kept, but decimal values are
         * stored in binary and may not be exact; for example 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double room_area;
        /**
         * tel and the two standby contact fields are free text; this class checks neither their
         * format nor their presence.
         */
        private String standby_contact_one;
        private String standby_contact_two;
        private String tel;
        private String user_ids;
        private int vr_num;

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

        public HomeStyleBean getHome_style() {
            return home_style;
        }

        public void setHome_style(HomeStyleBean home_style) {
            this.home_style = home_style;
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

        public ProjectStageBean getProject_stage() {
            return project_stage;
        }

        public void setProject_stage(ProjectStageBean project_stage) {
            this.project_stage = project_stage;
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
         * Returns the design_user_list reference unchanged; because of the wildcard type, elements
         * come back as Object.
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

        /**
         * Has the same key, type and value fields as ProjectStageBean but is a separate type, so
         * neither can be assigned to the other; moving data between them means copying the three
         * fields.
         */
        public static class HomeStyleBean {

            /**
             * key and type are ints starting at 0 and value is null until set, so an unfilled
             * instance reads as key 0, type 0 and no text.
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
         * Built the same way as HomeStyleBean; a fresh instance likewise reads key 0, type 0 and
         * value null.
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
    }

    /**
     * One entry of crm_follow_his_list; its update_time is long, so unlike the int time fields of
     * CmsBuildingVOBean it can hold values beyond 2147483647.
     */
    public static class CrmFollowHisListBean {

        /**
         * follow_content is free text and is null for an entry whose setter was never called.
         */
        private String follow_content;
        private long update_time;

        public String getFollow_content() {
            return follow_content;
        }

        public void setFollow_content(String follow_content) {
            this.follow_content = follow_content;
        }

        public long getUpdate_time() {
            return update_time;
        }

        /**
         * Takes a long, so passing an int time value widens without loss.
         */
        public void setUpdate_time(long update_time) {
            this.update_time = update_time;
        }
    }
}
