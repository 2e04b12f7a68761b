/*
 * Pairs one CaseProjectBean.RowsBean with integer ids, a detail type and an order_by value. The
 * ints read 0 and the project reads null until set. No ordering or type check happens here.
 */
package com.tellenia.fvmm.bean;

public class HomePageSettingProjectBean {

    private int cms_person_site_id;
    /**
     * The nested project is held by reference, so changes made through the returned object alter
     * the project seen by this bean.
     */
    private CaseProjectBean.RowsBean cms_project;
    private int detail_id;
    private int detail_type;
    private int id;
    private int order_by;

    public int getCms_person_site_id() {
        return cms_person_site_id;
    }

    public void setCms_person_site_id(int cms_person_site_id) {
        this.cms_person_site_id = cms_person_site_id;
    }

    public CaseProjectBean.RowsBean getCms_project() {
        return cms_project;
    }

    public void setCms_project(CaseProjectBean.RowsBean cms_project) {
        this.cms_project = cms_project;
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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOrder_by() {
        return order_by;
    }

    public void setOrder_by(int order_by) {
        this.order_by = order_by;
    }

}
