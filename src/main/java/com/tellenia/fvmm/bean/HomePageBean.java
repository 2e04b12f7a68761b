/*
 * Groups the data for a home page view into one object: a person card, a content record, and three
 * lists for articles, image atlases and projects. The card, content, article and project shapes
 * are declared as static nested classes in this same file, so each can be built on its own without
 * an outer HomePageBean. Every accessor pair reads or assigns its field directly, with no checks,
 * copies or derived values. A newly built instance holds null in all five fields, so callers must
 * test for null before walking a list or reading the card.
 */
package com.tellenia.fvmm.bean;

import java.util.List;

public class HomePageBean {

    /**
     * A single card object, not a list; calling the setter replaces the whole previous card
     * instead of merging its fields.
     */
    private CmsPersonCardBean cms_person_card;
    /**
     * A new CmsContentBean reads 0 in its numeric fields, so an unset counter or id cannot be told
     * apart from a real 0.
     */
    private CmsContentBean cms_content;
    /**
     * The three lists hold the exact references passed to their setters. Adding to or clearing the
     * caller's list later changes what the getters return, and edits made through a getter's
     * result change the bean.
     */
    private List<CmsArticleListBean> cms_article_list;
    /**
     * Unlike the article and project lists, the element type here is PhotosListBean rather than a
     * class nested in this file.
     */
    private List<PhotosListBean> cms_image_atlas_list;
    private List<CmsProjectListBean> cms_project_list;

    public CmsPersonCardBean getCms_person_card() {
        return cms_person_card;
    }

    public void setCms_person_card(CmsPersonCardBean cms_person_card) {
        this.cms_person_card = cms_person_card;
    }

    /**
     * Returns the stored list itself, which may be null or empty; both cases need handling before
     * indexing, since get(0) on an empty list throws.
     */
    public List<CmsArticleListBean> getCms_article_list() {
        return cms_article_list;
    }

    /**
     * No copy is made. Passing null clears the list, and passing a list shared with other code
     * makes later edits visible to every holder of that reference.
     */
    public void setCms_article_list(List<CmsArticleListBean> cms_article_list) {
        this.cms_article_list = cms_article_list;
    }

    public List<PhotosListBean> getCms_image_atlas_list() {
        return cms_image_atlas_list;
    }

    public void setCms_image_atlas_list(List<PhotosListBean> cms_image_atlas_list) {
        this.cms_image_atlas_list = cms_image_atlas_list;
    }

    /**
     * The getter and setter for the project list sit apart in the class, but they still read and
     * write the same field.
     */
    public List<CmsProjectListBean> getCms_project_list() {
        return cms_project_list;
    }

    public CmsContentBean getCms_content() {
        return cms_content;
    }

    public void setCms_content(CmsContentBean cms_content) {
        this.cms_content = cms_content;
    }

    public void setCms_project_list(List<CmsProjectListBean> cms_project_list) {
        this.cms_project_list = cms_project_list;
    }


    /**
     * One project entry in the page's project list. Room counts, stage and style are ints, area is
     * a double, and text, place names and contacts are Strings. Each setter stores its value with
     * no range check, so negative counts or unknown stage codes are kept as given.
     */
    public static class CmsProjectListBean {

        private String address;
        /**
         * This field and the other room counts (bath_room, bed_room, living_room) default to 0
         * when unset, so a 0 does not show whether a count was supplied.
         */
        private int balcony;
        private int bath_room;
        private int bed_room;
        /**
         * URL and image fields are plain Strings; nothing here checks their form or joins them
         * with any base address.
         */
        private String bg_url;
        private String city_name;
        private String county_name;
        private String design_user;
        private String home_img;
        /**
         * home_style holds a numeric code and home_style_str a text form. The two are set
         * independently and nothing keeps them in step, so changing one leaves the other stale.
         */
        private int home_style;
        private String home_style_str;
        private int id;
        private int living_room;
        private String manage_user;
        private String name;
        /**
         * Works the same way as home_style: the int and its _str string are separate fields with
         * separate setters, and no mapping between them exists in this class.
         */
        private int project_stage;
        private String project_stage_str;
        private String province_name;
        /**
         * Stored as a double, so a value such as 88.5 keeps its fraction; this class fixes no
         * unit.
         */
        private double room_area;
        /**
         * Two spare contact strings besides tel; any of the three may be null.
         */
        private String standby_contact_one;
        private String standby_contact_two;
        private String tel;
        /**
         * An int count with no upper bound checked here; it reads 0 when unset.
         */
        private int vr_num;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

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

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public String getCounty_name() {
            return county_name;
        }

        public void setCounty_name(String county_name) {
            this.county_name = county_name;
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

        public int getHome_style() {
            return home_style;
        }

        public void setHome_style(int home_style) {
            this.home_style = home_style;
        }

        public String getHome_style_str() {
            return home_style_str;
        }

        public void setHome_style_str(String home_style_str) {
            this.home_style_str = home_style_str;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public int getProject_stage() {
            return project_stage;
        }

        public void setProject_stage(int project_stage) {
            this.project_stage = project_stage;
        }

        public String getProject_stage_str() {
            return project_stage_str;
        }

        public void setProject_stage_str(String project_stage_str) {
            this.project_stage_str = project_stage_str;
        }

        public String getProvince_name() {
            return province_name;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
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

        public int getVr_num() {
            return vr_num;
        }

        public void setVr_num(int vr_num) {
            this.vr_num = vr_num;
        }
    }

    /**
     * One article entry. Its text fields and URLs are Strings, and its four list fields are typed
     * List<?>. Through those references callers can read elements only as Object and can add
     * nothing except null.
     */
    public static class CmsArticleListBean {
        private String com_user_name;
        private String content;
        private String cover_url;
        private int id;
        private String poster_url;
        private String quote_url;
        private String summary;
        private String title;
        /**
         * A wildcard list carries no element type. Code that needs structured items must cast each
         * element and be ready for a ClassCastException.
         */
        private List<?> cms_article_sections;
        private List<?> cms_detail_combines;
        private List<?> cms_label_mappers;
        private List<?> cms_user_ids;

        public String getCom_user_name() {
            return com_user_name;
        }

        public void setCom_user_name(String com_user_name) {
            this.com_user_name = com_user_name;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCover_url() {
            return cover_url;
        }

        public void setCover_url(String cover_url) {
            this.cover_url = cover_url;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPoster_url() {
            return poster_url;
        }

        public void setPoster_url(String poster_url) {
            this.poster_url = poster_url;
        }

        public String getQuote_url() {
            return quote_url;
        }

        public void setQuote_url(String quote_url) {
            this.quote_url = quote_url;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Returns the list as stored, with its unknown element type, or null if it was never set.
         */
        public List<?> getCms_article_sections() {
            return cms_article_sections;
        }

        public void setCms_article_sections(List<?> cms_article_sections) {
            this.cms_article_sections = cms_article_sections;
        }

        public List<?> getCms_detail_combines() {
            return cms_detail_combines;
        }

        public void setCms_detail_combines(List<?> cms_detail_combines) {
            this.cms_detail_combines = cms_detail_combines;
        }

        public List<?> getCms_label_mappers() {
            return cms_label_mappers;
        }

        public void setCms_label_mappers(List<?> cms_label_mappers) {
            this.cms_label_mappers = cms_label_mappers;
        }

        public List<?> getCms_user_ids() {
            return cms_user_ids;
        }

        public void setCms_user_ids(List<?> cms_user_ids) {
            this.cms_user_ids = cms_user_ids;
        }
    }

    /**
     * The person card shown on the page. Every field except id and is_user_team is a String,
     * including work_year and home_style, so no numeric parsing or validation happens when these
     * values are set.
     */
    public static class CmsPersonCardBean {

        private String avatar;
        /**
         * Region codes are kept as Strings, which preserves any leading zeros that an int field
         * would drop.
         */
        private String city_adcode;
        private String city_name;
        private String com_name;
        private String des;
        /**
         * This is a String here, unlike the int home_style of CmsProjectListBean; values do not
         * convert between the two classes.
         */
        private String home_style;
        private int id;
        /**
         * The flag is held as an int rather than a boolean, so any int is accepted, and an unset
         * card reads 0.
         */
        private int is_user_team;
        private String name;
        private String position;
        private String province_adcode;
        private String province_name;
        private String tel;
        private String title;
        private String wx_qr_code;
        private String work_year;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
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

        public String getCom_name() {
            return com_name;
        }

        public void setCom_name(String com_name) {
            this.com_name = com_name;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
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

        public void setId(int id) {
            this.id = id;
        }

        public int getIs_user_team() {
            return is_user_team;
        }

        public void setIs_user_team(int is_user_team) {
            this.is_user_team = is_user_team;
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

        public String getProvince_adcode() {
            return province_adcode;
        }

        public void setProvince_adcode(String province_adcode) {
            this.province_adcode = province_adcode;
        }

        /**
         * Work years are a String, so a value such as "10" must be parsed by the caller before any
         * arithmetic.
         */
        public String getWork_year() {
            return work_year;
        }

        public void setWork_year(String work_year) {
            this.work_year = work_year;
        }

        public String getProvince_name() {
            return province_name;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getWx_qr_code() {
            return wx_qr_code;
        }

        public void setWx_qr_code(String wx_qr_code) {
            this.wx_qr_code = wx_qr_code;
        }
    }

    /**
     * The content record for the page, holding times, counters, flags and identifiers. Begin and
     * end times are Strings while create and update times are longs, so comparing the two pairs
     * needs conversion by the caller.
     */
    public static class CmsContentBean {

        private String begin_time;
        /**
         * browse_count_time and browse_num are separate ints; neither is derived from or updated
         * by the other here.
         */
        private int browse_count_time;
        private int browse_num;
        /**
         * Held as a long, so values above the int maximum of 2147483647 still fit; update_time has
         * the same type.
         */
        private long create_time;
        private String des;
        private int detail_id;
        private int detail_type;
        private String end_time;
        private int id;
        /**
         * The is_ fields are int flags. Nothing here limits them to 0 and 1, and an unset flag
         * reads 0.
         */
        private int is_del;
        private int is_enable;
        private int is_public;
        private String share_icon;
        private int share_num;
        private String short_url;
        /**
         * Tenant identifier as an int, 0 when unset.
         */
        private int tenantid;
        private String title;
        private long update_time;
        private List<?> dept_ids;
        /**
         * An int with no bounds check, 0 when unset; its accessors come first in the class, which
         * has no effect on behaviour.
         */
        private int node_level;

        public int getNode_level() {
            return node_level;
        }

        public void setNode_level(int node_level) {
            this.node_level = node_level;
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

        /**
         * Returns dept_ids as stored, possibly null, with elements readable only as Object.
         */
        public List<?> getDept_ids() {
            return dept_ids;
        }

        /**
         * Stores the given reference, so later edits to the passed list show through getDept_ids.
         */
        public void setDept_ids(List<?> dept_ids) {
            this.dept_ids = dept_ids;
        }
    }
}
