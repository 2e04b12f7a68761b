/*
 * Holds one client entry as plain mutable state: scalar fields for identity, contact, stage and
 * timestamps, plus two typed nested lists and one untyped list, each exposed through a
 * getter/setter pair named after its snake_case field. No method computes or validates anything.
 * Every getter returns the stored value or list reference as set, and every setter overwrites it.
 * Unset primitive fields read as 0 and unset String or List fields read as null, so callers must
 * tell a real zero from an absent value themselves.
 */
package com.tellenia.fvmm.bean;

import java.util.List;

public class MyClientListItemBean {

    /**
     * Accessor names mirror the field names exactly, as getBrowse_num does for browse_num.
     * Renaming a field without its accessors, or the reverse, changes the property name that
     * bean-style reflective code sees.
     */
    private int browse_num;
    /**
     * Timestamps are long rather than int, so values beyond Integer.MAX_VALUE (2147483647) fit;
     * the class stores them without any conversion or unit handling.
     */
    private long create_time;
    private int crm_clue_id;
    private String headimgurl;
    private int id;
    private int is_clue;
    private int is_lock;
    private String name;
    private String nickname;
    private int now_stage;
    private String now_stage_name;
    private int subscribe;
    /**
     * The phone number is kept as a String, so leading zeros or a plus sign survive where an int
     * would drop them.
     */
    private String tel;
    private int type;
    private long update_time;
    private int wx_user_id;

    /**
     * Elements are the nested CrmAttentionStyleListBean declared below. That is a different class
     * from NewClueBean.RowsBean.CrmAttentionStyleListBean even though both have the same two
     * fields, so elements cannot move between the two lists without copying.
     */
    private List<CrmAttentionStyleListBean> crm_attention_style_list;

    private List<CrmFollowHisListBean> crm_follow_his_list;
    private int cms_project_id;
    /**
     * This list is untyped, so its elements may be of any type and readers must check or cast each
     * one, unlike the typed attention list above.
     */
    private List<?> attention_style_list;


    public int getBrowse_num() {
        return browse_num;
    }

    public void setBrowse_num(int browse_num) {
        this.browse_num = browse_num;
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

    public int getIs_clue() {
        return is_clue;
    }

    public void setIs_clue(int is_clue) {
        this.is_clue = is_clue;
    }

    public int getIs_lock() {
        return is_lock;
    }

    public void setIs_lock(int is_lock) {
        this.is_lock = is_lock;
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

    public int getSubscribe() {
        return subscribe;
    }

    public void setSubscribe(int subscribe) {
        this.subscribe = subscribe;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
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

    public int getWx_user_id() {
        return wx_user_id;
    }

    public void setWx_user_id(int wx_user_id) {
        this.wx_user_id = wx_user_id;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes a caller makes to it are
     * visible through this bean.
     */
    public List<CrmAttentionStyleListBean> getCrm_attention_style_list() {
        return crm_attention_style_list;
    }

    public void setCrm_attention_style_list(List<CrmAttentionStyleListBean> crm_attention_style_list) {
        this.crm_attention_style_list = crm_attention_style_list;
    }

    public List<CrmFollowHisListBean> getCrm_follow_his_list() {
        return crm_follow_his_list;
    }

    public void setCrm_follow_his_list(List<CrmFollowHisListBean> crm_follow_his_list) {
        this.crm_follow_his_list = crm_follow_his_list;
    }

    public int getCms_project_id() {
        return cms_project_id;
    }

    public void setCms_project_id(int cms_project_id) {
        this.cms_project_id = cms_project_id;
    }

    public List<?> getAttention_style_list() {
        return attention_style_list;
    }

    public void setAttention_style_list(List<?> attention_style_list) {
        this.attention_style_list = attention_style_list;
    }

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

    public static class CrmFollowHisListBean {
        private String follow_content;

        public String getFollow_content() {
            return follow_content;
        }

        public void setFollow_content(String follow_content) {
            this.follow_content = follow_content;
        }
    }
}
