/*
 * Holds a paged list result as plain mutable objects: paging counters, sort settings, a small
 * parameter object and a list of RowsBean items. Each RowsBean carries its own scalar fields plus
 * nested objects for a building, a content record, a project, two user records and three
 * key/type/value lookups. No class computes, validates or cross-checks anything. Every setter
 * stores its argument and every getter returns the stored value, so keeping related fields
 * consistent is left to whoever fills the objects. No constructors are declared, so each class has
 * the implicit public no-argument one, and the nested classes are static, so each can be created
 * on its own.
 */
package com.tellenia.fvmm.bean;

import java.util.List;

/**
 * Getter and setter names keep the snake_case field names, so under JavaBeans naming getChannel_id
 * gives the property channel_id and isHas_next gives has_next. Renaming a field or its accessors
 * changes the name a reflective mapper sees. No class here overrides equals or hashCode, so two
 * instances with identical field values are still unequal and count as separate entries in a
 * HashSet.
 */
public class CaseDecorBean {

    /**
     * Kept as a String rather than a number, so any text is accepted, and it is null until set.
     */
    private String channel_id;
    /**
     * A plain boolean that defaults to false. Nothing sets it from page_no and total_page, so it
     * can disagree with them. Its getter uses the boolean is-prefix, which gives the accessor pair
     * isHas_next and setHas_next.
     */
    private boolean has_next;
    /**
     * page_no, page_size, total and total_page are independent ints that default to 0, and nothing
     * derives one from another. After setTotal(45), setPage_size(20) and setTotal_page(1),
     * getTotal_page still returns 1, although 45 rows at 20 per page would span three pages. There
     * is no range check, so zero or negative values are stored as given, and a caller dividing by
     * page_size must handle 0 itself.
     */
    private int page_no;
    private int page_size;
    /**
     * Null until setParams is called, so a caller chaining getParams().getIs_mine() must check for
     * null first.
     */
    private ParamsBean params;
    /**
     * sortname and sortorder are free text stored as given. Nothing checks them against the fields
     * of RowsBean or any fixed set of values.
     */
    private String sortname;
    private String sortorder;
    private String sys;
    private int total;
    private int total_page;
    private String ver;
    /**
     * With a wildcard element type, reading code sees each element only as Object and can add
     * nothing but null through this reference. Whoever consumes it must already know the element
     * shape.
     */
    private List<?> page_search;
    /**
     * Its size is never checked against page_size or total. It stays null until set, so callers
     * must handle both an absent list and an empty one.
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
     * Returns the stored list itself, not a copy, so changes made through the result show up in
     * this object.
     */
    public List<?> getPage_search() {
        return page_search;
    }

    /**
     * Keeps the caller's list reference as is, so later changes the caller makes to that list are
     * visible through getPage_search.
     */
    public void setPage_search(List<?> page_search) {
        this.page_search = page_search;
    }

    /**
     * Returns the same list passed to setRows, so sorting or removing rows through it changes this
     * object's contents.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Stores the reference without copying, so the caller and this object share one list.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Static nested class, so it can be created without a CaseDecorBean instance. Its single field
     * is_mine is a String, not a boolean, so tests on it must compare text, and null, empty and
     * any other string are all possible.
     */
    public static class ParamsBean {

        private String is_mine;

        public String getIs_mine() {
            return is_mine;
        }

        public void setIs_mine(String is_mine) {
            this.is_mine = is_mine;
        }
    }

    /**
     * Holds flat int id fields next to nested objects with matching names, such as cms_project_id
     * beside cms_project and com_user_id beside com_user. Nothing keeps each pair in step, so
     * reading one tells nothing certain about the other.
     */
    public static class RowsBean {

        /**
         * has_favorite, is_manage and the count fields are ints, not booleans, and any int value
         * is stored. Code testing them must decide how to treat values other than 0 and 1.
         */
        private int has_favorite;
        private int com_user_favorite_num;
        private int is_manage;
        private String bg_img;
        /**
         * Each nested bean field is null until its setter runs, so a row can carry a nonzero
         * cms_project_id while cms_project is still null.
         */
        private CmsBuildingBean cms_building;
        private CmsContentBean cms_content;
        private CmsProjectBean cms_project;
        /**
         * A primitive int defaulting to 0, so an unset id cannot be told apart from an id of 0.
         */
        private int cms_project_id;
        private ComUserBean com_user;
        private int com_user_id;
        /**
         * Text rather than a number, so any arithmetic needs the caller to parse it and to handle
         * null or non-numeric strings.
         */
        private String cost_budget;
        private String cover_img;
        /**
         * create_time, report_time and update_time are longs stored and returned unchanged. No
         * unit, time zone or ordering is applied here, so a row can hold an update_time earlier
         * than its create_time.
         */
        private long create_time;
        private CrmUserBean crm_user;
        private DecorTypeBean decor_type;
        private String home_img;
        private HomeStyleBean home_style;
        private int id;
        private int live_num;
        private String name;
        private ProjectStageBean project_stage;
        /**
         * A separate int from the key inside project_stage, with no check that the two match.
         */
        private int project_stage_id;
        private long report_time;
        private String requirements;
        private String suggestions;
        private String summary;
        /**
         * Independent of the tenantid in CmsProjectBean; setting one never touches the other.
         */
        private int tenantid;
        /**
         * An int with no fixed set of allowed values in this code.
         */
        private int type;
        private long update_time;
        private int vr_num;
        /**
         * Both lists use a wildcard element type, so their elements come back as Object and must
         * be cast by the caller. Both are null until set.
         */
        private List<?> cms_decor_image_list;
        private List<?> cms_vr_combine_list;

        public int getHas_favorite() {
            return has_favorite;
        }

        public void setHas_favorite(int has_favorite) {
            this.has_favorite = has_favorite;
        }

        public int getCom_user_favorite_num() {
            return com_user_favorite_num;
        }

        public void setCom_user_favorite_num(int com_user_favorite_num) {
            this.com_user_favorite_num = com_user_favorite_num;
        }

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

        public CmsProjectBean getCms_project() {
            return cms_project;
        }

        public void setCms_project(CmsProjectBean cms_project) {
            this.cms_project = cms_project;
        }

        public int getCms_project_id() {
            return cms_project_id;
        }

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

        public DecorTypeBean getDecor_type() {
            return decor_type;
        }

        public void setDecor_type(DecorTypeBean decor_type) {
            this.decor_type = decor_type;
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
         * Hands back the stored list, not a copy, so edits through it change this row.
         */
        public List<?> getCms_decor_image_list() {
            return cms_decor_image_list;
        }

        public void setCms_decor_image_list(List<?> cms_decor_image_list) {
            this.cms_decor_image_list = cms_decor_image_list;
        }

        public List<?> getCms_vr_combine_list() {
            return cms_vr_combine_list;
        }

        /**
         * Stores the caller's list reference directly, so both sides see later edits.
         */
        public void setCms_vr_combine_list(List<?> cms_vr_combine_list) {
            this.cms_vr_combine_list = cms_vr_combine_list;
        }

        /**
         * Its coordinates addr_lat and addr_lng and the adcode fields are Strings. Nothing here
         * parses them, checks ranges or keeps each name field consistent with its code field.
         */
        public static class CmsBuildingBean {

            private String addr_lat;
            private String addr_lng;
            private String address;
            private String city_adcode;
            private String city_name;
            private String county_adcode;
            private String county_name;
            /**
             * Separate from RowsBean.cover_img; neither falls back to the other when one is null.
             */
            private String cover_img;
            private String developer;
            /**
             * The only numeric field in this class, defaulting to 0 when unset.
             */
            private int id;
            private String name;
            /**
             * Text rather than a number, so comparing or summing plot ratios needs the caller to
             * parse it first.
             */
            private String plot_ratio;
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

            public String getPlot_ratio() {
                return plot_ratio;
            }

            public void setPlot_ratio(String plot_ratio) {
                this.plot_ratio = plot_ratio;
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
        }

        /**
         * Made of int counters, int flags and text. This class never reads its flags such as
         * is_del, is_enable and is_public, so any filtering on them happens outside it.
         */
        public static class CmsContentBean {

            /**
             * browse_count_time, browse_num and share_num have no increment method. A count
             * changes only by passing the new value to its setter, and nothing rejects a negative
             * value.
             */
            private int browse_count_time;
            private int browse_num;
            private String des;
            private int detail_id;
            private int detail_type;
            private int id;
            private int is_del;
            private int is_enable;
            private int is_public;
            private int node_level;
            private String share_icon;
            private int share_num;
            private String title;

            public int getNode_level() {
                return node_level;
            }

            public void setNode_level(int node_level) {
                this.node_level = node_level;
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

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * Mixes String user fields (design_user, manage_user, ids, user_ids) with the wildcard
         * lists design_user_list and manage_user_list. No code here splits the strings or fills
         * the lists from them, so each form must be kept up to date on its own.
         */
        public static class CmsProjectBean {

            /**
             * Room counts default to 0, so an unset count reads the same as a stated zero.
             */
            private int balcony;
            private int bath_room;
            private int bed_room;
            private String bg_url;
            /**
             * Independent of the row's cms_building object, so setting one does not update the
             * other.
             */
            private int cms_building_id;
            private int crm_clue_id;
            private int crm_user_id;
            private String design_user;
            private String home_img;
            /**
             * Likewise not tied to the key held in the row's home_style object.
             */
            private int home_style_id;
            private int id;
            private String ids;
            private int is_manage;
            private int living_room;
            private String manage_user;
            private String name;
            private int project_stage_id;
            /**
             * A double, so any value, including fractions, negatives and NaN, is stored unchanged.
             */
            private double room_area;
            /**
             * standby_contact_one, standby_contact_two and tel are Strings with no format check.
             */
            private String standby_contact_one;
            private String standby_contact_two;
            private String tel;
            private int tenantid;
            private String user_ids;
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
                // Keeps the given list reference without copying it.
                this.manage_user_list = manage_user_list;
            }

        }

        /**
         * Only an int id and a String name; an unset instance reports id 0 and a null name.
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
         * Unrelated in type to ComUserBean even though both have an id, so one cannot be passed
         * where the other is expected. Every text field is a String stored exactly as given.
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
         * DecorTypeBean, HomeStyleBean and ProjectStageBean have the same three fields, key, type
         * and value, but are distinct classes with no shared supertype besides Object. A method
         * taking one of them cannot receive another.
         */
        public static class DecorTypeBean {

            /**
             * key and type default to 0 and value to null. No lookup maps a key to its value here,
             * so both must be supplied together by whoever fills the object.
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
         * Same shape as DecorTypeBean. Changing a field here has no effect on the other two lookup
         * classes.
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

        /**
         * Its key is not checked against RowsBean.project_stage_id or
         * CmsProjectBean.project_stage_id, so all three can hold different numbers at once.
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
}
