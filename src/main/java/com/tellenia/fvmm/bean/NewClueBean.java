/*
 * Models one page of clue records together with its paging and query metadata. The outer class
 * holds page position, sizes, totals, sort settings and a ParamsBean of query values, while rows
 * holds that page's RowsBean records. Each RowsBean extends RowBaseBean and carries its own nested
 * attention-style list. All members are plain getter/setter pairs that store and return values
 * unchanged, with no paging arithmetic, so a caller deciding whether to load more must rely on
 * has_next or compare page_no with total_page itself.
 */
package com.tellenia.fvmm.bean;

import java.util.List;

public class NewClueBean {

    private String channel_id;
    /**
     * This is a boolean field, so its getter follows the bean pattern isHas_next rather than
     * getHas_next; renaming either one breaks that pairing for reflective access.
     */
    private boolean has_next;
    /**
     * Paging numbers are stored as given and never reconciled. With total 45 and page_size 20 one
     * would expect total_page 3, but nothing here computes or checks it, so each value must be
     * read on its own.
     */
    private int page_no;
    private int page_size;
    /**
     * Query parameters are nested as their own object, which stays null until set.
     */
    private ParamsBean params;
    /**
     * The sort column and direction are free-form Strings; no set of allowed values is enforced
     * here.
     */
    private String sortname;
    private String sortorder;
    private String sys;
    private int total;
    private int total_page;
    private String ver;
    /**
     * This list is untyped, so callers must check element types before using them.
     */
    private List<?> page_search;
    /**
     * Holds the records of this page. It is null until set, so check it before iterating; an empty
     * list is distinct from a missing one.
     */
    private List<RowsBean> rows;

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    /**
     * Returns false both when the page reported no further page and when the field was never set,
     * because a boolean field defaults to false.
     */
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

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Every field here is a String, including ids that are ints in RowsBean and MyPerformanceBean.
     * Comparing them needs a conversion such as Integer.parseInt on tenantid, which throws
     * NumberFormatException on a non-numeric or null value.
     */
    public static class ParamsBean {
        private String is_enable;
        private String com_user_id;
        private String tenantid;

        public String getIs_enable() {
            return is_enable;
        }

        public void setIs_enable(String is_enable) {
            this.is_enable = is_enable;
        }

        public String getCom_user_id() {
            return com_user_id;
        }

        public void setCom_user_id(String com_user_id) {
            this.com_user_id = com_user_id;
        }

        public String getTenantid() {
            return tenantid;
        }

        public void setTenantid(String tenantid) {
            this.tenantid = tenantid;
        }
    }

    /**
     * Inherits whatever RowBaseBean declares and adds the clue record's own fields below. This
     * class declares no constructor, so its implicit one calls RowBaseBean's no-argument
     * constructor.
     */
    public static class RowsBean extends RowBaseBean {
        private String all_user;
        private String allot_name;
        private int allot_user;
        private int balcony;
        private int bath_room;
        private int bed_room;
        private int browse_num;
        /**
         * budget and room_area are doubles, so they hold fractions but are subject to binary
         * rounding; exact money arithmetic needs a conversion, for example to BigDecimal.
         */
        private double budget;
        private String cms_building_name;
        /**
         * This is a single String rather than a list of ids, so any splitting or parsing is left
         * to the caller.
         */
        private String com_user_ids;
        /**
         * Timestamps are long, so values past the int range fit; no unit conversion happens here.
         */
        private long create_time;
        private int decorate_degree;
        /**
         * Each coded int, such as decorate_degree, home_style and now_stage, has a matching _name
         * String. The class never keeps a pair in step, so setting one does not update the other.
         */
        private String decorate_degree_name;
        private String follow_name;
        private int follow_type;
        private String headimgurl;
        private int home_style;
        private String home_style_name;
        private int id;
        private int is_lock;
        private int living_room;
        private String name;
        private String nickname;
        private int now_stage;
        private String now_stage_name;
        private int reply;
        private double room_area;
        /**
         * is_lock and subscribe are stored as ints rather than booleans, so values other than 0
         * and 1 pass through unchanged.
         */
        private int subscribe;
        /**
         * tenantid is an int here but a String in ParamsBean, so matching a row against the
         * query's tenant needs an explicit conversion.
         */
        private int tenantid;
        private long update_time;
        private List<CrmAttentionStyleListBean> crm_attention_style_list;
        /**
         * This list is untyped here, whereas MyClientListItemBean types its list of the same name
         * as CrmFollowHisListBean, so code shared between the two must handle that difference.
         */
        private List<?> crm_follow_his_list;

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

        public int getBrowse_num() {
            return browse_num;
        }

        public void setBrowse_num(int browse_num) {
            this.browse_num = browse_num;
        }

        public double getBudget() {
            return budget;
        }

        public void setBudget(double budget) {
            this.budget = budget;
        }

        public String getCms_building_name() {
            return cms_building_name;
        }

        public void setCms_building_name(String cms_building_name) {
            this.cms_building_name = cms_building_name;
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

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public int getHome_style() {
            return home_style;
        }

        public void setHome_style(int home_style) {
            this.home_style = home_style;
        }

        public String getHome_style_name() {
            return home_style_name;
        }

        public void setHome_style_name(String home_style_name) {
            this.home_style_name = home_style_name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIs_lock() {
            return is_lock;
        }

        public void setIs_lock(int is_lock) {
            this.is_lock = is_lock;
        }

        public int getLiving_room() {
            return living_room;
        }

        public void setLiving_room(int living_room) {
            this.living_room = living_room;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getNow_stage() {
            return now_stage;
        }

        public void setNow_stage(int now_stage) {
            this.now_stage = now_stage;
        }

        public String getNow_stage_name() {
            return now_stage_name;
        }

        public void setNow_stage_name(String now_stage_name) {
            this.now_stage_name = now_stage_name;
        }

        public int getReply() {
            return reply;
        }

        public void setReply(int reply) {
            this.reply = reply;
        }

        public double getRoom_area() {
            return room_area;
        }

        public void setRoom_area(double room_area) {
            this.room_area = room_area;
        }

        public int getSubscribe() {
            return subscribe;
        }

        public void setSubscribe(int subscribe) {
            this.subscribe = subscribe;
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
         * Returns the stored list reference rather than a copy, so edits made by the caller change
         * this row.
         */
        public List<CrmAttentionStyleListBean> getCrm_attention_style_list() {
            return crm_attention_style_list;
        }

        public void setCrm_attention_style_list(List<CrmAttentionStyleListBean> crm_attention_style_list) {
            this.crm_attention_style_list = crm_attention_style_list;
        }

        public List<?> getCrm_follow_his_list() {
            return crm_follow_his_list;
        }

        public void setCrm_follow_his_list(List<?> crm_follow_his_list) {
            this.crm_follow_his_list = crm_follow_his_list;
        }

        /**
         * Inside RowsBean the simple name CrmAttentionStyleListBean resolves to this member class,
         * not to MyClientListItemBean.CrmAttentionStyleListBean, although both hold the same
         * attention_num and attention_style_name fields.
         */
        public static class CrmAttentionStyleListBean {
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
}
