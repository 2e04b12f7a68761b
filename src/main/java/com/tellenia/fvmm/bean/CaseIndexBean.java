/*
 * Holds one card record as plain fields with getters and setters, shaped to be filled from JSON
 * through Gson, whose SerializedName annotation is imported here. A card carries an id, a type
 * code, a share address, a ContentBean and a DetailBean. DetailBean in turn nests building,
 * project, image-list, style and stage objects, plus user-shaped classes that declare their own
 * key mappings. No method computes anything: every accessor reads or writes exactly one field, so
 * a caller sees only what the input or a setter put there. Nested objects, lists and strings
 * without initializers stay null until set.
 */
package com.tellenia.fvmm.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level card. Field names match JSON keys as written, so Gson binds them by its default
 * field-name rule with no annotations. Renaming a field here silently stops its key from binding.
 */
public class CaseIndexBean {

    /**
     * Card's own id, separate from ContentBean.id and DetailBean.detail_id. Nothing in this class
     * links the three, so they can hold different numbers.
     */
    private int id;
    private ContentBean content;
    /**
     * Primitive, so it reads 0 when the input has no such key. The meaning of each code is decided
     * by whatever reads it, not here.
     */
    private int type;//卡片类型
    /**
     * Null until the input or setDetail supplies it, so callers must check it before reaching any
     * nested value.
     */
    private DetailBean detail;
    private String share_url;//分享地址

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    /**
     * Accessor keeps the snake_case key spelling, matching the field it returns.
     */
    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }


    /**
     * Flat holder for every detail field a card may carry. Which fields are filled depends only on
     * the input; nothing here checks them against detail_type or detail_id.
     */
    public static class DetailBean {
        private int detail_id;
        private int detail_type;
        /**
         * These four strings are public and start as empty strings, not null, so a missing key
         * leaves "" rather than null when the object is built through its no-argument constructor.
         * Being public, they can also be written directly, bypassing the setters.
         */
        public String cover_img = "";
        public String city_name= "";
        public String county_name= "";
        public String addr_name= "";
        /**
         * Both codes start at -1 instead of the int default 0, so a detail that never had them set
         * can be told apart from one whose input carried 0.
         */
        private int architecture_type = -1;
        private int decorate_situation = -1;

        /**
         * Object form with type, key and value alongside the plain int architecture_type. The two
         * are independent: no setter updates the other, so they can disagree.
         */
        private ProjectStageBean architecture_type_vo;

        /**
         * Object form of decorate_situation, kept apart from the int field in the same way as
         * architecture_type_vo.
         */
        private ProjectStageBean decorate_situation_vo;

        /**
         * Plain name of the stage. The ProjectStageBean project_stage further down is a separate
         * field, and neither is derived from the other.
         */
        private String project_stage_name;
        //阶段
        private String project_name;
        //项目名称
        private String building_name;
        //楼栋名称

        public String getAddress() {
            // Returns the address field, which is declared below its accessors. Java field order
            // has no effect on access or binding.
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        /**
         * Unrelated to CmsBuildingBean.address and to the public addr_name string, both of which
         * can carry their own values.
         */
        private String address;

        public String getBg_url() {
            return bg_url;
        }

        public String getProject_stage_name() {
            return project_stage_name;
        }

        public void setProject_stage_name(String project_stage_name) {
            this.project_stage_name = project_stage_name;
        }

        public String getProject_name() {
            return project_name;
        }

        public void setProject_name(String project_name) {
            this.project_name = project_name;
        }

        public String getBuilding_name() {
            return building_name;
        }

        public void setBuilding_name(String building_name) {
            this.building_name = building_name;
        }

        public int getDetail_type() {
            return detail_type;
        }

        public void setDetail_type(int detail_type) {
            this.detail_type = detail_type;
        }

        public void setBg_url(String bg_url) {
            this.bg_url = bg_url;
        }

        /**
         * Separate from bg_img further down. Both can be set, and neither getter falls back to the
         * other when its own field is null.
         */
        private String bg_url;

        public int getDetail_id() {
            return detail_id;
        }

        public void setDetail_id(int detail_id) {
            this.detail_id = detail_id;
        }

        public String getCover_img() {
            return cover_img;
        }

        public void setCover_img(String cover_img) {
            this.cover_img = cover_img;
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

        public String getAddr_name() {
            return addr_name;
        }

        public void setAddr_name(String addr_name) {
            this.addr_name = addr_name;
        }

        public int getArchitecture_type() {
            return architecture_type;
        }

        public void setArchitecture_type(int architecture_type) {
            this.architecture_type = architecture_type;
        }

        public int getDecorate_situation() {
            return decorate_situation;
        }

        public void setDecorate_situation(int decorate_situation) {
            this.decorate_situation = decorate_situation;
        }

        /**
         * Returns the shared key/value/type stage object, or null when the input had none.
         */
        public ProjectStageBean getProject_stage() {
            return project_stage;
        }

        public void setProject_stage(ProjectStageBean project_stage) {
            this.project_stage = project_stage;
        }

        /**
         * Same ProjectStageBean type as the two _vo fields, so all three carry a type, a key and a
         * value.
         */
        private ProjectStageBean project_stage;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        private String icon;
        private String title;
        /**
         * Null unless the input has a home_style object. HomeStyleBean carries the same three
         * members as ProjectStageBean but is a distinct type.
         */
        private HomeStyleBean home_style;
        public HomeStyleBean getHome_style() {
            return home_style;
        }

        public void setHome_style(HomeStyleBean home_style) {
            this.home_style = home_style;
        }

        /**
         * Nested project record. Its room counts, area and name duplicate same-named fields on
         * DetailBean, and the getters here return only the nested copy.
         */
        public CmsProjectBean getCms_project() {
            return cms_project;
        }

        public void setCms_project(CmsProjectBean cms_project) {
            this.cms_project = cms_project;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        private String name;
        /**
         * The three nested objects below are all null until supplied, independent of num and of
         * the int codes.
         */
        private CmsProjectBean cms_project;
        /**
         * Nested building with its own address, city and county. These never fill in DetailBean's
         * city_name or county_name, which keep "" when absent.
         */
        private CmsBuildingBean cms_building;
        private CmsDetailCombineBean cms_detail_combine;

        /**
         * Primitive count: 0 both when the input sends 0 and when the key is missing.
         */
        private int num;

        public CmsBuildingBean getCms_building() {
            return cms_building;
        }

        public void setCms_building(CmsBuildingBean cms_building) {
            this.cms_building = cms_building;
        }

        public CmsDetailCombineBean getCms_detail_combine() {
            return cms_detail_combine;
        }

        public void setCms_detail_combine(CmsDetailCombineBean cms_detail_combine) {
            this.cms_detail_combine = cms_detail_combine;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }


        /**
         * Null, not empty, when the input lacks the key. Callers must check for null before
         * iterating.
         */
        private List<CmsImageListBean> cms_image_list;

        public List<CmsImageListBean> getCms_image_list() {
            return cms_image_list;
        }

        public void setCms_image_list(List<CmsImageListBean> cms_image_list) {
            this.cms_image_list = cms_image_list;
        }

        /**
         * Another plain count, separate from num. Nothing keeps the two in step.
         */
        private int vr_num;

        public int getVr_num() {
            return vr_num;
        }

        public void setVr_num(int vr_num) {
            this.vr_num = vr_num;
        }

        /**
         * Independent of bg_url, as noted there.
         */
        private String bg_img;

        public String getBg_img() {
            return bg_img;
        }

        public void setBg_img(String bg_img) {
            this.bg_img = bg_img;
        }

        /**
         * Room counts and area on DetailBean are read from the top-level detail keys.
         * CmsProjectBean has its own copies, so a caller must pick the source that the input
         * actually fills.
         */
        private int bed_room;

        public int getBed_room() {
            return bed_room;
        }

        public void setBed_room(int bed_room) {
            this.bed_room = bed_room;
        }

        private int balcony;

        public int getBalcony() {
            return balcony;
        }

        public void setBalcony(int balcony) {
            this.balcony = balcony;
        }

        private int living_room;

        public int getLiving_room() {
            return living_room;
        }

        public void setLiving_room(int living_room) {
            this.living_room = living_room;
        }

        private int bath_room;

        public int getBath_room() {
            return bath_room;
        }

        public void setBath_room(int bath_room) {
            this.bath_room = bath_room;
        }

        /**
         * A double, so fractional areas such as 89.5 keep their decimals, unlike the int room
         * counts.
         */
        private double room_area;

        public double getRoom_area() {
            return room_area;
        }

        public void setRoom_area(double room_area) {
            this.room_area = room_area;
        }

        public ProjectStageBean getArchitecture_type_vo() {
            return architecture_type_vo;
        }

        public void setArchitecture_type_vo(ProjectStageBean architecture_type_vo) {
            this.architecture_type_vo = architecture_type_vo;
        }

        public ProjectStageBean getDecorate_situation_vo() {
            return decorate_situation_vo;
        }

        public void setDecorate_situation_vo(ProjectStageBean decorate_situation_vo) {
            this.decorate_situation_vo = decorate_situation_vo;
        }

        /**
         * One image entry holding two separate addresses, cut_url and url. Neither getter
         * substitutes the other when its own field is null.
         */
        public static class CmsImageListBean {
            private String cut_url;
            private String url;

            public String getCut_url() {
                return cut_url;
            }

            public void setCut_url(String cut_url) {
                this.cut_url = cut_url;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * Wraps a single int code; a missing key reads as 0.
         */
        public static class CmsDetailCombineBean {
            private int detail_mother_type;

            public int getDetail_mother_type() {
                return detail_mother_type;
            }

            public void setDetail_mother_type(int detail_mother_type) {
                this.detail_mother_type = detail_mother_type;
            }
        }

        /**
         * Unlike DetailBean's location strings, these have no initializer, so they stay null when
         * the input omits them.
         */
        public static class CmsBuildingBean {

            private String address;
            private String city_name;
            private String county_name;

            public String getCity_name() {
                return city_name;
            }

            public void setCity_name(String city_name) {
                this.city_name = city_name;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getCounty_name() {
                return county_name;
            }

            public void setCounty_name(String county_name) {
                this.county_name = county_name;
            }
        }


        /**
         * Shaped like ProjectStageBean but a separate class, so the two are not interchangeable.
         * key is declared after its accessors, which changes nothing.
         */
        public static class HomeStyleBean {
            private int type;
            private String value;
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
            public int getKey() {
                return key;
            }

            public void setKey(int key) {
                this.key = key;
            }

            private int key;
        }
        /**
         * Shared by project_stage, architecture_type_vo and decorate_situation_vo, so any change
         * to its members reaches all three.
         */
        public static class ProjectStageBean {
            private int type;
            private String value;
            private int key;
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

            public int getKey() {
                return key;
            }

            public void setKey(int key) {
                this.key = key;
            }
        }

        /**
         * The X-suffixed field names differ from their JSON keys. The SerializedName annotations
         * restore the mapping, so cms_project_id, name and type still bind.
         */
        public static class DesignUserListBean {
            private int biz_user_id;
            /**
             * Dropping this annotation would leave the JSON key cms_project_id with no matching
             * field, and cms_project_idX would stay 0.
             */
            @SerializedName(value = "cms_project_id")
            private int cms_project_idX;
            @SerializedName(value = "name")
            private String nameX;
            @SerializedName(value = "type")
            private int typeX;

            public int getBiz_user_id() {
                return biz_user_id;
            }

            public void setBiz_user_id(int biz_user_id) {
                this.biz_user_id = biz_user_id;
            }

            public int getCms_project_idX() {
                return cms_project_idX;
            }

            public void setCms_project_idX(int cms_project_idX) {
                this.cms_project_idX = cms_project_idX;
            }

            public String getNameX() {
                return nameX;
            }

            public void setNameX(String nameX) {
                this.nameX = nameX;
            }

            public int getTypeX() {
                return typeX;
            }

            public void setTypeX(int typeX) {
                this.typeX = typeX;
            }
        }

        /**
         * Same fields and mappings as DesignUserListBean but a distinct type. A list of one cannot
         * be assigned to a list of the other.
         */
        public static class ManageUserListBean {
            private int biz_user_id;
            /**
             * As in DesignUserListBean, the annotation ties the key cms_project_id to the suffixed
             * field.
             */
            @SerializedName(value = "cms_project_id")
            private int cms_project_idX;
            @SerializedName(value = "name")
            private String nameX;
            @SerializedName(value = "type")
            private int typeX;

            public int getBiz_user_id() {
                return biz_user_id;
            }

            public void setBiz_user_id(int biz_user_id) {
                this.biz_user_id = biz_user_id;
            }

            public int getCms_project_idX() {
                return cms_project_idX;
            }

            public void setCms_project_idX(int cms_project_idX) {
                this.cms_project_idX = cms_project_idX;
            }

            public String getNameX() {
                return nameX;
            }

            public void setNameX(String nameX) {
                this.nameX = nameX;
            }

            public int getTypeX() {
                return typeX;
            }

            public void setTypeX(int typeX) {
                this.typeX = typeX;
            }
        }

        /**
         * Mixes plain fields, bound by their own names, with suffixed fields bound through
         * SerializedName. Only the suffixed ones depend on their annotation.
         */
        public static class UpdateUserBean {
            /**
             * Held as a long, so values above 2147483647 that an int could not hold still fit.
             */
            @SerializedName(value = "create_time")
            private long create_timeX;
            private String salt;
            @SerializedName(value = "is_enable")
            private int is_enableX;
            private String memo;
            private int com_role_id;
            private int is_leader;
            private int com_dept_id;
            /**
             * Also a long, bound from update_time in the same way as create_timeX.
             */
            @SerializedName(value = "update_time")
            private long update_timeX;
            private int user_type;
            private int wx_user_id;
            private int product_id;
            @SerializedName(value = "name")
            private String nameX;
            /**
             * The JSON key tenantid is bound to tenantidX. The int type means a missing key reads
             * as 0.
             */
            @SerializedName(value = "tenantid")
            private int tenantidX;
            private int product_module_type;
            private String qr_code;
            private String tel;
            /**
             * The key id maps here. The accessors are named getIdX and setIdX, so callers use
             * those names, not getId.
             */
            @SerializedName(value = "id")
            private int idX;
            private String position;
            /**
             * Plain int code with no annotation, bound by its own name.
             */
            private int status;

            public String getSalt() {
                return salt;
            }

            public void setSalt(String salt) {
                this.salt = salt;
            }

            public long getCreate_timeX() {
                return create_timeX;
            }

            public void setCreate_timeX(long create_timeX) {
                this.create_timeX = create_timeX;
            }

            public int getIs_enableX() {
                return is_enableX;
            }

            public void setIs_enableX(int is_enableX) {
                this.is_enableX = is_enableX;
            }

            public String getMemo() {
                return memo;
            }

            public void setMemo(String memo) {
                this.memo = memo;
            }

            public int getCom_role_id() {
                return com_role_id;
            }

            public void setCom_role_id(int com_role_id) {
                this.com_role_id = com_role_id;
            }

            public int getIs_leader() {
                return is_leader;
            }

            public void setIs_leader(int is_leader) {
                this.is_leader = is_leader;
            }

            public int getCom_dept_id() {
                return com_dept_id;
            }

            public void setCom_dept_id(int com_dept_id) {
                this.com_dept_id = com_dept_id;
            }

            public long getUpdate_timeX() {
                return update_timeX;
            }

            public void setUpdate_timeX(long update_timeX) {
                this.update_timeX = update_timeX;
            }

            public int getUser_type() {
                return user_type;
            }

            public void setUser_type(int user_type) {
                this.user_type = user_type;
            }

            public int getWx_user_id() {
                return wx_user_id;
            }

            public void setWx_user_id(int wx_user_id) {
                this.wx_user_id = wx_user_id;
            }

            public int getProduct_id() {
                return product_id;
            }

            public void setProduct_id(int product_id) {
                this.product_id = product_id;
            }

            public String getNameX() {
                return nameX;
            }

            public void setNameX(String nameX) {
                this.nameX = nameX;
            }

            public int getTenantidX() {
                return tenantidX;
            }

            public void setTenantidX(int tenantidX) {
                this.tenantidX = tenantidX;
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

            public String getTel() {
                return tel;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }

            public int getIdX() {
                return idX;
            }

            public void setIdX(int idX) {
                this.idX = idX;
            }

            public String getPosition() {
                return position;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }

        /**
         * Nested project summary. Its room counts, area and name are not linked to DetailBean's
         * fields of the same names.
         */
        public static class CmsProjectBean {
            private int bed_room;

            /**
             * A double, matching DetailBean.room_area, so both keep fractional values.
             */
            private double room_area;

            private int balcony;
            private int living_room;
            private int bath_room;
            private String name;


            public int getBed_room() {
                return bed_room;
            }

            public void setBed_room(int bed_room) {
                this.bed_room = bed_room;
            }

            public double getRoom_area() {
                return room_area;
            }

            public void setRoom_area(double room_area) {
                this.room_area = room_area;
            }

            public int getBalcony() {
                return balcony;
            }

            public void setBalcony(int balcony) {
                this.balcony = balcony;
            }

            public int getLiving_room() {
                return living_room;
            }

            public void setLiving_room(int living_room) {
                this.living_room = living_room;
            }

            public int getBath_room() {
                return bath_room;
            }

            public void setBath_room(int bath_room) {
                this.bath_room = bath_room;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }

    /**
     * Carries only an id. Gson by default skips JSON keys with no matching field, so any other
     * content keys are not kept.
     */
    public static class ContentBean {
        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

    }
}
