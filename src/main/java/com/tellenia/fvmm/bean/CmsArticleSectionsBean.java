/*
 * Holds a content entry with a type, an image URL and text, and lets Android move it between
 * components through a Parcel. writeToParcel writes all eight fields, the protected Parcel
 * constructor reads them back, and CREATOR lets the platform rebuild instances from a Parcel. The
 * read order in that constructor must match the write order field for field.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CmsArticleSectionsBean implements Parcelable {

    private int cms_article_id;
    private String content;
    private long create_time;
    private int id;
    private String image_url;
    private int set_type;
    private int tenantid;
    private long update_time;

    /**
     * Leaves cms_article_id, id, tenantid and both times at 0, so an instance made here and then
     * written to a Parcel carries zeros for them.
     */
    public CmsArticleSectionsBean(int set_type, String image_url, String content) {
        this.set_type = set_type;
        this.image_url = image_url;
        this.content = content;
    }

    /**
     * Reads int, String, long, int, String, int, int, long in exactly the order writeToParcel
     * writes them; a Parcel stores no field names, so swapping two reads of the same type silently
     * mixes values, and swapping different types garbles every later read.
     */
    protected CmsArticleSectionsBean(Parcel in) {
        cms_article_id = in.readInt();
        content = in.readString();
        create_time = in.readLong();
        id = in.readInt();
        image_url = in.readString();
        set_type = in.readInt();
        tenantid = in.readInt();
        update_time = in.readLong();
    }

    /**
     * Part of the Parcelable contract; createFromParcel delegates to the protected constructor
     * above.
     */
    public static final Creator<CmsArticleSectionsBean> CREATOR = new Creator<CmsArticleSectionsBean>() {
        @Override
        public CmsArticleSectionsBean createFromParcel(Parcel in) {
            return new CmsArticleSectionsBean(in);
        }

        @Override
        public CmsArticleSectionsBean[] newArray(int size) {
            // Returns an array whose slots are all null.
            return new CmsArticleSectionsBean[size];
        }
    };

    public int getCms_article_id() {
        return cms_article_id;
    }

    public void setCms_article_id(int cms_article_id) {
        this.cms_article_id = cms_article_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public int getSet_type() {
        return set_type;
    }

    public void setSet_type(int set_type) {
        this.set_type = set_type;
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

    @Override
    public int describeContents() {
        // 0 means the written data contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(cms_article_id);
        parcel.writeString(content);
        parcel.writeLong(create_time);
        parcel.writeInt(id);
        parcel.writeString(image_url);
        parcel.writeInt(set_type);
        parcel.writeInt(tenantid);
        parcel.writeLong(update_time);
    }
}
