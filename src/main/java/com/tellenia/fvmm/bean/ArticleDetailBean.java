/*
 * Holds one article record with its attached sub-objects as getter/setter beans, and lets the
 * outer record travel through an Android Parcel. Values enter through the setters or through the
 * Parcel constructor. They leave through the getters, through writeToParcel, or, for a
 * CmsDetailCombinesBean entry, through toParamsMap. The nested static classes do nothing beyond
 * field access, apart from toParamsMap copying one combine entry into a key/value map.
 * writeToParcel and the Parcel constructor share one fixed field order and must be edited
 * together, because a Parcel carries no field names.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements Parcelable, so an instance can be passed to any Android API that accepts a
 * Parcelable. The only declared constructor takes a Parcel, so Java supplies no no-argument
 * constructor, and a plain new ArticleDetailBean() does not compile. The nested classes are
 * static, so each can be created and held without an outer ArticleDetailBean instance.
 */
public class ArticleDetailBean implements Parcelable {

    /**
     * article_type is the first value writeToParcel writes and the first the Parcel constructor
     * reads. Left unset, it holds the int default 0, which cannot be told apart from an explicit
     * 0.
     */
    private int article_type;
    /**
     * Second slot in the parcel order, read back with readInt directly after article_type.
     */
    private int cms_article_dir_id;
    /**
     * Inside the outer class this type name resolves to the top-level nested CmsContentBean, the
     * one with begin_time, end_time and share fields. It is not the same-named class inside
     * CmsProjectBean, and the two are not assignable to each other.
     */
    private CmsContentBean cms_content;
    /**
     * None of the objects declared from here through cms_vr_info is written by writeToParcel. On
     * an instance rebuilt from a Parcel, each of them therefore reads as null until a setter fills
     * it.
     */
    private CmsCouponBean cms_coupon;
    private CmsFormApplyBean cms_form_apply;
    private CmsFormAppointBean cms_form_appoint;
    private CmsFormQuoteBean cms_form_quote;
    private CmsPersonCardBean cms_person_card;
    private CmsProjectBean cms_project;
    /**
     * The type here is CmsVrInfoBean, whose own nested CmsBuildingBean, CrmUserBean and
     * HomeStyleBean differ from the same-named classes inside CmsProjectBean.
     */
    private CmsVrInfoBean cms_vr_info;
    /**
     * Parceled as an int directly after cms_article_dir_id. The setter accepts any int, negative
     * values included.
     */
    private int com_browse_num;
    /**
     * com_user_id and com_user_name are stored independently. Setting one leaves the other as it
     * was, so nothing here keeps the pair consistent.
     */
    private int com_user_id;
    private String com_user_name;
    /**
     * A String that may be null. writeString stores null and readString returns null for it, so a
     * null content survives a Parcel round trip as null rather than as an empty string.
     */
    private String content;
    private String cover_url;
    /**
     * Held as a long and written with writeLong, so all 64 bits cross the Parcel. Reading it with
     * readInt would leave the later fields misaligned.
     */
    private long create_time;
    private int down_num;
    private int id;
    /**
     * is_enable, is_file and is_open are ints, not booleans. No code here restricts them to
     * particular values; any int set is stored and parceled unchanged.
     */
    private int is_enable;
    private int is_file;
    private int is_open;
    /**
     * An int in this class, but a HomeStyleBean object in CmsProjectBean and CmsVrInfoBean and a
     * String in CmsPersonCardBean. A value cannot move between these fields without an explicit
     * conversion.
     */
    private int home_style;
    /**
     * A separate copy from CmsProjectBean.project_stage_id. Nothing in this file keeps the two
     * equal, so a caller that changes one must update the other itself if both are used.
     */
    private int project_stage_id;
    private String poster_url;
    private String quote_url;
    private String share_url;
    private int status;
    private String summary;
    /**
     * tenantid is parceled as an int between summary and title.
     */
    private int tenantid;
    /**
     * Starts as an empty string rather than null. The field initializer runs before the Parcel
     * constructor body, which then replaces the value with whatever readString returns, null
     * included.
     */
    private String title = "";
    private long update_time;
    /**
     * write_type is the last scalar in the parcel order. It is followed only by the typed list of
     * article sections.
     */
    private int write_type;

    /**
     * The only list that crosses the Parcel. writeTypedList requires its element type to implement
     * Parcelable, so CmsArticleSectionsBean must do so for this class to compile. A null list
     * comes back as null, and an empty list comes back as a new empty list.
     */
    private List<CmsArticleSectionsBean> cms_article_sections;
    /**
     * Each element can be turned into a key/value map with toParamsMap. The list itself is not
     * parceled.
     */
    private List<CmsDetailCombinesBean> cms_detail_combines;
    private List<SubCmsLabelBean> cms_label_mappers;
    /**
     * Declared with a wildcard, so elements come back as Object. A reader must check each
     * element's type before casting it.
     */
    private List<?> cms_user_ids;
    /**
     * Declared after the lists but, like them, outside the parcel order. It stays null on rebuilt
     * instances and whenever nothing has called setCms_score_mapper.
     */
    private CmsScoreMapper cms_score_mapper;

    /**
     * Returns this bean's own stage id. CmsProjectBean carries a separate one that may differ.
     */
    public int getProject_stage_id() {
        return project_stage_id;
    }

    /**
     * Stores the argument without checks. For example, setProject_stage_id(-1) leaves -1 in the
     * field, and writeToParcel sends -1.
     */
    public void setProject_stage_id(int project_stage_id) {
        this.project_stage_id = project_stage_id;
    }

    /**
     * Returns the int form of home_style. The object form lives only in the nested project and VR
     * beans.
     */
    public int getHome_style() {
        return home_style;
    }

    public void setHome_style(int home_style) {
        this.home_style = home_style;
    }

    /**
     * May return null when no share URL was set or when null was parceled.
     */
    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public int getArticle_type() {
        return article_type;
    }

    public void setArticle_type(int article_type) {
        this.article_type = article_type;
    }

    public int getCms_article_dir_id() {
        return cms_article_dir_id;
    }

    public void setCms_article_dir_id(int cms_article_dir_id) {
        this.cms_article_dir_id = cms_article_dir_id;
    }

    /**
     * Returns the stored reference itself, not a copy. Changes made through the returned object
     * are seen by every later caller of this getter.
     */
    public CmsContentBean getCms_content() {
        return cms_content;
    }

    /**
     * Keeps the caller's reference, so the caller and this bean share one CmsContentBean after the
     * call.
     */
    public void setCms_content(CmsContentBean cms_content) {
        this.cms_content = cms_content;
    }

    public CmsCouponBean getCms_coupon() {
        return cms_coupon;
    }

    public void setCms_coupon(CmsCouponBean cms_coupon) {
        this.cms_coupon = cms_coupon;
    }

    public CmsFormApplyBean getCms_form_apply() {
        return cms_form_apply;
    }

    public void setCms_form_apply(CmsFormApplyBean cms_form_apply) {
        this.cms_form_apply = cms_form_apply;
    }

    public CmsFormAppointBean getCms_form_appoint() {
        return cms_form_appoint;
    }

    public void setCms_form_appoint(CmsFormAppointBean cms_form_appoint) {
        this.cms_form_appoint = cms_form_appoint;
    }

    public CmsFormQuoteBean getCms_form_quote() {
        return cms_form_quote;
    }

    public void setCms_form_quote(CmsFormQuoteBean cms_form_quote) {
        this.cms_form_quote = cms_form_quote;
    }

    /**
     * Returns null unless setCms_score_mapper was called on this same instance, because the score
     * mapper is not restored from a Parcel.
     */
    public CmsScoreMapper getCms_score_mapper() {
        return cms_score_mapper;
    }

    /**
     * Replaces the whole score mapper reference. Passing null is accepted and clears it.
     */
    public void setCms_score_mapper(CmsScoreMapper cms_score_mapper) {
        this.cms_score_mapper = cms_score_mapper;
    }

    public CmsPersonCardBean getCms_person_card() {
        return cms_person_card;
    }

    public void setCms_person_card(CmsPersonCardBean cms_person_card) {
        this.cms_person_card = cms_person_card;
    }

    public CmsProjectBean getCms_project() {
        return cms_project;
    }

    public void setCms_project(CmsProjectBean cms_project) {
        this.cms_project = cms_project;
    }

    public CmsVrInfoBean getCms_vr_info() {
        return cms_vr_info;
    }

    public void setCms_vr_info(CmsVrInfoBean cms_vr_info) {
        this.cms_vr_info = cms_vr_info;
    }

    /**
     * Returns the parceled browse count. Nothing here increments it; it changes only through its
     * setter or the Parcel constructor.
     */
    public int getCom_browse_num() {
        return com_browse_num;
    }

    public void setCom_browse_num(int com_browse_num) {
        this.com_browse_num = com_browse_num;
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

    /**
     * Returns the raw long as stored. No conversion or time zone handling happens in this class.
     */
    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public int getDown_num() {
        return down_num;
    }

    public void setDown_num(int down_num) {
        this.down_num = down_num;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns the int as stored; callers decide which values count as enabled.
     */
    public int getIs_enable() {
        return is_enable;
    }

    public void setIs_enable(int is_enable) {
        this.is_enable = is_enable;
    }

    public int getIs_file() {
        return is_file;
    }

    public void setIs_file(int is_file) {
        this.is_file = is_file;
    }

    public int getIs_open() {
        return is_open;
    }

    public void setIs_open(int is_open) {
        this.is_open = is_open;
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    /**
     * Can return the initial empty string, any string set later, or null when the value came from
     * a Parcel that carried null.
     */
    public String getTitle() {
        return title;
    }

    /**
     * Accepts null, which overrides the empty-string start value.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public int getWrite_type() {
        return write_type;
    }

    public void setWrite_type(int write_type) {
        this.write_type = write_type;
    }

    /**
     * Returns the live list. Adding or removing elements through it changes what a later
     * writeToParcel sends.
     */
    public List<CmsArticleSectionsBean> getCms_article_sections() {
        return cms_article_sections;
    }

    /**
     * Stores the caller's list reference. Later mutations of that list by the caller are visible
     * through this bean and are parceled.
     */
    public void setCms_article_sections(List<CmsArticleSectionsBean> cms_article_sections) {
        this.cms_article_sections = cms_article_sections;
    }

    /**
     * Returns the live list of combine entries, or null if never set. Each element can produce a
     * parameter map through toParamsMap.
     */
    public List<CmsDetailCombinesBean> getCms_detail_combines() {
        return cms_detail_combines;
    }

    public void setCms_detail_combines(List<CmsDetailCombinesBean> cms_detail_combines) {
        this.cms_detail_combines = cms_detail_combines;
    }

    public List<SubCmsLabelBean> getCms_label_mappers() {
        return cms_label_mappers;
    }

    public void setCms_label_mappers(List<SubCmsLabelBean> cms_label_mappers) {
        this.cms_label_mappers = cms_label_mappers;
    }

    /**
     * Returns a wildcard list. Read elements as Object and test them with instanceof before
     * casting, since nothing here fixes their type.
     */
    public List<?> getCms_user_ids() {
        return cms_user_ids;
    }

    public void setCms_user_ids(List<?> cms_user_ids) {
        this.cms_user_ids = cms_user_ids;
    }

    /**
     * A plain field holder with no Parcelable support. It cannot be written by writeTypedList, and
     * an ArticleDetailBean carrying one loses it across a Parcel.
     */
    public static class CmsFormAppointBean {

        private String button_name;
        private int cms_content_id;
        private int cms_form_id;
        private int com_user_id;
        private long create_time;
        private String des;
        private int id;
        private int is_enable;
        /**
         * is_send_code is an int flag stored as given; nothing here interprets it.
         */
        private int is_send_code;
        /**
         * name and des are independent Strings. Either may be null when absent.
         */
        private String name;
        private int tenantid;
        private long update_time;

        public String getButton_name() {
            return button_name;
        }

        public void setButton_name(String button_name) {
            this.button_name = button_name;
        }

        public int getCms_content_id() {
            return cms_content_id;
        }

        public void setCms_content_id(int cms_content_id) {
            this.cms_content_id = cms_content_id;
        }

        public int getCms_form_id() {
            return cms_form_id;
        }

        public void setCms_form_id(int cms_form_id) {
            this.cms_form_id = cms_form_id;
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

        public int getIs_enable() {
            return is_enable;
        }

        public void setIs_enable(int is_enable) {
            this.is_enable = is_enable;
        }

        public int getIs_send_code() {
            return is_send_code;
        }

        public void setIs_send_code(int is_send_code) {
            this.is_send_code = is_send_code;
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
    }

    /**
     * Every rate, price and state is an int, so only whole numbers can be stored. A fractional
     * figure must be rounded by whoever calls the setter.
     */
    public static class CmsFormQuoteBean {

        private int cms_content_id;
        private int cms_form_id;
        /**
         * The three code_content fields are plain Strings with no parsing or format checks in this
         * class.
         */
        private String code_content_hour;
        private String code_content_name;
        private String code_content_tel;
        private int com_user_id;
        private long create_time;
        private int design_rate;
        private int design_state;
        /**
         * hardback_price and simple_price are separate ints with no relation enforced between
         * them.
         */
        private int hardback_price;
        private int id;
        private int is_enable;
        private int is_send_code;
        /**
         * manual_rate, material_rate, quality_rate and design_rate are stored independently. No
         * sum or range rule ties them together here.
         */
        private int manual_rate;
        private int material_rate;
        private int note_notice;
        private int quality_rate;
        private int quality_state;
        private int simple_price;
        private int tenantid;
        private long update_time;

        public int getCms_content_id() {
            return cms_content_id;
        }

        public void setCms_content_id(int cms_content_id) {
            this.cms_content_id = cms_content_id;
        }

        public int getCms_form_id() {
            return cms_form_id;
        }

        public void setCms_form_id(int cms_form_id) {
            this.cms_form_id = cms_form_id;
        }

        public String getCode_content_hour() {
            return code_content_hour;
        }

        public void setCode_content_hour(String code_content_hour) {
            this.code_content_hour = code_content_hour;
        }

        public String getCode_content_name() {
            return code_content_name;
        }

        public void setCode_content_name(String code_content_name) {
            this.code_content_name = code_content_name;
        }

        public String getCode_content_tel() {
            return code_content_tel;
        }

        public void setCode_content_tel(String code_content_tel) {
            this.code_content_tel = code_content_tel;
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

        public int getDesign_rate() {
            return design_rate;
        }

        public void setDesign_rate(int design_rate) {
            this.design_rate = design_rate;
        }

        public int getDesign_state() {
            return design_state;
        }

        public void setDesign_state(int design_state) {
            this.design_state = design_state;
        }

        public int getHardback_price() {
            return hardback_price;
        }

        public void setHardback_price(int hardback_price) {
            this.hardback_price = hardback_price;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIs_enable() {
            return is_enable;
        }

        public void setIs_enable(int is_enable) {
            this.is_enable = is_enable;
        }

        public int getIs_send_code() {
            return is_send_code;
        }

        public void setIs_send_code(int is_send_code) {
            this.is_send_code = is_send_code;
        }

        public int getManual_rate() {
            return manual_rate;
        }

        public void setManual_rate(int manual_rate) {
            this.manual_rate = manual_rate;
        }

        public int getMaterial_rate() {
            return material_rate;
        }

        public void setMaterial_rate(int material_rate) {
            this.material_rate = material_rate;
        }

        public int getNote_notice() {
            return note_notice;
        }

        public void setNote_notice(int note_notice) {
            this.note_notice = note_notice;
        }

        public int getQuality_rate() {
            return quality_rate;
        }

        public void setQuality_rate(int quality_rate) {
            this.quality_rate = quality_rate;
        }

        public int getQuality_state() {
            return quality_state;
        }

        public void setQuality_state(int quality_state) {
            this.quality_state = quality_state;
        }

        public int getSimple_price() {
            return simple_price;
        }

        public void setSimple_price(int simple_price) {
            this.simple_price = simple_price;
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
    }

    /**
     * Inside this class, the simple names CmsBuildingBean, CmsContentBean, CrmUserBean and
     * HomeStyleBean resolve to its own nested classes. Those member classes shadow the outer ones,
     * so these fields use different types from the same-named fields of CmsVrInfoBean and
     * ArticleDetailBean.
     */
    public static class CmsProjectBean {
        private String address;
        private int balcony;
        private int bath_room;
        private int bed_room;
        private String bg_url;
        /**
         * budget and room_area are doubles, so decimal inputs are stored in binary floating point.
         * A value such as 0.1 is held only approximately.
         */
        private double budget;
        /**
         * Resolves to CmsProjectBean.CmsBuildingBean, which has fields such as heating_method and
         * property_fee that the VR building type lacks.
         */
        private CmsBuildingBean cms_building;
        private int cms_building_id;
        /**
         * Resolves to CmsProjectBean.CmsContentBean, which has dept_ids and is_del. The outer
         * ArticleDetailBean.CmsContentBean lacks both, so values are not interchangeable between
         * the two types.
         */
        private CmsContentBean cms_content;
        private int cms_content_id;
        private int com_user_favorite_num;
        private long create_time;
        private int crm_clue_id;
        /**
         * crm_user and crm_user_id are held separately. Setting the object does not update the id,
         * and setting the id does not update the object.
         */
        private CrmUserBean crm_user;
        private int crm_user_favorite_num;
        private int crm_user_id;
        private int decorate_degree;
        private String decorate_degree_name;
        /**
         * design_user is a String and design_user_list is a wildcard list. No code derives one
         * from the other, so they can disagree.
         */
        private String design_user;
        private List<?> design_user_list;
        private String home_img;
        /**
         * home_style as an object and home_style_id as an int are both kept. Nothing here checks
         * that the object's key matches the id.
         */
        private HomeStyleBean home_style;
        private int home_style_id;
        private int id;
        /**
         * ids and user_ids are raw Strings; any splitting into separate values is left to callers.
         */
        private String ids;
        private int is_confirm;
        private int is_manage;
        private int living_room;
        private String manage_user;
        private List<?> manage_user_list;
        private String name;
        /**
         * project_stage and project_stage_id are independent, like the home style pair above.
         */
        private ProjectStageBean project_stage;
        private int project_stage_id;
        private double room_area;
        private int room_area_type;
        private String standby_contact_one;
        private String standby_contact_two;
        private String tel;
        private int tenantid;
        private long update_time;
        /**
         * update_user and update_user_id are stored separately with no consistency check.
         */
        private UpdateUserBean update_user;
        private int update_user_id;
        private String user_ids;
        private int vr_num;
        /**
         * The only typed list in CmsProjectBean. It is null until set, so iterate only after a
         * null check.
         */
        private List<PicListBean> pic_list;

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

        public double getBudget() {
            return budget;
        }

        public void setBudget(double budget) {
            this.budget = budget;
        }

        /**
         * Returns the shared reference to the building object, not a copy.
         */
        public CmsBuildingBean getCms_building() {
            return cms_building;
        }

        public void setCms_building(CmsBuildingBean cms_building) {
            this.cms_building = cms_building;
        }

        public int getCms_building_id() {
            return cms_building_id;
        }

        public void setCms_building_id(int cms_building_id) {
            this.cms_building_id = cms_building_id;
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

        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public int getCrm_clue_id() {
            return crm_clue_id;
        }

        public void setCrm_clue_id(int crm_clue_id) {
            this.crm_clue_id = crm_clue_id;
        }

        /**
         * Returns the nested CmsProjectBean.CrmUserBean. The VR bean has its own CrmUserBean type
         * with fewer fields.
         */
        public CrmUserBean getCrm_user() {
            return crm_user;
        }

        public void setCrm_user(CrmUserBean crm_user) {
            this.crm_user = crm_user;
        }

        public int getCrm_user_favorite_num() {
            return crm_user_favorite_num;
        }

        public void setCrm_user_favorite_num(int crm_user_favorite_num) {
            this.crm_user_favorite_num = crm_user_favorite_num;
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

        public HomeStyleBean getHome_style() {
            return home_style;
        }

        public void setHome_style(HomeStyleBean home_style) {
            this.home_style = home_style;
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

        public int getIs_confirm() {
            return is_confirm;
        }

        public void setIs_confirm(int is_confirm) {
            this.is_confirm = is_confirm;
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

        public int getRoom_area_type() {
            return room_area_type;
        }

        public void setRoom_area_type(int room_area_type) {
            this.room_area_type = room_area_type;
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

        public long getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(long update_time) {
            this.update_time = update_time;
        }

        public UpdateUserBean getUpdate_user() {
            return update_user;
        }

        public void setUpdate_user(UpdateUserBean update_user) {
            this.update_user = update_user;
        }

        public int getUpdate_user_id() {
            return update_user_id;
        }

        public void setUpdate_user_id(int update_user_id) {
            this.update_user_id = update_user_id;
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
         * Returns the wildcard list as stored, possibly null. Its element type is not fixed here.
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
         * Returns the live picture list. Mutating it changes this project's contents.
         */
        public List<PicListBean> getPic_list() {
            return pic_list;
        }

        public void setPic_list(List<PicListBean> pic_list) {
            this.pic_list = pic_list;
        }

        /**
         * A building record used only by CmsProjectBean. Location and supply details are kept as
         * Strings, and only id and property_year are ints.
         */
        public static class CmsBuildingBean {

            /**
             * Latitude and longitude are Strings here, so a caller needing numbers must parse them
             * and handle text that is not numeric.
             */
            private String addr_lat;
            private String addr_lng;
            private String addr_name;
            private String address;
            /**
             * Each adcode field is a String, not a number, so leading characters such as zeros are
             * kept exactly as set.
             */
            private String city_adcode;
            private String city_name;
            private String county_adcode;
            private String county_name;
            private String cover_img;
            private String developer;
            private String heating_method;
            private int id;
            private String manage_user;
            private String name;
            private String parking_space;
            private String plan_number;
            private String power_supply_method;
            /**
             * property_fee is text while property_year is an int. Arithmetic on the fee needs
             * parsing first.
             */
            private String property_fee;
            private int property_year;
            private String province_adcode;
            private String province_name;
            private String water_supply_method;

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

            public String getHeating_method() {
                return heating_method;
            }

            public void setHeating_method(String heating_method) {
                this.heating_method = heating_method;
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

            public String getParking_space() {
                return parking_space;
            }

            public void setParking_space(String parking_space) {
                this.parking_space = parking_space;
            }

            public String getPlan_number() {
                return plan_number;
            }

            public void setPlan_number(String plan_number) {
                this.plan_number = plan_number;
            }

            public String getPower_supply_method() {
                return power_supply_method;
            }

            public void setPower_supply_method(String power_supply_method) {
                this.power_supply_method = power_supply_method;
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

            public String getWater_supply_method() {
                return water_supply_method;
            }

            public void setWater_supply_method(String water_supply_method) {
                this.water_supply_method = water_supply_method;
            }
        }

        /**
         * The content record used inside CmsProjectBean. begin_time and end_time are Strings here,
         * unlike the long create_time and update_time fields elsewhere in this file.
         */
        public static class CmsContentBean {

            private String begin_time;
            private int browse_count_time;
            private int browse_num;
            private int com_user_id;
            private String des;
            private int detail_id;
            private int detail_type;
            private String end_time;
            private int id;
            /**
             * is_del, is_enable and is_public are int flags with no value check in the setters.
             */
            private int is_del;
            private int is_enable;
            private int is_public;
            private String share_icon;
            private int share_num;
            private String short_url;
            private String title;
            /**
             * dept_ids is a wildcard list, possibly null, whose element type is not fixed by this
             * class.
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

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public List<?> getDept_ids() {
                return dept_ids;
            }

            public void setDept_ids(List<?> dept_ids) {
                this.dept_ids = dept_ids;
            }
        }

        /**
         * The project-side CrmUserBean. It has headimgurl, nickname and relation_link_list in
         * addition to the fields of the VR-side CrmUserBean.
         */
        public static class CrmUserBean {

            private String crm_name;
            private String headimgurl;
            private int id;
            private String ip;
            private String ip_addr;
            /**
             * The field and its accessors use the spelling lable, so getLable and setLable are the
             * names to call.
             */
            private String lable;
            private String nickname;
            private List<?> relation_link_list;
            private String tel;
            private String wx_addr;

            public String getCrm_name() {
                return crm_name;
            }

            public void setCrm_name(String crm_name) {
                this.crm_name = crm_name;
            }

            public String getHeadimgurl() {
                return headimgurl;
            }

            public void setHeadimgurl(String headimgurl) {
                this.headimgurl = headimgurl;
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

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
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

            public List<?> getRelation_link_list() {
                return relation_link_list;
            }

            public void setRelation_link_list(List<?> relation_link_list) {
                this.relation_link_list = relation_link_list;
            }
        }

        /**
         * HomeStyleBean and ProjectStageBean each hold the same key, type and value shape. They
         * are still distinct types, so an instance of one cannot be assigned where the other is
         * expected.
         */
        public static class HomeStyleBean {

            /**
             * key and type are ints defaulting to 0, and value is a String defaulting to null
             * until set.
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
         * Same three-field shape as HomeStyleBean, used for the project stage object.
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
         * A record of the user attached to the project through update_user. All of its fields are
         * plain values with no checks, and the class has no behaviour of its own.
         */
        public static class UpdateUserBean {

            private int com_dept_id;
            private String com_dept_name;
            private String com_role_name;
            /**
             * com_user_ids is a single String, not a list; any separation into ids happens outside
             * this class.
             */
            private String com_user_ids;
            /**
             * create_time and update_time are longs here too, matching the other record beans in
             * this file.
             */
            private long create_time;
            private int id;
            private int is_enable;
            private int is_leader;
            private int is_verify_tel;
            private String memo;
            private String name;
            private String os;
            private String password;
            private String position;
            private int product_id;
            private int product_module_type;
            private String qr_code;
            private String redis_key;
            private String repeat_password;
            private String salt;
            private int status;
            private String tel;
            private int tenantid;
            private String token;
            private long update_time;
            private int user_type;
            private String wx_qr_code;
            private int wx_user_id;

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

            public String getCom_role_name() {
                return com_role_name;
            }

            public void setCom_role_name(String com_role_name) {
                this.com_role_name = com_role_name;
            }

            public String getCom_user_ids() {
                return com_user_ids;
            }

            public void setCom_user_ids(String com_user_ids) {
                this.com_user_ids = com_user_ids;
            }

            public long getCreate_time() {
                return create_time;
            }

            public void setCreate_time(long create_time) {
                this.create_time = create_time;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getIs_enable() {
                return is_enable;
            }

            public void setIs_enable(int is_enable) {
                this.is_enable = is_enable;
            }

            public int getIs_leader() {
                return is_leader;
            }

            public void setIs_leader(int is_leader) {
                this.is_leader = is_leader;
            }

            public int getIs_verify_tel() {
                return is_verify_tel;
            }

            public void setIs_verify_tel(int is_verify_tel) {
                this.is_verify_tel = is_verify_tel;
            }

            public String getMemo() {
                return memo;
            }

            public void setMemo(String memo) {
                this.memo = memo;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getOs() {
                return os;
            }

            public void setOs(String os) {
                this.os = os;
            }

            public String getPassword() {
                return password;
            }

            public void setPassword(String password) {
                this.password = password;
            }

            public String getPosition() {
                return position;
            }

            public void setPosition(String position) {
                this.position = position;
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

            public String getQr_code() {
                return qr_code;
            }

            public void setQr_code(String qr_code) {
                this.qr_code = qr_code;
            }

            public String getRedis_key() {
                return redis_key;
            }

            public void setRedis_key(String redis_key) {
                this.redis_key = redis_key;
            }

            public String getRepeat_password() {
                return repeat_password;
            }

            public void setRepeat_password(String repeat_password) {
                this.repeat_password = repeat_password;
            }

            public String getSalt() {
                return salt;
            }

            public void setSalt(String salt) {
                this.salt = salt;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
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

            public String getToken() {
                return token;
            }

            public void setToken(String token) {
                this.token = token;
            }

            public long getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(long update_time) {
                this.update_time = update_time;
            }

            public int getUser_type() {
                return user_type;
            }

            public void setUser_type(int user_type) {
                this.user_type = user_type;
            }

            public String getWx_qr_code() {
                return wx_qr_code;
            }

            public void setWx_qr_code(String wx_qr_code) {
                this.wx_qr_code = wx_qr_code;
            }

            public int getWx_user_id() {
                return wx_user_id;
            }

            public void setWx_user_id(int wx_user_id) {
                this.wx_user_id = wx_user_id;
            }
        }

        /**
         * One picture entry of a project. cut_width and cut_height are ints while cut_size is a
         * double, so the size can hold fractional values that the dimensions cannot.
         */
        public static class PicListBean {

            private String atlas_name;
            private String begin_time;
            private int browse_num;
            private String com_dept_name;
            private String com_user_name;
            private int cut_height;
            private double cut_size;
            private String cut_url;
            private int cut_width;
            private String des;
            private int download_num;
            private String end_time;
            private int id;
            private int image_atlas_id;
            private String name;
            /**
             * select_ids as a String and select_id_list as a list are stored separately; nothing
             * here keeps them in step.
             */
            private String select_ids;
            private String title;
            private String url;
            /**
             * cms_label_list, label_id_list and select_id_list are wildcard lists. Each may be
             * null, and their element types are not fixed.
             */
            private List<?> cms_label_list;
            private List<?> label_id_list;
            private List<?> select_id_list;

            public String getAtlas_name() {
                return atlas_name;
            }

            public void setAtlas_name(String atlas_name) {
                this.atlas_name = atlas_name;
            }

            public String getBegin_time() {
                return begin_time;
            }

            public void setBegin_time(String begin_time) {
                this.begin_time = begin_time;
            }

            public int getBrowse_num() {
                return browse_num;
            }

            public void setBrowse_num(int browse_num) {
                this.browse_num = browse_num;
            }

            public String getCom_dept_name() {
                return com_dept_name;
            }

            public void setCom_dept_name(String com_dept_name) {
                this.com_dept_name = com_dept_name;
            }

            public String getCom_user_name() {
                return com_user_name;
            }

            public void setCom_user_name(String com_user_name) {
                this.com_user_name = com_user_name;
            }

            public int getCut_height() {
                return cut_height;
            }

            public void setCut_height(int cut_height) {
                this.cut_height = cut_height;
            }

            public double getCut_size() {
                return cut_size;
            }

            public void setCut_size(double cut_size) {
                this.cut_size = cut_size;
            }

            public String getCut_url() {
                return cut_url;
            }

            public void setCut_url(String cut_url) {
                this.cut_url = cut_url;
            }

            public int getCut_width() {
                return cut_width;
            }

            public void setCut_width(int cut_width) {
                this.cut_width = cut_width;
            }

            public String getDes() {
                return des;
            }

            public void setDes(String des) {
                this.des = des;
            }

            public int getDownload_num() {
                return download_num;
            }

            public void setDownload_num(int download_num) {
                this.download_num = download_num;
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

            public String getSelect_ids() {
                return select_ids;
            }

            public void setSelect_ids(String select_ids) {
                this.select_ids = select_ids;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public List<?> getCms_label_list() {
                return cms_label_list;
            }

            public void setCms_label_list(List<?> cms_label_list) {
                this.cms_label_list = cms_label_list;
            }

            public List<?> getLabel_id_list() {
                return label_id_list;
            }

            public void setLabel_id_list(List<?> label_id_list) {
                this.label_id_list = label_id_list;
            }

            public List<?> getSelect_id_list() {
                return select_id_list;
            }

            public void setSelect_id_list(List<?> select_id_list) {
                this.select_id_list = select_id_list;
            }
        }
    }

    /**
     * Within this class, CmsBuildingBean, CrmUserBean and HomeStyleBean resolve to its own nested
     * classes, not CmsProjectBean's. Copying between the two sets therefore means copying field by
     * field.
     */
    public static class CmsVrInfoBean {

        private CmsBuildingBean cms_building;
        /**
         * CmsContentBeanX is a distinct type. Compared with the project's CmsContentBean it lacks
         * begin_time, end_time, com_user_id and dept_ids.
         */
        private CmsContentBeanX cms_content;
        /**
         * A single combine object, unlike the outer list of CmsDetailCombinesBean. This type has
         * no id, position, tenantid or timestamps, and no toParamsMap.
         */
        private CmsDetailCombineBean cms_detail_combine;
        /**
         * CmsProjectBeanX carries a project's scalar and list fields but none of the nested
         * building, content, user, style or stage objects that CmsProjectBean holds.
         */
        private CmsProjectBeanX cms_project;
        /**
         * com_user and com_user_id are separate fields, and nothing here keeps them matching.
         */
        private ComUserBean com_user;
        private int com_user_id;
        private long create_time;
        private CrmUserBean crm_user;
        private String des;
        private HomeStyleBean home_style;
        private String icon;
        private int id;
        /**
         * img_orgin_path is used with that spelling in its getter and setter.
         */
        private String img_orgin_path;
        private String name;
        private int tenantid;
        private String title;
        private long update_time;

        public CmsBuildingBean getCms_building() {
            return cms_building;
        }

        public void setCms_building(CmsBuildingBean cms_building) {
            this.cms_building = cms_building;
        }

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

        public CmsProjectBeanX getCms_project() {
            return cms_project;
        }

        public void setCms_project(CmsProjectBeanX cms_project) {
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
         * The VR-side building record. It adds architecture_type, decorate_situation and vr_num,
         * and lacks the supply, fee and parking fields of the project-side building.
         */
        public static class CmsBuildingBean {

            private String addr_lat;
            private String addr_lng;
            private String address;
            private int architecture_type;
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
         * Content record for the VR bean. Its flag fields is_del, is_enable and is_public are ints
         * stored without checks.
         */
        public static class CmsContentBeanX {

            private int browse_count_time;
            private int browse_num;
            private String des;
            private int detail_id;
            private int detail_type;
            private int id;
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

        /**
         * Holds a child id and type paired with a mother id and type. No code here checks that the
         * ids refer to existing records.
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
         * A lighter project record used inside CmsVrInfoBean. budget and room_area are doubles as
         * in CmsProjectBean, with the same floating-point limits.
         */
        public static class CmsProjectBeanX {

            private int balcony;
            private int bath_room;
            private int bed_room;
            private String bg_url;
            private double budget;
            private int cms_building_id;
            private int crm_clue_id;
            private int crm_user_id;
            private int decorate_degree;
            private String decorate_degree_name;
            private String design_user;
            private List<?> design_user_list;
            private String home_img;
            private int home_style_id;
            private int id;
            private String ids;
            private int is_manage;
            private int living_room;
            private String manage_user;
            private List<?> manage_user_list;
            private String name;
            private int project_stage_id;
            private double room_area;
            private String standby_contact_one;
            private String standby_contact_two;
            private String tel;
            private int tenantid;
            private String user_ids;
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
         * Holds only an id and a name; both default to 0 and null until set.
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
         * VR-side user record without headimgurl, nickname or relation_link_list. It shares the
         * lable spelling with the project-side type.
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
         * VR-side style object with the same key, type and value shape as the project-side
         * HomeStyleBean, yet a separate type.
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
     * A plain holder with no Parcelable support, so it is lost when the outer bean crosses a
     * Parcel.
     */
    public static class CmsFormApplyBean {

        private String bg_img;
        private String button_name;
        private int cms_form_id;
        private int com_user_id;
        private String com_user_name;
        private String content;
        private long create_time;
        private String des;
        /**
         * form_apply_log_num and use_num are ints set only through their setters. Nothing here
         * counts or increments them.
         */
        private int form_apply_log_num;
        private int id;
        private int is_enable;
        private int is_send_code;
        /**
         * show_building and show_house_type are int flags with any value accepted.
         */
        private int show_building;
        private int show_house_type;
        private String slogan;
        private int tenantid;
        private String title;
        /**
         * type is an int with no constraint in this class; the caller decides what each value
         * means.
         */
        private int type;
        private long update_time;
        private String url;
        private int use_num;

        public String getBg_img() {
            return bg_img;
        }

        public void setBg_img(String bg_img) {
            this.bg_img = bg_img;
        }

        public String getButton_name() {
            return button_name;
        }

        public void setButton_name(String button_name) {
            this.button_name = button_name;
        }

        public int getCms_form_id() {
            return cms_form_id;
        }

        public void setCms_form_id(int cms_form_id) {
            this.cms_form_id = cms_form_id;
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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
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

        public int getForm_apply_log_num() {
            return form_apply_log_num;
        }

        public void setForm_apply_log_num(int form_apply_log_num) {
            this.form_apply_log_num = form_apply_log_num;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIs_enable() {
            return is_enable;
        }

        public void setIs_enable(int is_enable) {
            this.is_enable = is_enable;
        }

        public int getIs_send_code() {
            return is_send_code;
        }

        public void setIs_send_code(int is_send_code) {
            this.is_send_code = is_send_code;
        }

        public int getShow_building() {
            return show_building;
        }

        public void setShow_building(int show_building) {
            this.show_building = show_building;
        }

        public int getShow_house_type() {
            return show_house_type;
        }

        public void setShow_house_type(int show_house_type) {
            this.show_house_type = show_house_type;
        }

        public String getSlogan() {
            return slogan;
        }

        public void setSlogan(String slogan) {
            this.slogan = slogan;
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

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getUse_num() {
            return use_num;
        }

        public void setUse_num(int use_num) {
            this.use_num = use_num;
        }
    }

    /**
     * Here home_style is a String, unlike the int in ArticleDetailBean and the objects in the
     * project and VR beans.
     */
    public static class CmsPersonCardBean {

        private String avatar;
        private String city_adcode;
        private String city_name;
        private String com_name;
        private String des;
        private String home_style;
        private int id;
        /**
         * is_user_team is an int flag stored without checks.
         */
        private int is_user_team;
        private String name;
        private String position;
        private String province_adcode;
        private String province_name;
        private String tel;
        private String title;
        /**
         * work_year is an int, so only whole numbers are stored.
         */
        private int work_year;
        private String wx_qr_code;
        private String wx_user_name;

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

        public int getWork_year() {
            return work_year;
        }

        public void setWork_year(int work_year) {
            this.work_year = work_year;
        }

        public String getWx_qr_code() {
            return wx_qr_code;
        }

        public void setWx_qr_code(String wx_qr_code) {
            this.wx_qr_code = wx_qr_code;
        }

        public String getWx_user_name() {
            return wx_user_name;
        }

        public void setWx_user_name(String wx_user_name) {
            this.wx_user_name = wx_user_name;
        }
    }

    /**
     * A plain holder for score data attached to the article. It has no Parcelable support and is
     * dropped when the outer bean crosses a Parcel.
     */
    public static class CmsScoreMapper {

        private int cms_content_id;
        private long create_time;
        private int id;
        private int is_enable;
        /**
         * is_top, top_num and top_color are stored independently; nothing requires top_num or
         * top_color to be set when is_top is.
         */
        private int is_top;
        private int tenantid;
        private String top_color;
        private int top_num;
        private long update_time;
        /**
         * The only boolean field in this file. It defaults to false, so a missing value reads as
         * false.
         */
        private boolean is_in_staff;

        /**
         * The accessor name follows the JavaBeans boolean pattern of prefixing is to the property
         * name. Because the property name already starts with is_, the getter becomes
         * isIs_in_staff.
         */
        public boolean isIs_in_staff() {
            return is_in_staff;
        }

        public void setIs_in_staff(boolean is_in_staff) {
            this.is_in_staff = is_in_staff;
        }

        public int getCms_content_id() {
            return cms_content_id;
        }

        public void setCms_content_id(int cms_content_id) {
            this.cms_content_id = cms_content_id;
        }

        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIs_enable() {
            return is_enable;
        }

        public void setIs_enable(int is_enable) {
            this.is_enable = is_enable;
        }

        public int getIs_top() {
            return is_top;
        }

        public void setIs_top(int is_top) {
            this.is_top = is_top;
        }

        public int getTenantid() {
            return tenantid;
        }

        public void setTenantid(int tenantid) {
            this.tenantid = tenantid;
        }

        public String getTop_color() {
            return top_color;
        }

        public void setTop_color(String top_color) {
            this.top_color = top_color;
        }

        public int getTop_num() {
            return top_num;
        }

        public void setTop_num(int top_num) {
            this.top_num = top_num;
        }

        public long getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(long update_time) {
            this.update_time = update_time;
        }
    }

    /**
     * The content type used by the outer cms_content field. It has fewer fields than
     * CmsProjectBean.CmsContentBean, with no is_del, is_enable, is_public, com_user_id or
     * dept_ids.
     */
    public static class CmsContentBean {

        private String begin_time;
        private int browse_count_time;
        private int browse_num;
        private String des;
        private int detail_type;
        private String end_time;
        private int id;
        private String share_icon;
        private int share_num;
        private String short_url;
        private String title;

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
     * A combine entry in the outer list. It is the only class in this file with a method beyond
     * plain getters and setters.
     */
    public static class CmsDetailCombinesBean {

        private long create_time;
        private int detail_child_id;
        private int detail_child_type;
        private int detail_mother_id;
        private int detail_mother_type;
        private int id;
        private String memo;
        /**
         * position is a long, so toParamsMap puts it into the map as a Long, not an Integer.
         */
        private long position;
        private int tenantid;
        private long update_time;

        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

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

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public long getPosition() {
            return position;
        }

        public void setPosition(long position) {
            this.position = position;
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

        /**
         * Builds the map from the getters, with one entry per field of this class. Keys use the
         * same snake_case spelling as the field names, so each result holds exactly these ten keys
         * whatever the values are.
         */
        public Map<String, Object> toParamsMap() {
            // A new HashMap is created on each call. Editing the returned map never changes this
            // bean, and iteration order is not the insertion order below.
            Map<String, Object> map = new HashMap<>();
            // Primitive values are autoboxed on put. The ints become Integer and the longs become
            // Long; for example, id 5 is stored as Integer 5 and create_time as a Long.
            map.put("create_time", getCreate_time());
            map.put("detail_child_id", getDetail_child_id());
            map.put("detail_child_type", getDetail_child_type());
            map.put("detail_mother_id", getDetail_mother_id());
            map.put("detail_mother_type", getDetail_mother_type());
            map.put("id", getId());
            // memo may be null, and HashMap accepts null values. For example, with memo unset the
            // map still has a memo key whose value is null, and containsKey("memo") returns true.
            map.put("memo", getMemo());
            // A consumer casting this value to Integer would get a ClassCastException, because a
            // long boxes to Long.
            map.put("position", getPosition());
            map.put("tenantid", getTenantid());
            map.put("update_time", getUpdate_time());
            return map;
        }
    }

    //序列化start
    @Override
    public int describeContents() {
        // Returning 0 reports that the parceled content holds no file descriptors or other special
        // objects.
        return 0;
    }

    // Only the scalar fields and the article sections are parceled; the nested beans are not.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is the contract. The Parcel constructor must read the same types in the same
        // order, since a Parcel stores values without names. For example, writing create_time with
        // writeInt while the reader still calls readLong would merge that int with down_num's int
        // into one long, and every later field would shift by one slot.
        dest.writeInt(this.article_type);
        dest.writeInt(this.cms_article_dir_id);
        dest.writeInt(this.com_browse_num);
        dest.writeInt(this.com_user_id);
        // writeString accepts null, so no null check is needed before this and the other String
        // writes.
        dest.writeString(this.com_user_name);
        dest.writeString(this.content);
        dest.writeString(this.cover_url);
        // writeLong pairs with the readLong of create_time in the constructor; changing either
        // side alone breaks the layout.
        dest.writeLong(this.create_time);
        dest.writeInt(this.down_num);
        dest.writeInt(this.id);
        dest.writeInt(this.is_enable);
        dest.writeInt(this.is_file);
        dest.writeInt(this.is_open);
        // home_style and project_stage_id are written after is_open, not in their declaration
        // order. The constructor mirrors this placement.
        dest.writeInt(this.home_style);
        dest.writeInt(this.project_stage_id);
        dest.writeString(this.poster_url);
        dest.writeString(this.quote_url);
        dest.writeString(this.share_url);
        dest.writeInt(this.status);
        dest.writeString(this.summary);
        dest.writeInt(this.tenantid);
        // title is written as-is, so a null title is sent as null even though the field starts as
        // an empty string.
        dest.writeString(this.title);
        dest.writeLong(this.update_time);
        dest.writeInt(this.write_type);
        // writeTypedList writes the element count and then calls each element's own writeToParcel.
        // A null list is written as a count of -1.
        dest.writeTypedList(this.cms_article_sections);
    }

    /**
     * protected, so only this class, its subclasses, same-package code and CREATOR can call it.
     * The read sequence below must match writeToParcel exactly.
     */
    protected ArticleDetailBean(Parcel in) {
        // article_type is read first because writeToParcel writes it first. Reordering these reads
        // without reordering the writes assigns values to the wrong fields.
        this.article_type = in.readInt();
        this.cms_article_dir_id = in.readInt();
        this.com_browse_num = in.readInt();
        this.com_user_id = in.readInt();
        // readString returns null where writeString stored null, so these String fields can end up
        // null after unparceling.
        this.com_user_name = in.readString();
        this.content = in.readString();
        this.cover_url = in.readString();
        // readLong here pairs with the writeLong for create_time; the next read, down_num, starts
        // right after those 8 bytes.
        this.create_time = in.readLong();
        this.down_num = in.readInt();
        this.id = in.readInt();
        this.is_enable = in.readInt();
        this.is_file = in.readInt();
        this.is_open = in.readInt();
        this.home_style = in.readInt();
        this.project_stage_id = in.readInt();
        this.poster_url = in.readString();
        this.quote_url = in.readString();
        this.share_url = in.readString();
        this.status = in.readInt();
        this.summary = in.readString();
        this.tenantid = in.readInt();
        // Overwrites the empty-string start value with what was parceled, which may be null.
        this.title = in.readString();
        this.update_time = in.readLong();
        this.write_type = in.readInt();
        // Reads the count written by writeTypedList and builds each element through
        // CmsArticleSectionsBean.CREATOR. A count of -1 yields null, and any other count yields a
        // new ArrayList, not the original list object.
        this.cms_article_sections = in.createTypedArrayList(CmsArticleSectionsBean.CREATOR);
    }

    /**
     * Android looks up a public static final field named CREATOR by reflection when unparceling.
     * Renaming or removing it makes reading this class from a Parcel fail. Creator resolves to
     * Parcelable.Creator because this class implements Parcelable.
     */
    public static final Creator<ArticleDetailBean> CREATOR = new Creator<ArticleDetailBean>() {
        @Override
        public ArticleDetailBean createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, so any change to the read order is picked up
            // here without further edits.
            return new ArticleDetailBean(source);
        }

        @Override
        public ArticleDetailBean[] newArray(int size) {
            // Allocates an array whose slots are all null; for example, size 3 gives three null
            // entries for the caller to fill.
            return new ArticleDetailBean[size];
        }
    };
    //序列化end
}
