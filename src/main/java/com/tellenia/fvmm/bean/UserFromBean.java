/*
 * Models one page of a paged list response: paging counters, sort settings, echoed request
 * parameters and a list of per-visitor browse rows. The outer class holds the page envelope,
 * ParamsBean holds the filter values as strings, and RowsBean holds each row on top of
 * RowBaseBean. Every value is stored exactly as set, with no Parcel support and no derived fields.
 */
package com.tellenia.fvmm.bean;

import java.util.List;

public class UserFromBean {

    /**
     * channel_id : FCRM_USER_VIEW_LIST
     * has_next : true
     * page_no : 1
     * page_size : 15
     * params : {"root_com_user_ids":"461","is_enable":"1","com_user_id":"461","cms_content_id":"323235","tenantid":"1","resource_id":"1202,1618"}
     * sortname : 浏览时长
     * sortorder : desc
     * sys : test
     * total : 38
     * total_page : 3
     * ver : v1.0.0
     * page_search : []
     */

    private String channel_id;
    /**
     * has_next is stored, not computed. In the sample, page_no 1 with total_page 3 gives has_next
     * true, and total 38 with page_size 15 gives 3 pages because 38/15 rounds up to 3; no code
     * here keeps these values consistent.
     */
    private boolean has_next;
    private int page_no;
    private int page_size;
    private ParamsBean params;
    private String sortname;
    private String sortorder;
    private String sys;
    private int total;
    private int total_page;
    private String ver;
    /**
     * The element type of page_search is left open as List<?>, and the sample value is an empty
     * array, so reading elements needs a cast.
     */
    private List<?> page_search;
    /**
     * rows holds the page's records; it is not in the sample above and stays null until set.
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

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Every value here is a String, including numeric ids such as com_user_id "461". resource_id
     * holds several ids in one string, as in "1202,1618", so callers must split on the comma to
     * get each id.
     */
    public static class ParamsBean {
        /**
         * root_com_user_ids : 461
         * is_enable : 1
         * com_user_id : 461
         * cms_content_id : 323235
         * tenantid : 1
         * resource_id : 1202,1618
         */

        private String root_com_user_ids;
        private String is_enable;
        private String com_user_id;
        private String cms_content_id;
        private String tenantid;
        private String resource_id;

        public String getRoot_com_user_ids() {
            return root_com_user_ids;
        }

        public void setRoot_com_user_ids(String root_com_user_ids) {
            this.root_com_user_ids = root_com_user_ids;
        }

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

        public String getCms_content_id() {
            return cms_content_id;
        }

        public void setCms_content_id(String cms_content_id) {
            this.cms_content_id = cms_content_id;
        }

        public String getTenantid() {
            return tenantid;
        }

        public void setTenantid(String tenantid) {
            this.tenantid = tenantid;
        }

        public String getResource_id() {
            return resource_id;
        }

        public void setResource_id(String resource_id) {
            this.resource_id = resource_id;
        }
    }

    /**
     * Each row adds browse statistics and visitor profile fields to whatever RowBaseBean declares.
     */
    public static class RowsBean extends RowBaseBean{
        /**
         * browse_num : 36
         * browse_time : 436
         * city_name : 中国,广东,云浮
         * com_user_id : 818
         * is_crm_user : 0
         * last_browse_time : 1536022603000
         * province_name : 中国,广东
         * sex : 1
         */

        private int browse_num;
        /**
         * browse_time is an int; the sample value is 436.
         */
        private int browse_time;
        /**
         * city_name holds a comma-joined region path, as in the sample "中国,广东,云浮". province_name
         * holds the shorter prefix, "中国,广东", so splitting on commas yields each level.
         */
        private String city_name;
        private int com_user_id;
        private String headimgurl;
        /**
         * is_crm_user is an int rather than a boolean; the sample value is 0.
         */
        private int is_crm_user;
        /**
         * last_browse_time is a long because values like the sample 1536022603000 exceed the int
         * maximum of 2147483647.
         */
        private long last_browse_time;
        private String mini_url;
        private String nickname;
        private String province_name;
        /**
         * sex is an int code; the sample value is 1.
         */
        private int sex;
        /**
         * relation_link_list is null until set; nothing in this class fills it with a default
         * empty list.
         */
        private List<RelationLinkListBean> relation_link_list;

        public int getBrowse_num() {
            return browse_num;
        }

        public void setBrowse_num(int browse_num) {
            this.browse_num = browse_num;
        }

        public int getBrowse_time() {
            return browse_time;
        }

        public void setBrowse_time(int browse_time) {
            this.browse_time = browse_time;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public int getCom_user_id() {
            return com_user_id;
        }

        public void setCom_user_id(int com_user_id) {
            this.com_user_id = com_user_id;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public int getIs_crm_user() {
            return is_crm_user;
        }

        public void setIs_crm_user(int is_crm_user) {
            this.is_crm_user = is_crm_user;
        }

        public long getLast_browse_time() {
            return last_browse_time;
        }

        public void setLast_browse_time(long last_browse_time) {
            this.last_browse_time = last_browse_time;
        }

        public String getMini_url() {
            return mini_url;
        }

        public void setMini_url(String mini_url) {
            this.mini_url = mini_url;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getProvince_name() {
            return province_name;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public List<RelationLinkListBean> getRelation_link_list() {
            return relation_link_list;
        }

        public void setRelation_link_list(List<RelationLinkListBean> relation_link_list) {
            this.relation_link_list = relation_link_list;
        }

    }
}
