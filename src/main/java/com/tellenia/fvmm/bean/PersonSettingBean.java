/*
 * Holds one settings record: several int flags, an id and a user id, a QR code URL string,
 * creation and update times as longs, and two typed lists of recommended items. It is a mutable
 * bean with only the default constructor, so the ints and longs start at zero and the String and
 * both lists start at null until set. Every accessor reads or writes one field directly, with no
 * validation or copying.
 */
package com.tellenia.fvmm.bean;

import java.util.List;

public class PersonSettingBean {

    /**
     * The show and select fields are plain ints; no allowed values are enforced in this class.
     */
    private int com_atlas_show;
    private int com_project_show;
    /**
     * Times are stored as long, so values past the int range, such as millisecond epoch counts,
     * fit without overflow.
     */
    private long create_time;
    private int id;
    private int person_atlas_select;
    private int person_atlas_show;
    private int person_project_select;
    private int person_project_show;
    private String qr_code_url;
    private int type;
    private long update_time;
    private int user_id;
    /**
     * Neither list has an initializer, so each stays null rather than empty until its setter runs;
     * check for null before iterating.
     */
    private List<HomePageSettingPhotoBean> recommend_image_atlas_list;
    private List<HomePageSettingProjectBean> recommend_project_list;
    private int cms_content_id;

    public int getCms_content_id() {
        return cms_content_id;
    }

    public void setCms_content_id(int cms_content_id) {
        this.cms_content_id = cms_content_id;
    }

    public int getCom_atlas_show() {
        return com_atlas_show;
    }

    public void setCom_atlas_show(int com_atlas_show) {
        this.com_atlas_show = com_atlas_show;
    }

    public int getCom_project_show() {
        return com_project_show;
    }

    public void setCom_project_show(int com_project_show) {
        this.com_project_show = com_project_show;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPerson_atlas_select() {
        return person_atlas_select;
    }

    public void setPerson_atlas_select(int person_atlas_select) {
        this.person_atlas_select = person_atlas_select;
    }

    public int getPerson_atlas_show() {
        return person_atlas_show;
    }

    public void setPerson_atlas_show(int person_atlas_show) {
        this.person_atlas_show = person_atlas_show;
    }

    public int getPerson_project_select() {
        return person_project_select;
    }

    public void setPerson_project_select(int person_project_select) {
        this.person_project_select = person_project_select;
    }

    public int getPerson_project_show() {
        return person_project_show;
    }

    public void setPerson_project_show(int person_project_show) {
        this.person_project_show = person_project_show;
    }

    public String getQr_code_url() {
        return qr_code_url;
    }

    public void setQr_code_url(String qr_code_url) {
        this.qr_code_url = qr_code_url;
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

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the returned list show
     * up in this bean.
     */
    public List<HomePageSettingPhotoBean> getRecommend_image_atlas_list() {
        return recommend_image_atlas_list;
    }

    /**
     * Keeps the caller's list reference, so later edits the caller makes to that list also change
     * this bean.
     */
    public void setRecommend_image_atlas_list(List<HomePageSettingPhotoBean> recommend_image_atlas_list) {
        this.recommend_image_atlas_list = recommend_image_atlas_list;
    }

    public List<HomePageSettingProjectBean> getRecommend_project_list() {
        return recommend_project_list;
    }

    public void setRecommend_project_list(List<HomePageSettingProjectBean> recommend_project_list) {
        this.recommend_project_list = recommend_project_list;
    }
}
