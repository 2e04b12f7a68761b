/*
 * Holds one photo list entry as plain data: the top-level fields describe the entry, cms_content
 * nests a CmsContentBean with its own counters and times, and cms_image_list holds
 * CmsImageListBean items. Every accessor reads or assigns its field directly, with no checks and
 * no derived values. A setter stores the reference it is given, so the list or object passed in is
 * the same one the getter later returns. The only outer constructor takes id, so every other field
 * starts at its Java default: 0 for the int and long fields and null for the strings, the nested
 * bean and both lists.
 */
package com.tellenia.fvmm.bean;

import java.util.List;

/**
 * The class declares only the one-argument constructor, so it has no no-argument constructor and
 * every new instance needs an id. For example, new PhotosListBean(7) gives getId() 7, getTitle()
 * null and getBrowse_num() 0.
 */
public class PhotosListBean {

    /**
     * Starts at 0 and changes only through setCheck. It is kept apart from the select field on
     * each CmsImageListBean, and nothing here keeps the two in step.
     */
    private int check;
    private int parent_id;
    private int project_stage_id;
    private int is_manage;
    private int has_favorite;
    private int com_user_favorite_num;
    /**
     * Kept as text, while create_time and update_time are longs. The class converts nothing
     * between the text and numeric forms.
     */
    private String browse_count_date;
    private int browse_num;
    private String building_name;
    /**
     * Stays null until setCms_content is called, so any code that reads its fields must check it
     * first.
     */
    private CmsContentBean cms_content;
    private int com_user_id;
    private String com_user_name;
    /**
     * Plain text with no link to create_time in this class. Setting one leaves the other
     * unchanged.
     */
    private String create_data;
    private long create_time;
    private String des;
    private int detail_id;
    private int detail_type;
    private String home_style;
    private int id;
    private int is_enable;
    private String labels;
    private String name;
    private int num;
    private String order_name;
    private String project_name;
    private String project_stage;
    private String room_area_type;
    private String search_name;
    private int share_num;
    /**
     * An int here, whereas PlugCard.ParamsBean keeps a field of the same name as a String. Values
     * moved between the two need a conversion.
     */
    private int tenantid;
    private String title;
    private long update_time;
    /**
     * Both lists start as null, not as empty lists, so calling size() on getCms_image_list()
     * before anything assigns it throws NullPointerException.
     */
    private List<CmsImageListBean> cms_image_list;
    /**
     * The wildcard element type means the elements can only be read as Object through this field.
     * The class fixes no element type for it.
     */
    private List<?> sub_com_user_ids;

    public int getParent_id() {
        return parent_id;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    /**
     * Sets only id. CmsImageListBean's constructor, by contrast, also requires cut_url.
     */
    public PhotosListBean(int id) {
        this.id = id;
    }

    public int getCheck() {
        return check;
    }

    public void setCheck(int check) {
        this.check = check;
    }

    public int getProject_stage_id() {
        return project_stage_id;
    }

    public void setProject_stage_id(int project_stage_id) {
        this.project_stage_id = project_stage_id;
    }

    public int getIs_manage() {
        return is_manage;
    }

    public void setIs_manage(int is_manage) {
        this.is_manage = is_manage;
    }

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

    public String getBrowse_count_date() {
        return browse_count_date;
    }

    public void setBrowse_count_date(String browse_count_date) {
        this.browse_count_date = browse_count_date;
    }

    public int getBrowse_num() {
        return browse_num;
    }

    public void setBrowse_num(int browse_num) {
        this.browse_num = browse_num;
    }

    public String getBuilding_name() {
        return building_name;
    }

    public void setBuilding_name(String building_name) {
        this.building_name = building_name;
    }

    public CmsContentBean getCms_content() {
        return cms_content;
    }

    public void setCms_content(CmsContentBean cms_content) {
        this.cms_content = cms_content;
    }

    public int getCom_user_id() {
        return com_user_id;
    }

    public void setCom_user_id(int com_user_id) {
        this.com_user_id = com_user_id;
    }

    public String getCom_user_name() {
        return com_user_name;
    }

    public void setCom_user_name(String com_user_name) {
        this.com_user_name = com_user_name;
    }

    public String getCreate_data() {
        return create_data;
    }

    public void setCreate_data(String create_data) {
        this.create_data = create_data;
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

    public String getHome_style() {
        return home_style;
    }

    public void setHome_style(String home_style) {
        this.home_style = home_style;
    }

    public int getId() {
        return id;
    }

    /**
     * Overwrites the id given to the constructor. No other field is derived from it, so nothing
     * else changes.
     */
    public void setId(int id) {
        this.id = id;
    }

    public int getIs_enable() {
        return is_enable;
    }

    public void setIs_enable(int is_enable) {
        this.is_enable = is_enable;
    }

    public String getLabels() {
        return labels;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getOrder_name() {
        return order_name;
    }

    public void setOrder_name(String order_name) {
        this.order_name = order_name;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getProject_stage() {
        return project_stage;
    }

    public void setProject_stage(String project_stage) {
        this.project_stage = project_stage;
    }

    public String getRoom_area_type() {
        return room_area_type;
    }

    public void setRoom_area_type(String room_area_type) {
        this.room_area_type = room_area_type;
    }

    public String getSearch_name() {
        return search_name;
    }

    public void setSearch_name(String search_name) {
        this.search_name = search_name;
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
     * Returns the stored list itself, not a copy, so changes made through it show up in this bean.
     */
    public List<CmsImageListBean> getCms_image_list() {
        return cms_image_list;
    }

    /**
     * Stores the given reference as is, including null, which resets the field to its starting
     * state.
     */
    public void setCms_image_list(List<CmsImageListBean> cms_image_list) {
        this.cms_image_list = cms_image_list;
    }

    /**
     * Elements come back as unknown types, so callers must cast each one to whatever they expect.
     */
    public List<?> getSub_com_user_ids() {
        return sub_com_user_ids;
    }

    public void setSub_com_user_ids(List<?> sub_com_user_ids) {
        this.sub_com_user_ids = sub_com_user_ids;
    }

    /**
     * A static nested class, so it holds no reference to an enclosing PhotosListBean. It declares
     * no constructor, so the default no-argument one applies and every field starts at 0 or null.
     */
    public static class CmsContentBean {

        private String begin_time;
        /**
         * Stored as an int, while begin_time and end_time are strings. No code here relates these
         * values to one another.
         */
        private int browse_count_time;
        private int browse_num;
        private int com_user_id;
        /**
         * A long like the outer create_time, but the two are separate fields that this class never
         * copies from one to the other.
         */
        private long create_time;
        private String des;
        private int detail_id;
        private int detail_type;
        private String end_time;
        private int id;
        private int is_del;
        private int is_enable;
        /**
         * An int with no range enforced. Any value passed to setIs_public is kept as given.
         */
        private int is_public;
        private int node_level;
        private String share_icon;
        private int share_num;
        private String short_url;
        private int tenantid;
        private String title;
        private long update_time;
        /**
         * Starts as null and has the same wildcard element type as the outer sub_com_user_ids.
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

        public int getNode_level() {
            return node_level;
        }

        public void setNode_level(int node_level) {
            this.node_level = node_level;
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

        public List<?> getDept_ids() {
            return dept_ids;
        }

        public void setDept_ids(List<?> dept_ids) {
            this.dept_ids = dept_ids;
        }
    }

    /**
     * A static nested class whose instances are the items of the outer cms_image_list. One
     * instance stands for one image entry.
     */
    public static class CmsImageListBean {

        private String watermark_url;
        private int image_atlas_id;
        private String name;
        private String url;
        /**
         * Starts at 0 for every instance and changes only through setSelect.
         */
        private int select = 0;
        private String cut_url;
        private int id;

        /**
         * This is the only constructor, so cut_url and id must be given at creation.
         * watermark_url, name and url start null, and image_atlas_id starts at 0. For example, new
         * CmsImageListBean("a", 3) gives getCut_url() "a", getId() 3 and getUrl() null.
         */
        public CmsImageListBean(String cut_url, int id) {
            this.cut_url = cut_url;
            this.id = id;
        }

        public String getWatermark_url() {
            return watermark_url;
        }

        public void setWatermark_url(String watermark_url) {
            this.watermark_url = watermark_url;
        }

        /**
         * Returns the last value passed to setSelect, or 0 if setSelect was never called. No range
         * is enforced.
         */
        public int getSelect() {
            return select;
        }

        public void setSelect(int select) {
            this.select = select;
        }

        public String getCut_url() {
            return cut_url;
        }

        public void setCut_url(String cut_url) {
            this.cut_url = cut_url;
        }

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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Kept apart from cut_url and watermark_url. The constructor sets only cut_url, so this
         * stays null until setUrl is called.
         */
        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
