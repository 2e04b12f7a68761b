/*
 * Groups a single directory state record with a list of DirectoryItemBean rows and offers plain
 * getters and setters for both parts. The class declares Parcelable, and its CREATOR builds
 * objects through the Parcel constructor. Two static nested holders sit alongside:
 * DirectoryStateBean, the type of the state field, and RowsBean, a separate row record that
 * carries directory_name.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class DirectoryListBean implements Parcelable {
    /**
     * Holds the single state record, which stays null until setDirectory_state assigns it.
     */
    private DirectoryStateBean directory_state;
    /**
     * Holds entries as DirectoryItemBean, not as the nested RowsBean.
     */
    private ArrayList<DirectoryItemBean> rows;

    protected DirectoryListBean(Parcel in) {
    }

    public DirectoryStateBean getDirectory_state() {
        return directory_state;
    }

    public void setDirectory_state(DirectoryStateBean directory_state) {
        this.directory_state = directory_state;
    }

    /**
     * Returns the stored list object itself, not a copy, so a caller's changes to it show up here;
     * returns null when no list was set.
     */
    public ArrayList<DirectoryItemBean> getRows() {
        return rows;
    }

    public void setRows(ArrayList<DirectoryItemBean> rows) {
        this.rows = rows;
    }

    /**
     * Must keep the exact name CREATOR and stay public static final for Android to unparcel this
     * type.
     */
    public static final Creator<DirectoryListBean> CREATOR = new Creator<DirectoryListBean>() {
        @Override
        public DirectoryListBean createFromParcel(Parcel in) {
            return new DirectoryListBean(in);
        }

        @Override
        public DirectoryListBean[] newArray(int size) {
            return new DirectoryListBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * Static nested class, so it needs no enclosing DirectoryListBean instance. It is a plain
     * holder and does not implement Parcelable itself.
     */
    public static class DirectoryStateBean {
        /**
         * Stored separately from this record's own id field, and both are plain ints.
         */
        private int cms_article_directory_id;
        private int com_user_id;
        private long create_time;
        private int id;
        private int is_open;
        private int tenantid;
        private long update_time;

        public int getCms_article_directory_id() {
            return cms_article_directory_id;
        }

        public void setCms_article_directory_id(int cms_article_directory_id) {
            this.cms_article_directory_id = cms_article_directory_id;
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

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIs_open() {
            return is_open;
        }

        public void setIs_open(int is_open) {
            this.is_open = is_open;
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

    /**
     * Static nested row record that uses directory_name where DirectoryItemBean uses name. Its
     * other fields overlap DirectoryItemBean's, and this class does no conversion between the two.
     */
    public static class RowsBean {
        private int com_user_id;
        private long create_time;
        private String directory_name;
        private int id;
        private int is_default;
        private int is_enable;
        private int tenantid;
        private long update_time;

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

        public String getDirectory_name() {
            return directory_name;
        }

        public void setDirectory_name(String directory_name) {
            this.directory_name = directory_name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIs_default() {
            return is_default;
        }

        public void setIs_default(int is_default) {
            this.is_default = is_default;
        }

        public int getIs_enable() {
            return is_enable;
        }

        public void setIs_enable(int is_enable) {
            this.is_enable = is_enable;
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
}
