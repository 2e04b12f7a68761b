/*
 * Holds one client's detail record as bound from JSON by Gson. The top-level bean carries summary
 * fields plus two nested objects and three lists, and each static nested class maps one of those
 * nested JSON objects or list elements. Fields bind to JSON keys by their own names, except where
 * a field name ends in X: there @SerializedName binds it to the key without the X, so field idX
 * reads key "id". Every method is a bare getter or setter with no checks, so zeros and nulls from
 * missing keys reach callers unchanged.
 */
package com.tellenia.fvmm.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson also binds any fields declared in RowBaseBean, so a field there that maps to the same JSON
 * key as a field here would make Gson reject this class.
 */
public class ClientInfoDetailBean extends RowBaseBean{

    /**
     * As a primitive int this stays 0 when the key is absent, so a real id of 0 and a missing id
     * look the same to callers.
     */
    private int id;

    /**
     * Kept as a String here, while CrmClueVoBean holds its own budget as a double, so the two are
     * read and compared differently.
     */
    private String budget;
    private String crm_name;
    private String headimgurl;
    /**
     * An int rather than a boolean, so the JSON must send a number; a JSON true or false here
     * makes Gson's int parsing fail and the whole record fails to bind.
     */
    private int is_lock;
    private String lock_name;
    private String nickname;
    /**
     * The same JSON key "subscribe" also appears inside the user object, where it binds to
     * CrmUserVoBean.subscribeX; the two values are stored separately and never synced.
     */
    private int subscribe;
    /**
     * Gson builds each element as the declared element type; the field stays null when the key is
     * absent and becomes an empty list for an empty JSON array, so callers must check for both.
     */
    private List<RelationLinkListBean> mam_vein_relation_link_vos;
    /**
     * Typed list of CrmAttentionStyleListBean, unlike the clue object's list under the same JSON
     * key, which is left untyped.
     */
    private List<CrmAttentionStyleListBean> crm_attention_style_list;
    private List<ManBrowseContentVosBean> man_browse_content_vos;
    /**
     * Null when the JSON has no clue object, so any chained getCrm_clue_vo() call needs a null
     * check first.
     */
    private CrmClueVoBean crm_clue_vo;
    /**
     * Null when the JSON has no user object; callers reading nested fields must check it first.
     */
    private CrmUserVoBean crm_user_vo;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns the same list instance the setter or Gson stored, not a copy, so a caller that edits
     * it changes this bean's data.
     */
    public List<RelationLinkListBean> getMam_vein_relation_link_vos() {
        return mam_vein_relation_link_vos;
    }

    public void setMam_vein_relation_link_vos(List<RelationLinkListBean> mam_vein_relation_link_vos) {
        this.mam_vein_relation_link_vos = mam_vein_relation_link_vos;
    }

    public String getBudget() {
        return budget;
    }

    public void setBudget(String budget) {
        this.budget = budget;
    }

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

    public int getIs_lock() {
        return is_lock;
    }

    public void setIs_lock(int is_lock) {
        this.is_lock = is_lock;
    }

    public String getLock_name() {
        return lock_name;
    }

    public void setLock_name(String lock_name) {
        this.lock_name = lock_name;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getSubscribe() {
        return subscribe;
    }

    public void setSubscribe(int subscribe) {
        this.subscribe = subscribe;
    }

    public List<CrmAttentionStyleListBean> getCrm_attention_style_list() {
        return crm_attention_style_list;
    }

    public void setCrm_attention_style_list(List<CrmAttentionStyleListBean> crm_attention_style_list) {
        this.crm_attention_style_list = crm_attention_style_list;
    }

    public List<ManBrowseContentVosBean> getMan_browse_content_vos() {
        return man_browse_content_vos;
    }

    public void setMan_browse_content_vos(List<ManBrowseContentVosBean> man_browse_content_vos) {
        this.man_browse_content_vos = man_browse_content_vos;
    }

    public CrmClueVoBean getCrm_clue_vo() {
        return crm_clue_vo;
    }

    public void setCrm_clue_vo(CrmClueVoBean crm_clue_vo) {
        this.crm_clue_vo = crm_clue_vo;
    }

    public CrmUserVoBean getCrm_user_vo() {
        return crm_user_vo;
    }

    public void setCrm_user_vo(CrmUserVoBean crm_user_vo) {
        this.crm_user_vo = crm_user_vo;
    }

    /**
     * Declared static so it has an implicit no-arg constructor that Gson can call without an
     * enclosing ClientInfoDetailBean instance.
     */
    public static class CrmUserVoBean {

        /**
         * Binds the JSON key "id"; renaming the Java field is harmless while the annotation stays,
         * but removing the annotation would make Gson look for key "idX" and leave this at 0.
         */
        @SerializedName(value = "id")
        private int idX;
        /**
         * Starts as "" so getAge returns an empty string, not null, when the key is missing; an
         * explicit JSON null still overwrites it with null.
         */
        private String age = "";
        private String card;

        /**
         * 客户头像路径
         */
        @SerializedName(value = "headimgurl")
        private String headimgurlX;

        private int mam_vein_browse_id;


        /**
         * Int flag read as a number; a missing key leaves 0.
         */
        private int is_manage;
        /**
         * Binds the key "nickname" inside the user object, separate from the top-level nickname
         * field.
         */
        @SerializedName(value = "nickname")
        private String nicknameX;
        /**
         * Binds the key "tel"; without the annotation Gson would look for "telX" and leave this
         * null.
         */
        @SerializedName(value = "tel")
        private String telX;
        /**
         * These ids are ints, so a JSON value above 2147483647 fails the parse instead of wrapping
         * around.
         */
        private int com_user_id;
        private int tenantid;
        private int wx_user_id;
        /**
         * 来源
         */
        private int crm_source;
        /**
         * 人才简称
         */
        private String linkman;
        /**
         * 人才电话
         */

        private String linkman_tel;

        /**
         * 客户名称
         */
        @SerializedName(value = "crm_name")
        private String crm_nameX;

        /**
         * Stored as display text; no code here turns it into a code or enum.
         */
        private String sex_name;



        /**
         * 用户类型
         */
        @SerializedName(value = "subscribe")
        private int subscribeX;
        /**
         * 所在城市
         */
        private String home_addr;
        /**
         * 工作单位
         */
        private String unit;
        /**
         * 职业
         */
        private String job;
        /**
         * 标签
         */
        private String lable;
        private String strength;
        /**
         * 偏好
         */
        private String hobby;

        /**
         * 籍贯
         */
        private String native_place;
        /**
         * 民族
         */
        private String ethnic;
        /**
         * 特征
         */
        private String feature;
        /**
         * 配偶
         */
        private String mate_name;
        /**
         * 配偶号码
         */
        private String mate_tel;
        /**
         * 婚姻
         */
        private String marital;
        /**
         * 子女
         */
        private String children;
        /**
         * Kept as a raw String with no date parsing, so its format is whatever the JSON sends.
         */
        private String birthday;

        /**
         * A long, so large values such as a 13-digit number bind without overflow; a missing key
         * leaves 0.
         */
        private long create_time;
        private String ip;
        private String ip_addr;
        /**
         * Same long handling as create_time; 0 when absent.
         */
        private long update_time;

        private String wx_addr;


        /**
         * With a wildcard element type Gson builds generic values: JSON objects become maps,
         * arrays become lists, and numbers become Double, so a JSON 3 arrives as 3.0.
         */
        private List<?> relation_link_list;

        /**
         * Returns "" for a missing key because of the field initializer, but null if the JSON sent
         * an explicit null.
         */
        public String getAge() {
            return age;
        }

        public int getIs_manage() {
            return is_manage;
        }

        public void setIs_manage(int is_manage) {
            this.is_manage = is_manage;
        }

        /**
         * Accepts null and overwrites the "" default with it.
         */
        public void setAge(String age) {
            this.age = age;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getCard() {
            return card;
        }

        public void setCard(String card) {
            this.card = card;
        }

        public String getChildren() {
            return children;
        }

        public void setChildren(String children) {
            this.children = children;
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

        /**
         * The accessor keeps the X suffix of the field, while the JSON key remains "crm_name".
         */
        public String getCrm_nameX() {
            return crm_nameX;
        }

        public void setCrm_nameX(String crm_nameX) {
            this.crm_nameX = crm_nameX;
        }

        public int getCrm_source() {
            return crm_source;
        }

        public void setCrm_source(int crm_source) {
            this.crm_source = crm_source;
        }



        public String getEthnic() {
            return ethnic;
        }

        public void setEthnic(String ethnic) {
            this.ethnic = ethnic;
        }

        public String getFeature() {
            return feature;
        }

        public void setFeature(String feature) {
            this.feature = feature;
        }

        /**
         * Reads the value bound from the JSON key "headimgurl".
         */
        public String getHeadimgurlX() {
            return headimgurlX;
        }

        public void setHeadimgurlX(String headimgurlX) {
            this.headimgurlX = headimgurlX;
        }

        public String getHobby() {
            return hobby;
        }

        public void setHobby(String hobby) {
            this.hobby = hobby;
        }

        public String getHome_addr() {
            return home_addr;
        }

        public void setHome_addr(String home_addr) {
            this.home_addr = home_addr;
        }

        /**
         * Returns the value bound from JSON key "id"; 0 when the key was absent.
         */
        public int getIdX() {
            return idX;
        }

        public void setIdX(int idX) {
            this.idX = idX;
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

        public String getJob() {
            return job;
        }

        public void setJob(String job) {
            this.job = job;
        }

        public String getLable() {
            return lable;
        }

        public void setLable(String lable) {
            this.lable = lable;
        }

        public String getLinkman() {
            return linkman;
        }

        public void setLinkman(String linkman) {
            this.linkman = linkman;
        }

        public String getLinkman_tel() {
            return linkman_tel;
        }

        public void setLinkman_tel(String linkman_tel) {
            this.linkman_tel = linkman_tel;
        }

        public int getMam_vein_browse_id() {
            return mam_vein_browse_id;
        }

        public void setMam_vein_browse_id(int mam_vein_browse_id) {
            this.mam_vein_browse_id = mam_vein_browse_id;
        }

        public String getMarital() {
            return marital;
        }

        public void setMarital(String marital) {
            this.marital = marital;
        }

        public String getMate_name() {
            return mate_name;
        }

        public void setMate_name(String mate_name) {
            this.mate_name = mate_name;
        }

        public String getMate_tel() {
            return mate_tel;
        }

        public void setMate_tel(String mate_tel) {
            this.mate_tel = mate_tel;
        }

        public String getNative_place() {
            return native_place;
        }

        public void setNative_place(String native_place) {
            this.native_place = native_place;
        }

        public String getNicknameX() {
            return nicknameX;
        }

        public void setNicknameX(String nicknameX) {
            this.nicknameX = nicknameX;
        }

        public String getSex_name() {
            return sex_name;
        }

        public void setSex_name(String sex_name) {
            this.sex_name = sex_name;
        }

        public String getStrength() {
            return strength;
        }

        public void setStrength(String strength) {
            this.strength = strength;
        }

        /**
         * Returns the value bound from JSON key "subscribe" inside the user object.
         */
        public int getSubscribeX() {
            return subscribeX;
        }

        public void setSubscribeX(int subscribeX) {
            this.subscribeX = subscribeX;
        }

        /**
         * Returns the value bound from JSON key "tel"; null when absent.
         */
        public String getTelX() {
            return telX;
        }

        public void setTelX(String telX) {
            this.telX = telX;
        }

        public int getTenantid() {
            return tenantid;
        }

        public void setTenantid(int tenantid) {
            this.tenantid = tenantid;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public long getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(long update_time) {
            this.update_time = update_time;
        }

        public String getWx_addr() {
            return wx_addr;
        }

        public void setWx_addr(String wx_addr) {
            this.wx_addr = wx_addr;
        }

        public int getWx_user_id() {
            return wx_user_id;
        }

        public void setWx_user_id(int wx_user_id) {
            this.wx_user_id = wx_user_id;
        }

        /**
         * Elements are the generic maps, lists, strings, doubles or booleans Gson builds for an
         * untyped list, so callers must cast them.
         */
        public List<?> getRelation_link_list() {
            return relation_link_list;
        }

        public void setRelation_link_list(List<?> relation_link_list) {
            this.relation_link_list = relation_link_list;
        }
    }

    /**
     * Static nested class so Gson can construct it directly with its implicit no-arg constructor.
     */
    public static class CrmClueVoBean {
        private String cms_building_name;
        private String ethnic;
        private String feature;
        private String birthday;
        private String marital;

        /**
         * Gson reads a JSON number here and also a quoted numeric string, so "12.5" becomes 12.5;
         * a non-numeric string fails the parse, and a missing key leaves 0.0.
         */
        private double budget;
        private String card;
        private String city;
        /**
         * Int flag; a JSON boolean here fails to bind because an int is expected.
         */
        private int is_enable;
        private String job;
        private String linkman;
        private String linkman_tel;
        private String name;
        private String native_place;
        /**
         * Binds the key "nickname" inside the clue object.
         */
        @SerializedName(value = "nickname")
        private String nicknameX;
        private String province;
        /**
         * Binds the key "tel" inside the clue object.
         */
        @SerializedName(value = "tel")
        private String telX;
        private String wx_address;

        /**
         * Room counts are ints that default to 0 when absent, so "none" and "not sent" look the
         * same.
         */
        private int bed_room;
        private int bath_room;
        private int living_room;

        private String required;

        /**
         * Binds the key "crm_attention_style_list", the same key the top-level typed list uses,
         * but with a wildcard element type its elements arrive as generic maps.
         */
        @SerializedName(value = "crm_attention_style_list")
        private List<?> crm_attention_style_listX;
        /**
         * Untyped list, so each element arrives as a generic map or value that the caller must
         * cast.
         */
        private List<?> crm_follow_his_list;
        private int crm_user_id;
        private int crm_wx_user_id;
        private int com_user_id;
        /**
         * Held as a single String next to the int com_user_id; no code here splits or parses it.
         */
        private String com_user_ids;

        private String all_user;

        private String allot_name;

        private int allot_user;
        /**
         * Int count like the room fields; 0 when absent.
         */
        private int balcony;

        private String children;

        private String decorate_degree_name;

        private String decorate_way_name;
        private String home_addr;
        private String home_style_name;
        /**
         * Binds the key "id" inside the clue object; 0 when the key is missing.
         */
        @SerializedName(value = "id")
        private int idX;
        private String ip_address;

        private String mate_name;
        private String mate_tel;
        private String now_stage_name;
        private String project_addr;
        private int tenantid;
        private String unit;
        private String strength;
        /**
         * A String, not a number, so any text the JSON sends is kept as is.
         */
        private String floor;
        private String follow_name;
        /**
         * Int code with no mapping in this class; 0 when absent.
         */
        private int follow_type;
        private String hobby;
        private String house_name;
        /**
         * Int code stored next to clue_source_name; nothing here keeps the two consistent.
         */
        private int clue_source;
        private String clue_source_name;
        /**
         * Longs, so large values bind without int overflow; 0 when absent.
         */
        private long create_time;
        private long update_time;

        /**
         * Reads the use_area field; Gson binds through fields, so the JSON key is "use_area"
         * whatever this accessor is named.
         */
        public double getUsr_area() {
            return use_area;
        }

        /**
         * Writes use_area; the JSON key stays "use_area".
         */
        public void setUsr_area(double use_area) {
            this.use_area = use_area;
        }

        /**
         * Declared after its accessors; field order does not affect Java access or Gson binding by
         * key.
         */
        private double use_area;
        /**
         * Double that stays 0.0 when the key is absent.
         */
        private double room_area;

        /**
         * Returns 0.0 when the JSON had no budget key.
         */
        public double getBudget() {
            return budget;
        }

        public void setBudget(double budget) {
            this.budget = budget;
        }

        public String getAll_user() {
            return all_user;
        }

        public void setAll_user(String all_user) {
            this.all_user = all_user;
        }

        public String getAllot_name() {
            return allot_name;
        }

        public void setAllot_name(String allot_name) {
            this.allot_name = allot_name;
        }

        public int getAllot_user() {
            return allot_user;
        }

        public void setAllot_user(int allot_user) {
            this.allot_user = allot_user;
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

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getCard() {
            return card;
        }

        public void setCard(String card) {
            this.card = card;
        }

        public String getChildren() {
            return children;
        }

        public void setChildren(String children) {
            this.children = children;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public int getClue_source() {
            return clue_source;
        }

        public void setClue_source(int clue_source) {
            this.clue_source = clue_source;
        }

        public String getClue_source_name() {
            return clue_source_name;
        }

        public void setClue_source_name(String clue_source_name) {
            this.clue_source_name = clue_source_name;
        }

        public String getCms_building_name() {
            return cms_building_name;
        }

        public void setCms_building_name(String cms_building_name) {
            this.cms_building_name = cms_building_name;
        }

        public int getCom_user_id() {
            return com_user_id;
        }

        public void setCom_user_id(int com_user_id) {
            this.com_user_id = com_user_id;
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

        public int getCrm_user_id() {
            return crm_user_id;
        }

        public void setCrm_user_id(int crm_user_id) {
            this.crm_user_id = crm_user_id;
        }

        public int getCrm_wx_user_id() {
            return crm_wx_user_id;
        }

        public void setCrm_wx_user_id(int crm_wx_user_id) {
            this.crm_wx_user_id = crm_wx_user_id;
        }

        public String getDecorate_degree_name() {
            return decorate_degree_name;
        }

        public void setDecorate_degree_name(String decorate_degree_name) {
            this.decorate_degree_name = decorate_degree_name;
        }

        public String getDecorate_way_name() {
            return decorate_way_name;
        }

        public void setDecorate_way_name(String decorate_way_name) {
            this.decorate_way_name = decorate_way_name;
        }

        public String getEthnic() {
            return ethnic;
        }

        public void setEthnic(String ethnic) {
            this.ethnic = ethnic;
        }

        public String getFeature() {
            return feature;
        }

        public void setFeature(String feature) {
            this.feature = feature;
        }

        public String getFloor() {
            return floor;
        }

        public void setFloor(String floor) {
            this.floor = floor;
        }

        public String getFollow_name() {
            return follow_name;
        }

        public void setFollow_name(String follow_name) {
            this.follow_name = follow_name;
        }

        public int getFollow_type() {
            return follow_type;
        }

        public void setFollow_type(int follow_type) {
            this.follow_type = follow_type;
        }

        public String getHobby() {
            return hobby;
        }

        public void setHobby(String hobby) {
            this.hobby = hobby;
        }

        public String getHome_addr() {
            return home_addr;
        }

        public void setHome_addr(String home_addr) {
            this.home_addr = home_addr;
        }

        public String getHome_style_name() {
            return home_style_name;
        }

        public void setHome_style_name(String home_style_name) {
            this.home_style_name = home_style_name;
        }

        public String getHouse_name() {
            return house_name;
        }

        public void setHouse_name(String house_name) {
            this.house_name = house_name;
        }

        public int getIdX() {
            return idX;
        }

        public void setIdX(int idX) {
            this.idX = idX;
        }

        public String getIp_address() {
            return ip_address;
        }

        public void setIp_address(String ip_address) {
            this.ip_address = ip_address;
        }

        public int getIs_enable() {
            return is_enable;
        }

        public void setIs_enable(int is_enable) {
            this.is_enable = is_enable;
        }

        public String getJob() {
            return job;
        }

        public void setJob(String job) {
            this.job = job;
        }

        public String getLinkman() {
            return linkman;
        }

        public void setLinkman(String linkman) {
            this.linkman = linkman;
        }

        public String getLinkman_tel() {
            return linkman_tel;
        }

        public void setLinkman_tel(String linkman_tel) {
            this.linkman_tel = linkman_tel;
        }

        public int getLiving_room() {
            return living_room;
        }

        public void setLiving_room(int living_room) {
            this.living_room = living_room;
        }

        public String getMarital() {
            return marital;
        }

        public void setMarital(String marital) {
            this.marital = marital;
        }

        public String getMate_name() {
            return mate_name;
        }

        public void setMate_name(String mate_name) {
            this.mate_name = mate_name;
        }

        public String getMate_tel() {
            return mate_tel;
        }

        public void setMate_tel(String mate_tel) {
            this.mate_tel = mate_tel;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNative_place() {
            return native_place;
        }

        public void setNative_place(String native_place) {
            this.native_place = native_place;
        }

        public String getNicknameX() {
            return nicknameX;
        }

        public void setNicknameX(String nicknameX) {
            this.nicknameX = nicknameX;
        }

        public String getNow_stage_name() {
            return now_stage_name;
        }

        public void setNow_stage_name(String now_stage_name) {
            this.now_stage_name = now_stage_name;
        }

        public String getProject_addr() {
            return project_addr;
        }

        public void setProject_addr(String project_addr) {
            this.project_addr = project_addr;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getRequired() {
            return required;
        }

        public void setRequired(String required) {
            this.required = required;
        }

        public String getStrength() {
            return strength;
        }

        public void setStrength(String strength) {
            this.strength = strength;
        }

        public String getTelX() {
            return telX;
        }

        public void setTelX(String telX) {
            this.telX = telX;
        }

        public int getTenantid() {
            return tenantid;
        }

        public void setTenantid(int tenantid) {
            this.tenantid = tenantid;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public long getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(long update_time) {
            this.update_time = update_time;
        }

        public String getWx_address() {
            return wx_address;
        }

        public void setWx_address(String wx_address) {
            this.wx_address = wx_address;
        }

        /**
         * Returns untyped elements; callers must cast each one.
         */
        public List<?> getCrm_attention_style_listX() {
            return crm_attention_style_listX;
        }

        public void setCrm_attention_style_listX(List<?> crm_attention_style_listX) {
            this.crm_attention_style_listX = crm_attention_style_listX;
        }

        public List<?> getCrm_follow_his_list() {
            return crm_follow_his_list;
        }

        public void setCrm_follow_his_list(List<?> crm_follow_his_list) {
            this.crm_follow_his_list = crm_follow_his_list;
        }

        /**
         * 0.0 when the key is absent.
         */
        public double getRoom_area() {
            return room_area;
        }

        public void setRoom_area(double room_area) {
            this.room_area = room_area;
        }
    }

    /**
     * Element type of the top-level man_browse_content_vos list; Gson builds one instance per JSON
     * array entry.
     */
    public static class ManBrowseContentVosBean {
        private String content_title;
        private String lable;
        /**
         * Long, so large values bind without overflow; 0 when absent.
         */
        private long update_time;

        private long create_time;
        /**
         * Plain int bound to key "id" without an annotation, because the field name already
         * matches the key.
         */
        private int id;

        public String getContent_title() {
            return content_title;
        }

        public void setContent_title(String content_title) {
            this.content_title = content_title;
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

        public String getLable() {
            return lable;
        }

        public void setLable(String lable) {
            this.lable = lable;
        }

        public long getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(long update_time) {
            this.update_time = update_time;
        }
    }

    /**
     * Element type of the top-level crm_attention_style_list; each JSON entry pairs a style name
     * with a count.
     */
    public static class CrmAttentionStyleListBean {

        /**
         * Int count; 0 when absent, and a fractional JSON number here fails the parse.
         */
        private int attention_num;
        private String attention_style_name;

        public int getAttention_num() {
            return attention_num;
        }

        public void setAttention_num(int attention_num) {
            this.attention_num = attention_num;
        }

        public String getAttention_style_name() {
            return attention_style_name;
        }

        public void setAttention_style_name(String attention_style_name) {
            this.attention_style_name = attention_style_name;
        }
    }

}
