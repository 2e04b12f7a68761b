/*
 * Groups one customer record with seven lists of related records, and each list is typed by one of
 * the static nested beans below. Every nested bean is a plain mutable holder with one getter and
 * one setter per field and no validation. Unset values keep Java defaults: 0 for numbers, null for
 * strings, objects and lists. The outer class implements Android's Parcelable, but its parcel
 * constructor reads nothing and writeToParcel writes nothing, so an instance rebuilt from a parcel
 * has every field null. None of the nested beans implement Parcelable themselves.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Nothing is built at construction, so each getter returns null until its setter has run. Callers
 * reading a list should expect null as well as an empty list.
 */
public class InShopClientInfoBean implements Parcelable {

    /**
     * A single customer record, not a list. It is the one member whose type holds scalar profile
     * fields; every other member is a list of entries.
     */
    private CustomerVoBean customer_vo;
    /**
     * The seven lists below are only stored and handed back. The class never sorts, filters,
     * de-duplicates or caps their size, so their order and contents are whatever the caller set.
     */
    private List<ArticleVoBean> article_vo;
    private List<FollowVoBean> follow_vo;
    private List<InStoreVoBean> in_store_vo;
    private List<QuoteCalcVoBean> quote_calc_vo;
    private List<StageReportVoBean> stage_report_vo;
    private List<VrBrowseVoBean> vr_browse_vo;
    private List<VrCreateVoBean> vr_create_vo;

    /**
     * Reads nothing from the parcel, so every field of the new instance starts null. Parcel reads
     * are positional: if fields are ever read here, they must be read in the same order and with
     * the same types that writeToParcel writes them.
     */
    protected InShopClientInfoBean(Parcel in) {
    }

    /**
     * Android looks up this public static CREATOR field by name when unparcelling a Parcelable, so
     * it has to stay public, static and named exactly CREATOR.
     */
    public static final Creator<InShopClientInfoBean> CREATOR = new Creator<InShopClientInfoBean>() {
        @Override
        public InShopClientInfoBean createFromParcel(Parcel in) {
            // Delegates to the protected constructor, which leaves the returned object with all
            // fields null.
            return new InShopClientInfoBean(in);
        }

        @Override
        public InShopClientInfoBean[] newArray(int size) {
            // Returns an array of the requested length whose slots are all null; filling them is
            // left to the caller.
            return new InShopClientInfoBean[size];
        }
    };

    /**
     * Returns the stored reference itself, so edits made through the returned bean change this
     * object's data too.
     */
    public CustomerVoBean getCustomer_vo() {
        return customer_vo;
    }

    public void setCustomer_vo(CustomerVoBean customer_vo) {
        this.customer_vo = customer_vo;
    }

    /**
     * Returns the same list instance that was set, not a copy. Adding or removing entries through
     * it changes what later getters see.
     */
    public List<ArticleVoBean> getArticle_vo() {
        return article_vo;
    }

    /**
     * Stores the given reference as is, null included. Later changes the caller makes to that list
     * show up here.
     */
    public void setArticle_vo(List<ArticleVoBean> article_vo) {
        this.article_vo = article_vo;
    }

    public List<FollowVoBean> getFollow_vo() {
        return follow_vo;
    }

    public void setFollow_vo(List<FollowVoBean> follow_vo) {
        this.follow_vo = follow_vo;
    }

    public List<InStoreVoBean> getIn_store_vo() {
        return in_store_vo;
    }

    public void setIn_store_vo(List<InStoreVoBean> in_store_vo) {
        this.in_store_vo = in_store_vo;
    }

    public List<QuoteCalcVoBean> getQuote_calc_vo() {
        return quote_calc_vo;
    }

    public void setQuote_calc_vo(List<QuoteCalcVoBean> quote_calc_vo) {
        this.quote_calc_vo = quote_calc_vo;
    }

    public List<StageReportVoBean> getStage_report_vo() {
        return stage_report_vo;
    }

    public void setStage_report_vo(List<StageReportVoBean> stage_report_vo) {
        this.stage_report_vo = stage_report_vo;
    }

    public List<VrBrowseVoBean> getVr_browse_vo() {
        return vr_browse_vo;
    }

    public void setVr_browse_vo(List<VrBrowseVoBean> vr_browse_vo) {
        this.vr_browse_vo = vr_browse_vo;
    }

    public List<VrCreateVoBean> getVr_create_vo() {
        return vr_create_vo;
    }

    public void setVr_create_vo(List<VrCreateVoBean> vr_create_vo) {
        this.vr_create_vo = vr_create_vo;
    }

    /**
     * 0 means the parcel carries no file descriptors. This value would have to change if a
     * descriptor-bearing field were ever written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, so a round trip through a Parcel keeps no field values. Whatever is written
     * here must match, in order and type, what the Parcel constructor reads.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * Flat profile of one customer: room counts, contact details, district, style, project stage,
     * and in-store and visit history. Every field is independent; no setter derives or updates
     * another field.
     */
    public static class CustomerVoBean {

        /**
         * Room counts are plain ints with no range check, so a negative or zero count is stored as
         * given.
         */
        private int customer_balcony;
        private int customer_bath_room;
        private int customer_bed_room;
        private String customer_headimgurl;
        /**
         * House area is held as a String while the room counts are int, so any arithmetic on the
         * area needs parsing by the caller.
         */
        private String customer_house_area;
        private int customer_living_room;
        private String customer_name;
        private String customer_nickname;
        private String customer_tel;
        private int customer_wx_user_id;
        /**
         * The district is held twice, as the separate city, county, province and name strings and
         * as district_id. Nothing here keeps the id and the strings in step.
         */
        private String district_city;
        private String district_county;
        private int district_id;
        private String district_name;
        private String district_province;
        private String home_style_name;
        /**
         * The cur fields here and the prv fields below form matching groups of user id, user name
         * and time. Setting one member of a group never touches the others, so callers updating a
         * group must set all of its parts.
         */
        private int in_store_cur_com_user_id;
        private String in_store_cur_com_user_name;
        /**
         * Stored as a bare int; the class defines no allowed values for it.
         */
        private int in_store_cur_statue;
        /**
         * Times are held as long with no unit or time zone applied here. The default 0 cannot be
         * told apart from a real value of 0.
         */
        private long in_store_cur_time;
        /**
         * Counts are plain ints with no link to any list length. For example, in_store_history_num
         * is not computed from the in_store_vo list of the outer class.
         */
        private int in_store_history_num;
        private int in_store_prv_com_user_id;
        private String in_store_prv_com_user_name;
        private long in_store_prv_time;
        /**
         * The stage id and the stage name are set separately, so a caller changing one has to
         * change the other as well.
         */
        private int project_stage_id;
        private String project_stage_name;
        private int visit_mini_program_history_num;
        /**
         * Same long timestamp form as the in-store times above, again with no unit applied by this
         * class.
         */
        private long visit_mini_program_prv_time;

        public int getCustomer_balcony() {
            return customer_balcony;
        }

        public void setCustomer_balcony(int customer_balcony) {
            this.customer_balcony = customer_balcony;
        }

        public int getCustomer_bath_room() {
            return customer_bath_room;
        }

        public void setCustomer_bath_room(int customer_bath_room) {
            this.customer_bath_room = customer_bath_room;
        }

        public int getCustomer_bed_room() {
            return customer_bed_room;
        }

        public void setCustomer_bed_room(int customer_bed_room) {
            this.customer_bed_room = customer_bed_room;
        }

        public String getCustomer_headimgurl() {
            return customer_headimgurl;
        }

        public void setCustomer_headimgurl(String customer_headimgurl) {
            this.customer_headimgurl = customer_headimgurl;
        }

        public String getCustomer_house_area() {
            return customer_house_area;
        }

        public void setCustomer_house_area(String customer_house_area) {
            this.customer_house_area = customer_house_area;
        }

        public int getCustomer_living_room() {
            return customer_living_room;
        }

        public void setCustomer_living_room(int customer_living_room) {
            this.customer_living_room = customer_living_room;
        }

        public String getCustomer_name() {
            return customer_name;
        }

        public void setCustomer_name(String customer_name) {
            this.customer_name = customer_name;
        }

        public String getCustomer_nickname() {
            return customer_nickname;
        }

        public void setCustomer_nickname(String customer_nickname) {
            this.customer_nickname = customer_nickname;
        }

        public String getCustomer_tel() {
            return customer_tel;
        }

        public void setCustomer_tel(String customer_tel) {
            this.customer_tel = customer_tel;
        }

        public int getCustomer_wx_user_id() {
            return customer_wx_user_id;
        }

        public void setCustomer_wx_user_id(int customer_wx_user_id) {
            this.customer_wx_user_id = customer_wx_user_id;
        }

        public String getDistrict_city() {
            return district_city;
        }

        public void setDistrict_city(String district_city) {
            this.district_city = district_city;
        }

        public String getDistrict_county() {
            return district_county;
        }

        public void setDistrict_county(String district_county) {
            this.district_county = district_county;
        }

        public int getDistrict_id() {
            return district_id;
        }

        public void setDistrict_id(int district_id) {
            this.district_id = district_id;
        }

        public String getDistrict_name() {
            return district_name;
        }

        public void setDistrict_name(String district_name) {
            this.district_name = district_name;
        }

        public String getDistrict_province() {
            return district_province;
        }

        public void setDistrict_province(String district_province) {
            this.district_province = district_province;
        }

        public String getHome_style_name() {
            return home_style_name;
        }

        public void setHome_style_name(String home_style_name) {
            this.home_style_name = home_style_name;
        }

        public int getIn_store_cur_com_user_id() {
            return in_store_cur_com_user_id;
        }

        public void setIn_store_cur_com_user_id(int in_store_cur_com_user_id) {
            this.in_store_cur_com_user_id = in_store_cur_com_user_id;
        }

        public String getIn_store_cur_com_user_name() {
            return in_store_cur_com_user_name;
        }

        public void setIn_store_cur_com_user_name(String in_store_cur_com_user_name) {
            this.in_store_cur_com_user_name = in_store_cur_com_user_name;
        }

        public int getIn_store_cur_statue() {
            return in_store_cur_statue;
        }

        public void setIn_store_cur_statue(int in_store_cur_statue) {
            this.in_store_cur_statue = in_store_cur_statue;
        }

        public long getIn_store_cur_time() {
            return in_store_cur_time;
        }

        public void setIn_store_cur_time(long in_store_cur_time) {
            this.in_store_cur_time = in_store_cur_time;
        }

        public int getIn_store_history_num() {
            return in_store_history_num;
        }

        public void setIn_store_history_num(int in_store_history_num) {
            this.in_store_history_num = in_store_history_num;
        }

        public int getIn_store_prv_com_user_id() {
            return in_store_prv_com_user_id;
        }

        public void setIn_store_prv_com_user_id(int in_store_prv_com_user_id) {
            this.in_store_prv_com_user_id = in_store_prv_com_user_id;
        }

        public String getIn_store_prv_com_user_name() {
            return in_store_prv_com_user_name;
        }

        public void setIn_store_prv_com_user_name(String in_store_prv_com_user_name) {
            this.in_store_prv_com_user_name = in_store_prv_com_user_name;
        }

        public long getIn_store_prv_time() {
            return in_store_prv_time;
        }

        public void setIn_store_prv_time(long in_store_prv_time) {
            this.in_store_prv_time = in_store_prv_time;
        }

        public int getProject_stage_id() {
            return project_stage_id;
        }

        public void setProject_stage_id(int project_stage_id) {
            this.project_stage_id = project_stage_id;
        }

        public String getProject_stage_name() {
            return project_stage_name;
        }

        public void setProject_stage_name(String project_stage_name) {
            this.project_stage_name = project_stage_name;
        }

        public int getVisit_mini_program_history_num() {
            return visit_mini_program_history_num;
        }

        public void setVisit_mini_program_history_num(int visit_mini_program_history_num) {
            this.visit_mini_program_history_num = visit_mini_program_history_num;
        }

        public long getVisit_mini_program_prv_time() {
            return visit_mini_program_prv_time;
        }

        public void setVisit_mini_program_prv_time(long visit_mini_program_prv_time) {
            this.visit_mini_program_prv_time = visit_mini_program_prv_time;
        }
    }

    /**
     * One entry of article_vo: an id, a title and a creation time. No ordering between entries is
     * imposed.
     */
    public static class ArticleVoBean {

        private int article_id;
        private String article_title;
        /**
         * Long timestamp stored as given; the class does no sorting or date conversion.
         */
        private long create_time;

        public int getArticle_id() {
            return article_id;
        }

        public void setArticle_id(int article_id) {
            this.article_id = article_id;
        }

        public String getArticle_title() {
            return article_title;
        }

        public void setArticle_title(String article_title) {
            this.article_title = article_title;
        }

        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }
    }

    /**
     * One entry of follow_vo, pairing a home style id and name with a follow count. The count is
     * an int set directly, not derived from other entries.
     */
    public static class FollowVoBean {

        private int follow_num;
        /**
         * The id and name are independent fields, so nothing stops an entry whose name does not
         * match its id.
         */
        private int home_style_id;
        private String home_style_name;

        public int getFollow_num() {
            return follow_num;
        }

        public void setFollow_num(int follow_num) {
            this.follow_num = follow_num;
        }

        public String getHome_style_name() {
            return home_style_name;
        }

        public void setHome_style_name(String home_style_name) {
            this.home_style_name = home_style_name;
        }

        public int getHome_style_id() {
            return home_style_id;
        }

        public void setHome_style_id(int home_style_id) {
            this.home_style_id = home_style_id;
        }
    }

    /**
     * One entry of in_store_vo. It carries the same three kinds of value as the cur and prv groups
     * in CustomerVoBean: user id, user name and time. Nothing in the code links the two.
     */
    public static class InStoreVoBean {
        private int in_store_com_user_id;
        private String in_store_com_user_name;
        /**
         * Long timestamp with no unit applied; entries are kept in whatever order the list was
         * given.
         */
        private long in_store_time;

        public String getIn_store_com_user_name() {
            return in_store_com_user_name;
        }

        public void setIn_store_com_user_name(String in_store_com_user_name) {
            this.in_store_com_user_name = in_store_com_user_name;
        }

        public long getIn_store_time() {
            return in_store_time;
        }

        public void setIn_store_time(long in_store_time) {
            this.in_store_time = in_store_time;
        }

        public int getIn_store_com_user_id() {
            return in_store_com_user_id;
        }

        public void setIn_store_com_user_id(int in_store_com_user_id) {
            this.in_store_com_user_id = in_store_com_user_id;
        }
    }

    /**
     * One entry of quote_calc_vo. It repeats layout and location fields similar to CustomerVoBean
     * under shorter names, so changes to one class's fields are not carried to the other.
     */
    public static class QuoteCalcVoBean {

        /**
         * This entry's own id, separate from article_id and task_log_id. All three are plain ints
         * that default to 0 when unset.
         */
        private int id;
        private int article_id;
        private int balcony;
        private int bath_room;
        private int bed_room;
        private String city;
        private String client_name;
        private String county;
        private long create_time;
        /**
         * Stored as a bare int; no allowed values are defined in this class.
         */
        private int decoration_type;
        private String district_name;
        /**
         * As in CustomerVoBean, the area is a String while the room counts are int.
         */
        private String house_area;
        private int living_room;
        private String province;
        private int task_log_id;
        /**
         * Phone number held as an unchecked String, with no format or length rule applied.
         */
        private String tel;
        /**
         * Unlike the other ids in this file, this one is a String, so comparing it needs equals
         * rather than ==.
         */
        private String venation_id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getArticle_id() {
            return article_id;
        }

        public void setArticle_id(int article_id) {
            this.article_id = article_id;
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

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getClient_name() {
            return client_name;
        }

        public void setClient_name(String client_name) {
            this.client_name = client_name;
        }

        public String getCounty() {
            return county;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public int getDecoration_type() {
            return decoration_type;
        }

        public void setDecoration_type(int decoration_type) {
            this.decoration_type = decoration_type;
        }

        public String getDistrict_name() {
            return district_name;
        }

        public void setDistrict_name(String district_name) {
            this.district_name = district_name;
        }

        public String getHouse_area() {
            return house_area;
        }

        public void setHouse_area(String house_area) {
            this.house_area = house_area;
        }

        public int getLiving_room() {
            return living_room;
        }

        public void setLiving_room(int living_room) {
            this.living_room = living_room;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public int getTask_log_id() {
            return task_log_id;
        }

        public void setTask_log_id(int task_log_id) {
            this.task_log_id = task_log_id;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getVenation_id() {
            return venation_id;
        }

        public void setVenation_id(String venation_id) {
            this.venation_id = venation_id;
        }
    }

    /**
     * One entry of stage_report_vo: an id, a name, a url and a creation time.
     */
    public static class StageReportVoBean {

        private long create_time;
        private int stage_report_id;
        private String stage_report_name;
        /**
         * The url is stored as a raw String. It is never parsed or checked, so callers opening it
         * must handle null or malformed values.
         */
        private String url;

        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public int getStage_report_id() {
            return stage_report_id;
        }

        public void setStage_report_id(int stage_report_id) {
            this.stage_report_id = stage_report_id;
        }

        public String getStage_report_name() {
            return stage_report_name;
        }

        public void setStage_report_name(String stage_report_name) {
            this.stage_report_name = stage_report_name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * One entry of vr_browse_vo. Its fields match VrCreateVoBean exactly, but the two are distinct
     * types, so an entry of one cannot be placed in the other's list.
     */
    public static class VrBrowseVoBean {

        private long create_time;
        /**
         * The id and name are set independently, as in the other nested beans; nothing ties them
         * together.
         */
        private int scene_view_id;
        private String scene_view_name;
        private String url;

        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public int getScene_view_id() {
            return scene_view_id;
        }

        public void setScene_view_id(int scene_view_id) {
            this.scene_view_id = scene_view_id;
        }

        public String getScene_view_name() {
            return scene_view_name;
        }

        public void setScene_view_name(String scene_view_name) {
            this.scene_view_name = scene_view_name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * One entry of vr_create_vo, with the same four fields as VrBrowseVoBean.
     */
    public static class VrCreateVoBean {

        private long create_time;
        private int scene_view_id;
        private String scene_view_name;
        /**
         * Raw url String with no parsing or validation; it is null until set.
         */
        private String url;

        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public int getScene_view_id() {
            return scene_view_id;
        }

        public void setScene_view_id(int scene_view_id) {
            this.scene_view_id = scene_view_id;
        }

        public String getScene_view_name() {
            return scene_view_name;
        }

        public void setScene_view_name(String scene_view_name) {
            this.scene_view_name = scene_view_name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
