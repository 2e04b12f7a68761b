/*
 * Holds one page of a listing, as paging values, sort strings, a ParamsBean and a list of RowsBean
 * records, with each record nesting further plain beans. The outer class implements Android's
 * Parcelable. writeToParcel and the Parcel constructor move ten scalar fields in one fixed order,
 * and CREATOR rebuilds an instance from a Parcel through that constructor. None of the nested
 * beans is Parcelable, and params, page_search and rows are not written. An instance rebuilt from
 * a Parcel therefore has those three fields null. The nested classes are plain holders with
 * getters and setters and no logic.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The paging and sort values here are only stored. Nothing in the class checks that page_no,
 * page_size, total and total_page agree, or derives has_next from them, so a caller sees whatever
 * was last set or unparceled.
 */
public class CaseProjectBean implements Parcelable {

    /**
     * The String fields may be null. writeString and readString carry a null through a Parcel and
     * give back a null.
     */
    private String channel_id;
    /**
     * Written to a Parcel as one byte, 1 for true and 0 for false, because writeToParcel and the
     * constructor use writeByte and readByte rather than a boolean call.
     */
    private boolean has_next;
    private int page_no;
    private int page_size;
    /**
     * Not written to a Parcel, so an instance built by CREATOR leaves this null even when the
     * sender had it set.
     */
    private ParamsBean params;
    private String sortname;
    private String sortorder;
    private String sys;
    private int total;
    private int total_page;
    private String ver;
    /**
     * The wildcard type lets the getter return a list whose elements callers can only read as
     * Object. The compiler rejects adding anything but null through it. Like params and rows, it
     * is not parceled.
     */
    private List<?> page_search;
    /**
     * Holds the page's records. It is not parceled, and setRows stores the given list itself
     * rather than a copy. Later changes to the caller's list show through getRows, and the reverse
     * holds too.
     */
    private List<RowsBean> rows;

    /**
     * The only constructor of this class, reached by CREATOR. Each read must match writeToParcel's
     * writes in type and position: string, byte, int, int, string, string, string, int, int,
     * string. Reordering or adding a field on one side alone shifts every later read, and values
     * land in the wrong fields.
     */
    protected CaseProjectBean(Parcel in) {
        channel_id = in.readString();
        // Any nonzero byte reads back as true, so the 1 written for true gives true and the 0 for
        // false gives false.
        has_next = in.readByte() != 0;
        page_no = in.readInt();
        page_size = in.readInt();
        sortname = in.readString();
        sortorder = in.readString();
        sys = in.readString();
        total = in.readInt();
        total_page = in.readInt();
        // Only these ten values are restored. params, page_search and rows keep their default null
        // here.
        ver = in.readString();
    }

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

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Stores the reference as given, with no copy and no null check. A null here makes getRows
     * return null.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Writes the ten scalar fields in the exact order the Parcel constructor reads them. The flags
     * argument is not consulted, so every write takes the same form whatever the caller passes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(channel_id);
        // Maps the boolean to a byte. For example, has_next true writes 1, and the constructor
        // turns 1 back into true with its != 0 test.
        dest.writeByte((byte) (has_next ? 1 : 0));
        dest.writeInt(page_no);
        dest.writeInt(page_size);
        dest.writeString(sortname);
        dest.writeString(sortorder);
        dest.writeString(sys);
        dest.writeInt(total);
        dest.writeInt(total_page);
        dest.writeString(ver);
    }

    /**
     * Returning 0 declares no file descriptors among the parceled contents. None of the ten
     * written fields is one.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android's Parcelable contract requires a public static CREATOR field. The framework calls it
     * to rebuild instances and typed arrays on the receiving side.
     */
    public static final Creator<CaseProjectBean> CREATOR = new Creator<CaseProjectBean>() {
        @Override
        public CaseProjectBean createFromParcel(Parcel in) {
            // Delegates to the protected constructor, which alone knows the read order, so the
            // layout is defined in two places: writeToParcel and that constructor.
            return new CaseProjectBean(in);
        }

        @Override
        public CaseProjectBean[] newArray(int size) {
            // Returns an array of the requested length with every slot null. For a size of 3 the
            // result holds three nulls until filled.
            return new CaseProjectBean[size];
        }
    };

    /**
     * Three strings kept as a nested value of the page. It has no Parcelable support and is not
     * written by writeToParcel, so it never crosses a Parcel with its outer object.
     */
    public static class ParamsBean {

        /**
         * Stored as a String rather than a boolean, so code reading it has to compare text.
         * Nothing here converts it.
         */
        private String is_mine;
        private String isLeader;
        /**
         * A String here, while RowsBean keeps a field of the same name as an int. Comparing the
         * two needs a conversion.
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
     * One record in the rows list. It nests several beans and two name lists. It has no Parcelable
     * support and no no-argument constructor, so the only way to build one is with an id.
     */
    public static class RowsBean {

        private int balcony;
        private int bath_room;
        private int bed_room;
        private String bg_url;
        /**
         * A double, as is contract_amount. Binary floating point cannot hold most decimal
         * fractions exactly, for example 0.1, so sums of these values can show small rounding
         * errors.
         */
        private double budget;
        private CmsBuildingBean cms_building;
        private int cms_building_id;
        private CmsContentBean cms_content;
        private int cms_content_id;
        private int com_user_favorite_num;
        private double contract_amount;
        /**
         * The three other times, delivery_time, signing_time and update_time, are also longs. The
         * class stores them without conversion, and no unit or zone is applied here.
         */
        private long create_time;
        private int crm_clue_id;
        private CrmUserBean crm_user;
        private int crm_user_favorite_num;
        private int crm_user_id;
        private int decorate_degree;
        private long delivery_time;
        /**
         * Kept alongside design_user_list. The setters never touch each other's field, so nothing
         * keeps this string and that list consistent.
         */
        private String design_user;
        private String home_img;
        private HomeStyleBean home_style;
        private int home_style_id;
        /**
         * Set by the constructor. setId can still change it later, so it is not fixed for the
         * object's lifetime.
         */
        private int id;
        private String ids;
        private int is_confirm;
        private int is_manage;
        private int living_room;
        private String manage_user;
        private String name;
        private int pay_status;
        private ProjectStageBean project_stage;
        private int project_stage_id;
        private double room_area;
        private int room_area_type;
        private long signing_time;
        private String standby_contact_one;
        private String standby_contact_two;
        private String tel;
        /**
         * An int here, unlike the String of the same name in ParamsBean.
         */
        private int tenantid;
        private long update_time;
        private String user_ids;
        private int vr_num;
        private int check;
        private int has_favorite;

        /**
         * These accessors appear above the parent_id declaration. Java allows a member to use a
         * field declared later in the class, so this order has no effect.
         */
        public int getParent_id() {
            return parent_id;
        }

        public void setParent_id(int parent_id) {
            this.parent_id = parent_id;
        }

        private int parent_id;

        /**
         * The only constructor. It sets id alone, so every other int field starts at 0, each
         * double at 0.0, each long at 0, and each object or list field at null until a setter
         * runs.
         */
        public RowsBean(int id) {
            this.id = id;
        }

        public int getCheck() {
            return check;
        }

        public void setCheck(int check) {
            this.check = check;
        }

        public int getHas_favorite() {
            return has_favorite;
        }

        public void setHas_favorite(int has_favorite) {
            this.has_favorite = has_favorite;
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

        public int getPay_status() {
            return pay_status;
        }

        public void setPay_status(int pay_status) {
            this.pay_status = pay_status;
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
         * Stored by reference and null until set. The getter can return null, so callers should
         * check before iterating.
         */
        private List<DesignUserListBean> design_user_list;

        public List<DesignUserListBean> getDesign_user_list() {
            return design_user_list;
        }

        public void setDesign_user_list(List<DesignUserListBean> design_user_list) {
            this.design_user_list = design_user_list;
        }

        /**
         * Returns the stored reference directly, which is null if setManage_user_list was never
         * called.
         */
        public List<ManageUserListBean> getManage_user_list() {
            return manage_user_list;
        }

        public void setManage_user_list(List<ManageUserListBean> manage_user_list) {
            this.manage_user_list = manage_user_list;
        }

        /**
         * Declared after its accessors, which Java allows. Like design_user_list, it is
         * independent of the manage_user string.
         */
        private List<ManageUserListBean> manage_user_list;

        /**
         * An id and a name pair for one entry of design_user_list. It has no constructor of its
         * own, so the default one leaves id 0 and name null.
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
         * Same shape as DesignUserListBean, an int id and a String name, but a separate type. A
         * list of one cannot be assigned where a list of the other is expected.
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

        /**
         * A key, type and value triple. HomeStyleBean has the same three fields but is a distinct
         * class, so an instance of one cannot stand in for the other.
         */
        public static class ProjectStageBean {

            /**
             * Kept next to RowsBean's project_stage_id. The setters do not link the two, so they
             * can hold different numbers.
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
         * Same key, type and value layout as ProjectStageBean. RowsBean also keeps a separate
         * home_style_id that nothing here ties to key.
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
         * A nested record of plain strings and two ints. Its tel is separate from RowsBean's own
         * tel field, and setting one leaves the other as it was.
         */
        public static class CrmUserBean {

            private String crm_name;
            private String headimgurl;
            private int id;
            private String ip;
            private String ip_addr;
            private String lable;
            private String nickname;
            private String tel;
            private String wx_addr;
            /**
             * An int, so it defaults to 0 when never set. That 0 cannot be told apart from an id
             * that is really 0.
             */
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
         * Mostly int fields, including the is_ prefixed ones. Those are stored as numbers, not
         * booleans, so any test reads a numeric value. An unset one reads 0.
         */
        public static class CmsContentBean {

            private int browse_count_time;
            private int browse_num;
            private int com_user_id;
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

            /**
             * Its getter and setter come first in this class while the field is declared in the
             * list above. Both are plain pass-throughs.
             */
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

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * Every field except id is a String, including the two coordinates and plot_ratio. Callers
         * that need numbers have to parse them and handle text that does not parse.
         */
        public static class CmsBuildingBean {

            private String addr_lat;
            private String addr_lng;
            private String address;
            /**
             * The code values are kept as text, as are county_adcode and province_adcode. Any
             * leading zeros survive unchanged, which an int field would drop.
             */
            private String city_adcode;
            private String city_name;
            private String county_adcode;
            private String county_name;
            private String cover_img;
            private String developer;
            private int id;
            private String name;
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

            /**
             * The last setter of the nested classes. Like all the others, it stores the value as
             * given, with no check for null or empty text.
             */
            public void setProvince_name(String province_name) {
                this.province_name = province_name;
            }
        }
    }
}
