/*
 * Holds one page of row records together with the paging, sorting and filter values that came with
 * it, as plain mutable fields that each have one getter and one setter. The outer object carries
 * page counters, sort settings and a ParamsBean of filter strings, and owns a list of RowsBean
 * entries. Each row holds location, count and type fields, plus an optional CmsContentBean and two
 * DicContentBean references. No method computes, validates or converts anything, so keeping
 * related fields consistent is left to whatever code fills the object. Until a setter runs,
 * numeric fields read as 0, the boolean reads as false, and object and list fields read as null.
 */
package com.tellenia.fvmm.bean;

import java.util.List;

/**
 * No constructor is declared, so only the implicit no-argument one exists; an instance starts
 * empty and is filled one field at a time through the setters. Neither equals nor hashCode is
 * overridden, so two instances holding identical values still compare unequal under equals and are
 * distinct keys in a HashMap.
 */
public class CaseBuildingBean {

    private String channel_id;
    /**
     * This flag is stored independently of page_no and total_page. Setting page_no to the last
     * page does not clear it, so a reader must not assume it agrees with the counters unless the
     * code that filled the object made it so.
     */
    private boolean has_next;
    private int page_no;
    private int page_size;
    private ParamsBean params;
    private String sortname;
    private String sortorder;
    private String sys;
    /**
     * total and total_page are separate ints with no link to page_size in this class. For a total
     * of 45 and a page_size of 10, a caller that expects 5 pages must set total_page to 5 itself,
     * because nothing here divides and rounds up.
     */
    private int total;
    private int total_page;
    private String ver;
    /**
     * The list is declared with a wildcard element type, so code reading it sees elements only as
     * Object and cannot add anything but null through this reference.
     */
    private List<?> page_search;
    /**
     * The list stays null until setRows is called. An empty page can therefore show up either as
     * null or as an empty list, and code that iterates it should handle both cases.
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

    public List<?> getPage_search() {
        return page_search;
    }

    public void setPage_search(List<?> page_search) {
        this.page_search = page_search;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding or removing rows through the
     * returned reference changes this object's contents.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Keeps the caller's list reference rather than copying it, so later changes the caller makes
     * to that list show up here as well.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * This is a static nested class, so it can be created without an outer instance, as new
     * CaseBuildingBean.ParamsBean(). It holds three string values and has no logic beyond its
     * accessors.
     */
    public static class ParamsBean {

        /**
         * Unlike its neighbours, isLeader is camel case and has the accessors getIsLeader and
         * setIsLeader. The other accessor names copy their fields as written, so renaming any
         * field means renaming its pair of methods too.
         */
        private String isLeader;
        private String is_mine;
        /**
         * This value is stored as a String, while RowsBean keeps its own tenantid as an int.
         * Moving a value between the two needs an explicit conversion such as Integer.parseInt,
         * which throws NumberFormatException on non-numeric text.
         */
        private String tenantid;

        public String getIs_mine() {
            return is_mine;
        }

        public void setIs_mine(String is_mine) {
            this.is_mine = is_mine;
        }

        public String getIsLeader() {
            return isLeader;
        }

        public void setIsLeader(String isLeader) {
            this.isLeader = isLeader;
        }

        public String getTenantid() {
            return tenantid;
        }

        public void setTenantid(String tenantid) {
            this.tenantid = tenantid;
        }
    }

    /**
     * Represents one entry of the outer rows list. Its fields are declared in several places, some
     * after the accessors that use them, which Java allows because a field's scope covers the
     * whole class body.
     */
    public static class RowsBean {

        private String addr_lat;
        private String addr_lng;
        private String address;
        private int architecture_type;
        private String city_adcode;
        private String city_name;
        private int clue_num;
        private int com_user_favorite_num;
        private int com_user_id;
        private String county_adcode;
        private String county_name;
        private String cover_img;
        /**
         * create_time and update_time are longs, while CmsContentBean keeps begin_time and
         * end_time as Strings. Comparing a row time with a content time therefore needs a
         * conversion first.
         */
        private long create_time;

        /**
         * Reads architecture_type_vo, which is declared further down. That object is kept apart
         * from the int architecture_type, and setting one never updates the other.
         */
        public DicContentBean getArchitecture_type_vo() {
            return architecture_type_vo;
        }

        public void setArchitecture_type_vo(DicContentBean architecture_type_vo) {
            this.architecture_type_vo = architecture_type_vo;
        }

        /**
         * The same split applies here: decorate_situation_vo and the int decorate_situation are
         * stored and set independently.
         */
        public DicContentBean getDecorate_situation_vo() {
            return decorate_situation_vo;
        }

        public void setDecorate_situation_vo(DicContentBean decorate_situation_vo) {
            this.decorate_situation_vo = decorate_situation_vo;
        }

        private int crm_user_favorite_num;
        private int decorate_situation;
        private String developer;
        private int id;
        private String ids;
        private String manage_user;
        private String name;
        private int phase;
        private String plot_ratio;
        private int project_num;
        private int property_type;
        private int property_year;
        private String province_adcode;
        private String province_name;
        /**
         * This int differs in type from ParamsBean's String tenantid, even though the two share a
         * name.
         */
        private int tenantid;
        private long update_time;
        private String user_ids;
        private int vr_num;
        /**
         * is_manage and has_favorite are ints rather than booleans, so they can hold any integer
         * value; this class imposes no range on them.
         */
        private int is_manage;
        private int has_favorite;
        /**
         * This field stays null unless setCms_content is called. A chained call such as
         * getCms_content().getTitle() throws NullPointerException on a row that lacks it.
         */
        private CmsContentBean cms_content;
        /**
         * This id is stored separately from cms_content. Nothing here keeps it equal to
         * getCms_content().getId(), and it reads as 0 when never set.
         */
        private int cms_content_id;
        private DicContentBean architecture_type_vo;
        private DicContentBean decorate_situation_vo;

        public int getHas_favorite() {
            return has_favorite;
        }

        public void setHas_favorite(int has_favorite) {
            this.has_favorite = has_favorite;
        }

        public int getCms_content_id() {
            return cms_content_id;
        }

        public void setCms_content_id(int cms_content_id) {
            this.cms_content_id = cms_content_id;
        }

        public int getIs_manage() {
            return is_manage;
        }

        public void setIs_manage(int is_manage) {
            this.is_manage = is_manage;
        }

        /**
         * The list sits beside the String fields manage_user and user_ids with no link between
         * them. Its wildcard type lets callers read elements only as Object.
         */
        private List<?> manage_user_list;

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

        /**
         * Returns the primitive long, so a time that was never set reads as 0 rather than null.
         */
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

        public int getPhase() {
            return phase;
        }

        public void setPhase(int phase) {
            this.phase = phase;
        }

        public String getPlot_ratio() {
            return plot_ratio;
        }

        public void setPlot_ratio(String plot_ratio) {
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
         * Returns the stored list reference unchanged and without a copy, so a null result means
         * setManage_user_list was never called or was given null.
         */
        public List<?> getManage_user_list() {
            return manage_user_list;
        }

        public void setManage_user_list(List<?> manage_user_list) {
            this.manage_user_list = manage_user_list;
        }

        /**
         * This class is nested two levels deep and is created as new
         * CaseBuildingBean.RowsBean.CmsContentBean(). Its id and com_user_id are its own fields,
         * distinct from the row fields of the same names.
         */
        public static class CmsContentBean{

            private int node_level;
            private int com_user_id;
            private String des;
            private int id;
            private String share_icon;
            private String title;
            /**
             * begin_time and end_time are free-form Strings that are neither parsed nor ordered
             * here, so an end_time earlier than begin_time is stored without complaint.
             */
            private String begin_time;
            private int browse_count_time;
            private int browse_num;
            private int detail_id;
            private int detail_type;
            private String end_time;
            /**
             * is_del, is_enable and is_public are ints, and no method here reads them to filter or
             * hide content; any code that relies on them must check them itself.
             */
            private int is_del;
            private int is_enable;
            private int is_public;
            private int share_num;
            private String short_url;
            /**
             * The list is declared with a wildcard element type, so elements come back as Object
             * and need a cast before use.
             */
            private List<?> dept_ids;

            public int getNode_level() {
                return node_level;
            }

            public void setNode_level(int node_level) {
                this.node_level = node_level;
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

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getShare_icon() {
                return share_icon;
            }

            public void setShare_icon(String share_icon) {
                this.share_icon = share_icon;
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

            public List<?> getDept_ids() {
                return dept_ids;
            }

            /**
             * Stores the caller's list reference directly, so the caller and this object share one
             * list afterwards.
             */
            public void setDept_ids(List<?> dept_ids) {
                this.dept_ids = dept_ids;
            }
        }
    }
}
