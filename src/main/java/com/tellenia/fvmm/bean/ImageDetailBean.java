/*
 * Holds the details of a single image: source and cut dimensions, sizes and URLs, counters, owner
 * and department names, time fields, an enable flag and label data. Each accessor reads or writes
 * one field directly, with no checks or derived values, so width, height and size are never
 * recomputed from the cut values or the reverse. Ints start at 0, doubles at 0.0, and Strings and
 * lists at null until set.
 */
package com.tellenia.fvmm.bean;

import java.util.List;

public class ImageDetailBean {

    private String atlas_name;
    private String begin_time;
    private int browse_num;
    private int com_user_id;
    private String com_user_name;
    private String com_dept_name;
    /**
     * create_time and update_time are longs while begin_time and end_time are Strings, so ordering
     * them requires conversion by the caller.
     */
    private long create_time;
    /**
     * The cut_ fields describe a separate cut image and are set independently of width, height,
     * size and url; nothing here keeps an aspect ratio or size in step.
     */
    private int cut_height;
    /**
     * size and cut_size are doubles, so a fractional value such as 1.5 is kept; this class fixes
     * no unit.
     */
    private double cut_size;
    private String cut_url;
    private int cut_width;
    private String des;
    private int download_num;
    private String end_time;
    private int height;
    private int id;
    /**
     * A numeric atlas link stored beside atlas_name; the two are never checked against each other.
     */
    private int image_atlas_id;
    /**
     * An int flag: any value is accepted, and an unset flag reads 0.
     */
    private int is_enable;
    private String name;
    /**
     * select_ids is a single String while select_id_list is a List<?>. Setting one leaves the
     * other unchanged, so callers that use both must keep them consistent.
     */
    private String select_ids;
    private double size;
    private int tenantid;
    private String title;
    private long update_time;
    private String url;
    private int width;
    /**
     * Only this label list has a concrete element type; label_id_list and select_id_list are
     * wildcard lists whose elements read as Object.
     */
    private List<SubCmsLabelBean> cms_label_list;
    private List<?> label_id_list;
    private List<?> select_id_list;

    public String getAtlas_name() {
        return atlas_name;
    }

    public void setAtlas_name(String atlas_name) {
        this.atlas_name = atlas_name;
    }

    public String getBegin_time() {
        return begin_time;
    }

    public void setBegin_time(String begin_time) {
        this.begin_time = begin_time;
    }

    public int getBrowse_num() {
        return browse_num;
    }

    public void setBrowse_num(int browse_num) {
        this.browse_num = browse_num;
    }

    public String getCom_dept_name() {
        return com_dept_name;
    }

    public void setCom_dept_name(String com_dept_name) {
        this.com_dept_name = com_dept_name;
    }

    public int getCom_user_id() {
        return com_user_id;
    }

    public void setCom_user_id(int com_user_id) {
        this.com_user_id = com_user_id;
    }

    public String getCom_user_name() {
        return com_user_name;
    }

    public void setCom_user_name(String com_user_name) {
        this.com_user_name = com_user_name;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public int getCut_height() {
        return cut_height;
    }

    public void setCut_height(int cut_height) {
        this.cut_height = cut_height;
    }

    public double getCut_size() {
        return cut_size;
    }

    public void setCut_size(double cut_size) {
        this.cut_size = cut_size;
    }

    public String getCut_url() {
        return cut_url;
    }

    public void setCut_url(String cut_url) {
        this.cut_url = cut_url;
    }

    public int getCut_width() {
        return cut_width;
    }

    public void setCut_width(int cut_width) {
        this.cut_width = cut_width;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public int getDownload_num() {
        return download_num;
    }

    public void setDownload_num(int download_num) {
        this.download_num = download_num;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getImage_atlas_id() {
        return image_atlas_id;
    }

    public void setImage_atlas_id(int image_atlas_id) {
        this.image_atlas_id = image_atlas_id;
    }

    public int getIs_enable() {
        return is_enable;
    }

    public void setIs_enable(int is_enable) {
        this.is_enable = is_enable;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSelect_ids() {
        return select_ids;
    }

    public void setSelect_ids(String select_ids) {
        this.select_ids = select_ids;
    }

    public double getSize() {
        return size;
    }

    public void setSize(double size) {
        this.size = size;
    }

    public int getTenantid() {
        return tenantid;
    }

    public void setTenantid(int tenantid) {
        this.tenantid = tenantid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public List<SubCmsLabelBean> getCms_label_list() {
        return cms_label_list;
    }

    /**
     * Stores the caller's list reference, so later changes to that list are seen through
     * getCms_label_list.
     */
    public void setCms_label_list(List<SubCmsLabelBean> cms_label_list) {
        this.cms_label_list = cms_label_list;
    }

    public List<?> getLabel_id_list() {
        return label_id_list;
    }

    public void setLabel_id_list(List<?> label_id_list) {
        this.label_id_list = label_id_list;
    }

    public List<?> getSelect_id_list() {
        return select_id_list;
    }

    public void setSelect_id_list(List<?> select_id_list) {
        this.select_id_list = select_id_list;
    }

}
