/*
 * Groups four values, an appid, a tenant id, a user id and a code, which the constructor sets
 * together and which plain setters can later change.
 */
package com.tellenia.fvmm.bean;

public class ChangeWxUserIdParam {
    private String appid;
    private int tenantid;
    private int com_user_id;
    private String code;

    /**
     * There is no no-argument constructor, so every instance starts with all four values; null is
     * not rejected for the String fields.
     */
    public ChangeWxUserIdParam(String appid, int tenantid, int com_user_id, String code) {
        this.appid = appid;
        this.tenantid = tenantid;
        this.com_user_id = com_user_id;
        this.code = code;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public int getTenantid() {
        return tenantid;
    }

    public void setTenantid(int tenantid) {
        this.tenantid = tenantid;
    }

    public int getCom_user_id() {
        return com_user_id;
    }

    public void setCom_user_id(int com_user_id) {
        this.com_user_id = com_user_id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
