/*
 * Groups six values into one object through the constructor, with getters and setters to read or
 * change them later. No checks are made, so null strings and any int are kept as given.
 */
package com.tellenia.fvmm.bean;

public class RedPackageParam {

    private String tenantid;
    private String com_user_id;
    private String name;
    private int state;
    private int type;
    private String com_user_name;

    /**
     * The arguments are tenantid, com_user_id, name, state, type and com_user_name. Four of them
     * are Strings, so swapping any two of those still compiles and silently stores the wrong
     * values.
     */
    public RedPackageParam(String tenantid, String com_user_id, String name, int state, int type, String com_user_name) {
        this.tenantid = tenantid;
        this.com_user_id = com_user_id;
        this.name = name;
        this.state = state;
        this.type = type;
        this.com_user_name = com_user_name;
    }

    public String getTenantid() {
        return tenantid;
    }

    public void setTenantid(String tenantid) {
        this.tenantid = tenantid;
    }

    public String getCom_user_id() {
        return com_user_id;
    }

    public void setCom_user_id(String com_user_id) {
        this.com_user_id = com_user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCom_user_name() {
        return com_user_name;
    }

    public void setCom_user_name(String com_user_name) {
        this.com_user_name = com_user_name;
    }
}
