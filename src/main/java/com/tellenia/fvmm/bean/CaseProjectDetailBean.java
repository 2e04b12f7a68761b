/*
 * Holds the detail record of one case project as flat primitive and string fields, plus nested
 * plain objects and two lists of people, and moves the flat part between Android components as a
 * Parcelable. Writing goes through writeToParcel, and reading back goes through CREATOR, which
 * calls the Parcel constructor. Both walk the same thirty-eight fields in the same fixed order, so
 * the two methods must always be edited together. The nested objects and the two lists are never
 * written or read by those methods, so a copy rebuilt from a Parcel has null in all of them. Every
 * other member is a plain getter or setter with no checks or conversions.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Only this outer class implements Parcelable. None of the nested bean types below implements
 * Parcelable or Serializable, so as written they could not be passed to writeParcelable or
 * writeSerializable, and the parcel methods leave them out.
 */
public class CaseProjectDetailBean implements Parcelable {
    /**
     * Each nested object sits beside a matching numeric id field further down (cms_building_id,
     * cms_content_id, crm_user_id, home_style_id, project_stage_id). No setter keeps a pair in
     * step, so an object and its id can disagree if only one of them is changed.
     */
    private CmsBuildingBean cms_building;
    private CmsContentBean cms_content;
    private CrmUserBean crm_user;
    private HomeStyleBean home_style;
    private ProjectStageBean project_stage;
    /**
     * Unlike the other nested objects, this one has no matching id field in this class, and it is
     * dropped from the parcel like the rest.
     */
    private UpdateUserBean update_user;
    /**
     * The int counts start at 0 when never set. A parcel carries that 0 unchanged, so a count of
     * zero cannot be told apart from a value the source never supplied.
     */
    private int balcony;
    private int bath_room;
    private int bed_room;
    /**
     * String fields may be null. writeString and readString carry a null through a parcel round
     * trip as null rather than turning it into an empty string.
     */
    private String bg_url;
    /**
     * Money-like values are doubles, written with writeDouble and read with readDouble. The exact
     * bit pattern survives the round trip, including fractions such as 12345.67.
     */
    private double budget;
    private int cms_building_id;
    private int cms_content_id;
    private int com_user_favorite_num;
    private double contract_amount;
    /**
     * The time fields are longs, copied as raw numbers. No unit or time zone conversion happens
     * anywhere in this class.
     */
    private long create_time;
    private int crm_clue_id;
    private int crm_user_favorite_num;
    private int crm_user_id;
    /**
     * Held as an opaque int code. This class maps no code to text and checks no range.
     */
    private int decorate_degree;
    private long delivery_time;
    /**
     * The text field design_user and the list design_user_list further down are separate. Neither
     * is built from the other, and only the text field is parceled.
     */
    private String design_user;
    private String home_img;
    private int home_style_id;
    private int id;
    /**
     * ids and user_ids are stored exactly as given. Nothing here splits or parses them into
     * separate values.
     */
    private String ids;
    /**
     * These flag fields are ints, not booleans. Any int value is accepted and parceled unchanged,
     * with nothing restricting them to 0 or 1.
     */
    private int is_confirm;
    private int is_manage;
    private int living_room;
    private String manage_user;
    private String name;
    private String next_vr_name;
    private int pay_status;
    private int project_stage_id;
    /**
     * room_area and room_area_type are stored and parceled side by side, but nothing in this class
     * combines them or converts the area by its type.
     */
    private double room_area;
    private int room_area_type;
    private long signing_time;
    /**
     * The contact strings and tel are kept as given with no format check, and each is parceled
     * with writeString.
     */
    private String standby_contact_one;
    private String standby_contact_two;
    private String tel;
    private int tenantid;
    private long update_time;
    private String user_ids;
    private int vr_num;
    /**
     * Both lists stay null until a setter is called, and they are not written to the parcel. After
     * a round trip through CREATOR they are null again even if they were filled before.
     */
    private List<DesignUserListBean> design_user_list;
    private List<ManageUserListBean> manage_user_list;

    /**
     * Rebuilds an instance by reading primitives and strings in the exact order writeToParcel
     * wrote them. A Parcel has no field names, only a read position that each read advances. If
     * one read changes type or place, every later field is read from the wrong bytes. For example,
     * reading budget with readInt instead of readDouble would consume four bytes instead of eight
     * and leave cms_building_id and all later fields misaligned. This is the only declared
     * constructor, so Java supplies no no-arg constructor. Other code gets instances through
     * CREATOR or a subclass.
     */
    protected CaseProjectDetailBean(Parcel in) {
        balcony = in.readInt();
        bath_room = in.readInt();
        bed_room = in.readInt();
        // A null bg_url written by writeString comes back here as null.
        bg_url = in.readString();
        budget = in.readDouble();
        cms_building_id = in.readInt();
        cms_content_id = in.readInt();
        com_user_favorite_num = in.readInt();
        contract_amount = in.readDouble();
        // Longs must be read with readLong to match writeLong. Reading them with readInt would
        // split each value across two fields.
        create_time = in.readLong();
        crm_clue_id = in.readInt();
        crm_user_favorite_num = in.readInt();
        crm_user_id = in.readInt();
        decorate_degree = in.readInt();
        delivery_time = in.readLong();
        design_user = in.readString();
        home_img = in.readString();
        home_style_id = in.readInt();
        id = in.readInt();
        ids = in.readString();
        is_confirm = in.readInt();
        is_manage = in.readInt();
        living_room = in.readInt();
        manage_user = in.readString();
        name = in.readString();
        next_vr_name = in.readString();
        pay_status = in.readInt();
        project_stage_id = in.readInt();
        room_area = in.readDouble();
        room_area_type = in.readInt();
        signing_time = in.readLong();
        standby_contact_one = in.readString();
        standby_contact_two = in.readString();
        tel = in.readString();
        tenantid = in.readInt();
        update_time = in.readLong();
        user_ids = in.readString();
        // vr_num is the last value both written and read. A new parceled field must be added at
        // the same position in this constructor and in writeToParcel.
        vr_num = in.readInt();
    }

    /**
     * The Android Parcelable contract requires a public static final field with exactly this name.
     * The framework looks it up by that name when it rebuilds the object from a Parcel.
     */
    public static final Creator<CaseProjectDetailBean> CREATOR = new Creator<CaseProjectDetailBean>() {
        @Override
        public CaseProjectDetailBean createFromParcel(Parcel in) {
            // Hands the parcel to the constructor, which reads from the parcel's current position.
            // The nested objects and lists are therefore left null in the result.
            return new CaseProjectDetailBean(in);
        }

        @Override
        public CaseProjectDetailBean[] newArray(int size) {
            // Returns an array of the requested size whose elements are all null. The caller fills
            // it, for example when a typed array of these beans is unmarshalled.
            return new CaseProjectDetailBean[size];
        }
    };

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
     * Returns the stored reference as it is. It is null after a parcel round trip, even when
     * getCms_building_id still returns a value.
     */
    public CmsBuildingBean getCms_building() {
        return cms_building;
    }

    /**
     * Replaces only the object. cms_building_id keeps its old value and must be set separately if
     * the two should agree.
     */
    public void setCms_building(CmsBuildingBean cms_building) {
        this.cms_building = cms_building;
    }

    public int getCms_building_id() {
        return cms_building_id;
    }

    /**
     * Changes only the numeric id. The cms_building object, if present, is not looked up or
     * replaced.
     */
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

    public double getContract_amount() {
        return contract_amount;
    }

    public void setContract_amount(double contract_amount) {
        this.contract_amount = contract_amount;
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
     * The returned object is the one this class holds, so changes made through it are visible to
     * every holder of this bean.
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

    public long getDelivery_time() {
        return delivery_time;
    }

    public void setDelivery_time(long delivery_time) {
        this.delivery_time = delivery_time;
    }

    /**
     * Returns the plain text field. It is not derived from getDesign_user_list, and the two may
     * differ.
     */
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

    /**
     * Returns the raw int flag. Callers decide which values count as true, because this class
     * defines none.
     */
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

    /**
     * Independent of getManage_user_list. Setting one leaves the other unchanged.
     */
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

    public String getNext_vr_name() {
        return next_vr_name;
    }

    public void setNext_vr_name(String next_vr_name) {
        this.next_vr_name = next_vr_name;
    }

    public int getPay_status() {
        return pay_status;
    }

    public void setPay_status(int pay_status) {
        this.pay_status = pay_status;
    }

    /**
     * Returns the nested stage object, which is separate from getProject_stage_id and is not
     * parceled.
     */
    public ProjectStageBean getProject_stage() {
        return project_stage;
    }

    public void setProject_stage(ProjectStageBean project_stage) {
        this.project_stage = project_stage;
    }

    public UpdateUserBean getUpdate_user() {
        return update_user;
    }

    public void setUpdate_user(UpdateUserBean update_user) {
        this.update_user = update_user;
    }

    public int getProject_stage_id() {
        return project_stage_id;
    }

    /**
     * Updates only the numeric id. The ProjectStageBean held in project_stage is left as it was.
     */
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

    public long getSigning_time() {
        return signing_time;
    }

    public void setSigning_time(long signing_time) {
        this.signing_time = signing_time;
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
     * Returns the list reference itself, not a copy. Changes a caller makes to it change this
     * bean's list.
     */
    public List<DesignUserListBean> getDesign_user_list() {
        return design_user_list;
    }

    /**
     * Stores the given list, or null, without copying it. Later changes by the caller to that list
     * show through this bean.
     */
    public void setDesign_user_list(List<DesignUserListBean> design_user_list) {
        this.design_user_list = design_user_list;
    }

    public List<ManageUserListBean> getManage_user_list() {
        return manage_user_list;
    }

    public void setManage_user_list(List<ManageUserListBean> manage_user_list) {
        this.manage_user_list = manage_user_list;
    }

    /**
     * Returning 0 says the parcel contents include no file descriptors. That matches
     * writeToParcel, which writes only numbers and strings.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The first write must match the first read in the constructor, with the same type in the
        // same slot.
        dest.writeInt(balcony);
        dest.writeInt(bath_room);
        dest.writeInt(bed_room);
        // writeString accepts null, so an unset bg_url is sent as null rather than causing an
        // error.
        dest.writeString(bg_url);
        dest.writeDouble(budget);
        dest.writeInt(cms_building_id);
        dest.writeInt(cms_content_id);
        dest.writeInt(com_user_favorite_num);
        dest.writeDouble(contract_amount);
        dest.writeLong(create_time);
        dest.writeInt(crm_clue_id);
        dest.writeInt(crm_user_favorite_num);
        dest.writeInt(crm_user_id);
        dest.writeInt(decorate_degree);
        dest.writeLong(delivery_time);
        dest.writeString(design_user);
        dest.writeString(home_img);
        dest.writeInt(home_style_id);
        dest.writeInt(id);
        dest.writeString(ids);
        dest.writeInt(is_confirm);
        dest.writeInt(is_manage);
        dest.writeInt(living_room);
        dest.writeString(manage_user);
        dest.writeString(name);
        dest.writeString(next_vr_name);
        dest.writeInt(pay_status);
        dest.writeInt(project_stage_id);
        // room_area is written as a double between two ints. The constructor reads readDouble at
        // the same point, which keeps the following int and long slots aligned.
        dest.writeDouble(room_area);
        dest.writeInt(room_area_type);
        dest.writeLong(signing_time);
        dest.writeString(standby_contact_one);
        dest.writeString(standby_contact_two);
        dest.writeString(tel);
        dest.writeInt(tenantid);
        dest.writeLong(update_time);
        dest.writeString(user_ids);
        // The last write pairs with the last read of vr_num. Anything written after it would be
        // left unread by the constructor.
        dest.writeInt(vr_num);
    }

    /**
     * Building data kept only as strings, including latitude and longitude, so this class does no
     * numeric parsing. It has no declared constructor and uses the implicit no-arg one.
     */
    public static class CmsBuildingBean {
        private String addr_lat;
        private String addr_lng;
        private String address;
        /**
         * The region code fields are strings. No arithmetic or formatting is applied to them here.
         */
        private String city_adcode;
        private String city_name;
        private String county_adcode;
        private String county_name;
        private String cover_img;
        private String developer;
        private int id;
        private String name;
        /**
         * plot_ratio is a string, so any parsing into a number is left to callers.
         */
        private String plot_ratio;
        private String province_adcode;
        private String province_name;

        /**
         * Returns the latitude text exactly as stored. A caller that needs a number must convert
         * it and handle null or non-numeric text.
         */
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
     * Content record with int counters and int flags. Nothing here increments the counters or
     * checks that they stay non-negative.
     */
    public static class CmsContentBean {
        private int browse_count_time;
        private int browse_num;
        private int com_user_id;
        private String des;
        private int detail_id;
        private int detail_type;
        private int id;
        /**
         * The is_ fields are ints, not booleans. Any int value is accepted.
         */
        private int is_del;
        private int is_enable;
        private int is_public;
        private String share_icon;
        private int share_num;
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

        /**
         * Returns the raw int. This class defines no set of valid detail types.
         */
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
     * User record nested in the project. Its id and tel are independent of the outer crm_user_id
     * and tel fields, and no setter copies between them.
     */
    public static class CrmUserBean {
        private String crm_name;
        private String headimgurl;
        private int id;
        private String ip;
        private String ip_addr;
        /**
         * The field name lable is used as it stands by its getter and setter.
         */
        private String lable;
        private String nickname;
        private String tel;
        private String wx_addr;
        private int wx_user_id;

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

        public int getWx_user_id() {
            return wx_user_id;
        }

        public void setWx_user_id(int wx_user_id) {
            this.wx_user_id = wx_user_id;
        }
    }

    /**
     * A key, type and value triple with the same shape as ProjectStageBean. The two are still
     * distinct types, so one cannot be assigned to the other's field.
     */
    public static class HomeStyleBean {
        private int key;
        private int type;
        private String value;

        /**
         * key is an int. This class does not check it against the outer home_style_id.
         */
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
     * A key, type and value triple held in project_stage. Its key is not synced with the outer
     * project_stage_id.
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
     * Record of a user with many plain fields. Every getter returns the stored value unchanged and
     * every setter stores the given value with no validation.
     */
    public static class UpdateUserBean {
        private int com_dept_id;
        private String com_dept_name;
        private int com_role_id;
        private String com_role_name;
        private String com_user_ids;
        /**
         * create_time, update_time and tenantid here belong to this nested object only. They are
         * separate from the outer fields with the same names.
         */
        private long create_time;
        private int id;
        private int is_enable;
        private int is_leader;
        private int is_verify_tel;
        private String memo;
        private String name;
        private String os;
        /**
         * password and repeat_password are separate fields. Nothing here compares them or keeps
         * them equal.
         */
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

        public int getCom_role_id() {
            return com_role_id;
        }

        public void setCom_role_id(int com_role_id) {
            this.com_role_id = com_role_id;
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

        /**
         * Returns the stored string with no lookup or transformation.
         */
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
     * An id and name pair for one entry of design_user_list. It has the same shape as
     * ManageUserListBean but is a separate type.
     */
    public static class DesignUserListBean {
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
     * An id and name pair for one entry of manage_user_list. Entries are not parceled with the
     * outer bean.
     */
    public static class ManageUserListBean {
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
