/*
 * Pairs one PhotosListBean with integer ids, a detail type and an order_by value. The ints read 0
 * and the nested bean reads null until set. Nothing here sorts by order_by or checks detail_type,
 * so any ordering or type meaning is left to the callers.
 */
package com.tellenia.fvmm.bean;

public class HomePageSettingPhotoBean {

    private PhotosListBean cms_image_atlas;
    private int cms_person_site_id;
    private int detail_id;
    private int detail_type;
    private int id;
    /**
     * Stored as given, so duplicate or negative values are accepted; sorting a list of these beans
     * by this value is the caller's job.
     */
    private int order_by;

    public PhotosListBean getCms_image_atlas() {
        return cms_image_atlas;
    }

    public void setCms_image_atlas(PhotosListBean cms_image_atlas) {
        this.cms_image_atlas = cms_image_atlas;
    }

    public int getCms_person_site_id() {
        return cms_person_site_id;
    }

    public void setCms_person_site_id(int cms_person_site_id) {
        this.cms_person_site_id = cms_person_site_id;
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
