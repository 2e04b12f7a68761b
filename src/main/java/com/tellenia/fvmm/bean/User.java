/*
 * Holds a user's id, type code, tenant id, token, name, avatar url, company name and intro, and a
 * wx_user_id string. Only name, headimgurl and wx_user_id have setters, so those three can change
 * after the object exists while the rest stay as first assigned.
 */
package com.tellenia.fvmm.bean;

public class User {

    private int user_id;
    private int user_type;
    private int tenantid;
    private String token;
    private String name;
    private String headimgurl;
    private String com_name;
    private String com_intro;
    private String wx_user_id;

    public int getUser_id() {
        return user_id;
    }

    public int getUser_type() {
        return user_type;
    }

    public int getTenantid() {
        return tenantid;
    }

    public String getToken() {
        return token;
    }

    public String getName() {
        return name;
    }

    /**
     * One of only three setters; ids, token and company fields have none.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getCom_name() {
        return com_name;
    }

    public String getCom_intro() {
        return com_intro;
    }

    public String getWx_user_id() {
        return wx_user_id;
    }

    public void setWx_user_id(String wx_user_id) {
        this.wx_user_id = wx_user_id;
    }
}
