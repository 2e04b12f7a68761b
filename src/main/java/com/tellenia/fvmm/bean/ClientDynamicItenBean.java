/*
 * Holds one row of client dynamics: a client's identifiers, display name, avatar URL, nickname and
 * subscribe flag, plus a list of ActionHisListBean entries for that client's history. Both classes
 * are plain mutable holders with no logic of their own. Each getter returns its field and each
 * setter overwrites it, so a value is whatever the populating code last set.
 */
package com.tellenia.fvmm.bean;

import java.util.List;

/**
 * Inherits whatever shared row state RowBaseBean defines. Only the fields below are declared here,
 * and the int fields read as 0 until a setter runs.
 */
public class ClientDynamicItenBean extends RowBaseBean{

    private int crm_clue_id;
    private int id;
    private String crm_name;
    private String headimgurl;
    private String nickname;
    private int subscribe;
    /**
     * Starts as null, not as an empty list, so callers must check it before iterating.
     */
    private List<ActionHisListBean> action_his_list;

    public int getCrm_clue_id() {
        return crm_clue_id;
    }

    public void setCrm_clue_id(int crm_clue_id) {
        this.crm_clue_id = crm_clue_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    /**
     * Returns the stored list reference itself, so changes made through it show up in this bean.
     */
    public List<ActionHisListBean> getAction_his_list() {
        return action_his_list;
    }

    /**
     * Keeps the caller's list as given, with no copy, so later changes by the caller are visible
     * here. Passing null clears the history.
     */
    public void setAction_his_list(List<ActionHisListBean> action_his_list) {
        this.action_his_list = action_his_list;
    }

    /**
     * Static, so entries can be built without an outer ClientDynamicItenBean instance. Each entry
     * carries its own id, separate from the outer bean's id.
     */
    public static class ActionHisListBean {

        private int com_user_id;
        private int content_id;
        private String content_name;
        private String content_result;
        private int content_type;
        private String content_type_name;
        /**
         * Held as a long, unlike the int fields, so values beyond the int range fit. update_time
         * below uses the same type.
         */
        private long create_time;
        private int form_type;
        private int id;
        /**
         * Kept as a String rather than a number, so any formatting or leading zeros survive
         * unchanged.
         */
        private String tel;
        private int tenantid;
        private long update_time;
        private int wx_user_id;

        public int getCom_user_id() {
            return com_user_id;
        }

        public void setCom_user_id(int com_user_id) {
            this.com_user_id = com_user_id;
        }

        public int getContent_id() {
            return content_id;
        }

        public void setContent_id(int content_id) {
            this.content_id = content_id;
        }

        public String getContent_name() {
            return content_name;
        }

        public void setContent_name(String content_name) {
            this.content_name = content_name;
        }

        public String getContent_result() {
            return content_result;
        }

        public void setContent_result(String content_result) {
            this.content_result = content_result;
        }

        public int getContent_type() {
            return content_type;
        }

        public void setContent_type(int content_type) {
            this.content_type = content_type;
        }

        public String getContent_type_name() {
            return content_type_name;
        }

        public void setContent_type_name(String content_type_name) {
            this.content_type_name = content_type_name;
        }

        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public int getForm_type() {
            return form_type;
        }

        public void setForm_type(int form_type) {
            this.form_type = form_type;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public int getWx_user_id() {
            return wx_user_id;
        }

        public void setWx_user_id(int wx_user_id) {
            this.wx_user_id = wx_user_id;
        }
    }

}
