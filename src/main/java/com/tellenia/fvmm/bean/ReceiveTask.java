/*
 * Carries one task record: identifiers, dates, status codes, user and cover details, a nested
 * CmsContentBean, and pairs of plain and finished counts such as share_num and finish_share_num.
 * Nearly every method only reads or writes one field. The exceptions are getHeadimgurl and
 * getNickname, which return values from the nested wx_user whenever that object is present and
 * fall back to this object's own fields otherwise. No constructor is declared, so the implicit
 * no-argument one leaves numbers at 0 and references at null until setters or other field writers
 * fill them. It implements neither Parcelable nor Serializable.
 */
package com.tellenia.fvmm.bean;

import java.util.List;

public class ReceiveTask {

    /**
     * Counts come in pairs of a plain field and a finish_ field (browse, form, share, coupon, the
     * two appointment kinds, wx_mini_auth). Nothing here compares them or keeps the finished value
     * at or below the other, so any progress or ratio is left to callers.
     */
    private int browse_num;
    /**
     * Held next to cms_content_id, but no code here keeps that id equal to cms_content.getId(), so
     * the two can disagree when filled separately.
     */
    private CmsContentBean cms_content;
    private int cms_content_id;
    private int com_dept_id;
    private int com_user_id;
    /**
     * A single String, unlike the int com_user_id; whatever list format it carries is not parsed
     * here.
     */
    private String com_user_ids;
    /**
     * URLs such as cover_url and qr_code_url are raw Strings with no format check.
     */
    private String cover_url;
    /**
     * Times and dates in this class (create_time, start_date, end_date, update_time) are plain
     * longs passed through unchanged; no unit or time zone is applied here.
     */
    private long create_time;
    private int detail_id;
    private int detail_type;
    private long end_date;
    /**
     * execute_status, status, type and detail_type are raw integer codes; this class defines no
     * constants or checks for their values.
     */
    private int execute_status;
    private int finish_browse_num;
    private int finish_form_num;
    private int finish_share_num;
    private int form_num;
    /**
     * Read back through getHeadimgurl only while wx_user is null.
     */
    private String headimgurl;
    private int id;
    private int task_send_id;
    /**
     * Flag-like values such as is_indicator, is_manage and is_replace_card are ints with no range
     * check, so any integer can be stored and returned.
     */
    private int is_indicator;
    private int is_manage;
    private int is_replace_card;
    private String name;
    private String com_user_name;
    /**
     * Like headimgurl, this value is shadowed by wx_user whenever that object is non-null.
     */
    private String nickname;
    private String qr_code_url;
    private int share_num;
    private long start_date;
    private int status;
    private int tenantid;
    private String title;
    private int type;
    private long update_time;
    private String user_name;
    private int appointment_quantity_num;//预约新人数
    private int appointment_shop_num;//预约到店数
    private int coupon_num;//优惠券数
    private int finish_appointment_quantity_num;//完成预约新人数
    private int finish_appointment_shop_num;//完成预约到店数
    private int finish_coupon_num;//完成优惠券数
    private int finish_wx_mini_auth_num;
    private int wx_mini_auth_num;
    /**
     * When non-null, it takes precedence over the local headimgurl and nickname in their getters;
     * no other getter consults it.
     */
    private WXUser wx_user;

    public int getBrowse_num() {
        return browse_num;
    }

    public void setBrowse_num(int browse_num) {
        this.browse_num = browse_num;
    }

    /**
     * Returns the nested object itself, so changes made through it are seen by every holder of
     * this task.
     */
    public CmsContentBean getCms_content() {
        return cms_content;
    }

    /**
     * Stores the reference as given. Passing null clears it and leaves cms_content_id untouched.
     */
    public void setCms_content(CmsContentBean cms_content) {
        this.cms_content = cms_content;
    }

    public int getCms_content_id() {
        return cms_content_id;
    }

    public void setCms_content_id(int cms_content_id) {
        this.cms_content_id = cms_content_id;
    }

    public int getCom_dept_id() {
        return com_dept_id;
    }

    public void setCom_dept_id(int com_dept_id) {
        this.com_dept_id = com_dept_id;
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

    /**
     * Stored as given; null and an empty string both pass through unchanged.
     */
    public void setCom_user_ids(String com_user_ids) {
        this.com_user_ids = com_user_ids;
    }

    public String getCover_url() {
        return cover_url;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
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

    public long getEnd_date() {
        return end_date;
    }

    public void setEnd_date(long end_date) {
        this.end_date = end_date;
    }

    public int getExecute_status() {
        return execute_status;
    }

    public void setExecute_status(int execute_status) {
        this.execute_status = execute_status;
    }

    public int getFinish_browse_num() {
        return finish_browse_num;
    }

    public void setFinish_browse_num(int finish_browse_num) {
        this.finish_browse_num = finish_browse_num;
    }

    public int getFinish_form_num() {
        return finish_form_num;
    }

    public void setFinish_form_num(int finish_form_num) {
        this.finish_form_num = finish_form_num;
    }

    public int getFinish_share_num() {
        return finish_share_num;
    }

    public void setFinish_share_num(int finish_share_num) {
        this.finish_share_num = finish_share_num;
    }

    public int getForm_num() {
        return form_num;
    }

    public void setForm_num(int form_num) {
        this.form_num = form_num;
    }

    /**
     * Chooses by whether wx_user is present, not by whether its value is empty. For example, with
     * wx_user set and its getHeadimgurl() returning null, the result is null even if the local
     * headimgurl holds a URL. The local field is returned only when wx_user == null.
     */
    public String getHeadimgurl() {
        return null != wx_user ? wx_user.getHeadimgurl() : headimgurl;
    }

    /**
     * Writes only the local field, so while wx_user is non-null the new value is not visible
     * through getHeadimgurl.
     */
    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTask_send_id() {
        return task_send_id;
    }

    public void setTask_send_id(int task_send_id) {
        this.task_send_id = task_send_id;
    }

    public int getIs_indicator() {
        return is_indicator;
    }

    public void setIs_indicator(int is_indicator) {
        this.is_indicator = is_indicator;
    }

    public int getIs_manage() {
        return is_manage;
    }

    public void setIs_manage(int is_manage) {
        this.is_manage = is_manage;
    }

    public int getIs_replace_card() {
        return is_replace_card;
    }

    public void setIs_replace_card(int is_replace_card) {
        this.is_replace_card = is_replace_card;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCom_user_name() {
        return com_user_name;
    }

    public void setCom_user_name(String com_user_name) {
        this.com_user_name = com_user_name;
    }

    /**
     * Same rule as getHeadimgurl: a set wx_user wins even when its nickname is null or empty, and
     * the local nickname is returned only when wx_user is null.
     */
    public String getNickname() {
        return null != wx_user ? wx_user.getNickname() : nickname;
    }

    /**
     * As with setHeadimgurl, the stored value stays hidden behind a non-null wx_user.
     */
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getQr_code_url() {
        return qr_code_url;
    }

    public void setQr_code_url(String qr_code_url) {
        this.qr_code_url = qr_code_url;
    }

    public int getShare_num() {
        return share_num;
    }

    public void setShare_num(int share_num) {
        this.share_num = share_num;
    }

    public long getStart_date() {
        return start_date;
    }

    public void setStart_date(long start_date) {
        this.start_date = start_date;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public int getAppointment_quantity_num() {
        return appointment_quantity_num;
    }

    public void setAppointment_quantity_num(int appointment_quantity_num) {
        this.appointment_quantity_num = appointment_quantity_num;
    }

    public int getAppointment_shop_num() {
        return appointment_shop_num;
    }

    public void setAppointment_shop_num(int appointment_shop_num) {
        this.appointment_shop_num = appointment_shop_num;
    }

    public int getCoupon_num() {
        return coupon_num;
    }

    public void setCoupon_num(int coupon_num) {
        this.coupon_num = coupon_num;
    }

    public int getFinish_appointment_quantity_num() {
        return finish_appointment_quantity_num;
    }

    public void setFinish_appointment_quantity_num(int finish_appointment_quantity_num) {
        this.finish_appointment_quantity_num = finish_appointment_quantity_num;
    }

    public int getFinish_appointment_shop_num() {
        return finish_appointment_shop_num;
    }

    public void setFinish_appointment_shop_num(int finish_appointment_shop_num) {
        this.finish_appointment_shop_num = finish_appointment_shop_num;
    }

    public int getFinish_coupon_num() {
        return finish_coupon_num;
    }

    public void setFinish_coupon_num(int finish_coupon_num) {
        this.finish_coupon_num = finish_coupon_num;
    }

    public void setFinish_wx_mini_auth_num(int finish_wx_mini_auth_num) {
        this.finish_wx_mini_auth_num = finish_wx_mini_auth_num;
    }

    public int getFinish_wx_mini_auth_num() {
        return finish_wx_mini_auth_num;
    }

    public void setWx_mini_auth_num(int wx_mini_auth_num) {
        this.wx_mini_auth_num = wx_mini_auth_num;
    }

    public int getWx_mini_auth_num() {
        return wx_mini_auth_num;
    }

    /**
     * Static nested, so it holds no reference to an outer ReceiveTask and can be built on its own;
     * it reaches a task only through setCms_content.
     */
    public static class CmsContentBean {

        /**
         * begin_time and end_time are Strings, while create_time and update_time are longs.
         * Comparing the two pairs needs parsing that this class does not do.
         */
        private String begin_time;
        private int browse_count_time;
        private int browse_num;
        private int com_user_id;
        private long create_time;
        private String des;
        private int detail_id;
        private int detail_type;
        private String end_time;
        private int id;
        /**
         * is_del, is_enable and is_public are stored as ints without validation, like the flags on
         * the outer task.
         */
        private int is_del;
        private int is_enable;
        private int is_public;
        private int node_level;
        private String share_icon;
        private int share_num;
        private String short_url;
        private int tenantid;
        private String title;
        private long update_time;
        /**
         * With the wildcard element type, callers can read elements only as Object and cannot add
         * anything but null; the actual element type is decided by whoever fills the list.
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

        /**
         * Returns the stored list itself, so changes made through the result alter this object's
         * state; it is null until set.
         */
        public List<?> getDept_ids() {
            return dept_ids;
        }

        /**
         * Keeps the caller's reference rather than a copy, so later changes to that list show
         * through getDept_ids.
         */
        public void setDept_ids(List<?> dept_ids) {
            this.dept_ids = dept_ids;
        }
    }
}
