/*
 * Holds one report template record as plain fields with getters and setters and no behaviour of
 * its own. Unlike the related-content beans, it implements no interface, so it has no Parcel
 * support.
 */
package com.tellenia.fvmm.bean;

/**
 * Only the implicit no-arg constructor exists, so each field stays null or 0 until its setter
 * runs.
 */
public class ReporTemplateBean {

    private String bottom_nav;
    /**
     * Kept as a String; this class does not parse or check any structure inside it.
     */
    private String rel_cms;
    private String name;
    /**
     * create_time and update_time are long, while the other numeric fields are int.
     */
    private long create_time;
    private int order_by;
    private int id;
    private int is_enable;
    private int detail_type;
    private long update_time;
    private int tenantid;
    /**
     * Stored and returned as given; an empty or null template passes through unchanged.
     */
    private String template;

    public String getBottom_nav() {
        return bottom_nav;
    }

    public void setBottom_nav(String bottom_nav) {
        this.bottom_nav = bottom_nav;
    }

    public String getRel_cms() {
        return rel_cms;
    }

    public void setRel_cms(String rel_cms) {
        this.rel_cms = rel_cms;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public int getOrder_by() {
        return order_by;
    }

    public void setOrder_by(int order_by) {
        this.order_by = order_by;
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

    public int getDetail_type() {
        return detail_type;
    }

    public void setDetail_type(int detail_type) {
        this.detail_type = detail_type;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public int getTenantid() {
        return tenantid;
    }

    public void setTenantid(int tenantid) {
        this.tenantid = tenantid;
    }

    public String getTemplate() {
        return template;
    }



    public void setTemplate(String template) {
        this.template = template;
    }



}
