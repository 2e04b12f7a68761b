/*
 * Holds one mutable record tied to a cms content and form: a name, a description, a button label,
 * two int flags, ownership ids and two timestamps. Each field has a plain getter and setter with
 * no checks, so values come back exactly as set. Unset fields stay at zero or null.
 */
package com.tellenia.fvmm.bean;

public class ArticlePlugMeasureBean {
    /**
     * button_name, des and name stay null until set, so callers that display them need their own
     * fallback.
     */
    private String button_name;
    private int cms_content_id;
    private int cms_form_id;
    private int com_user_id;
    /**
     * Both timestamps come from the caller. No setter here changes update_time as a side effect.
     */
    private long create_time;
    private String des;
    private int id;
    /**
     * The two flags are plain ints, so any value can be stored, not only 0 or 1.
     */
    private int is_enable;
    private int is_send_code;
    private  String name;
    private  int tenantid;
    private  long update_time;

    public String getButton_name() {
        return button_name;
    }

    public void setButton_name(String button_name) {
        this.button_name = button_name;
    }

    public int getCms_content_id() {
        return cms_content_id;
    }

    public void setCms_content_id(int cms_content_id) {
        this.cms_content_id = cms_content_id;
    }

    public int getCms_form_id() {
        return cms_form_id;
    }

    public void setCms_form_id(int cms_form_id) {
        this.cms_form_id = cms_form_id;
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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIs_enable() {
        return is_enable;
    }

    public void setIs_enable(int is_enable) {
        this.is_enable = is_enable;
    }

    public int getIs_send_code() {
        return is_send_code;
    }

    public void setIs_send_code(int is_send_code) {
        this.is_send_code = is_send_code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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
}
