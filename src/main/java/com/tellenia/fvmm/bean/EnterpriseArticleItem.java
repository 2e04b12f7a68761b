/*
 * Holds one enterprise material article as a flat record of ids, counters, texts, URLs and two
 * timestamps, and lets Android pass it between components through a Parcel. writeToParcel flattens
 * the strings, ints and longs in a fixed sequence, and the protected constructor, reached through
 * CREATOR, reads them back in that same sequence, so the two method bodies share one layout. The
 * two List fields live only in memory: they have accessors but are neither written nor read, so an
 * object rebuilt from a Parcel has both as null until set. The other accessors store and return
 * fields with no checks.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 企业素材文章实体类
 */

public class EnterpriseArticleItem implements Parcelable {
    private String com_library_type_name;

    private int com_library_type_one_id;

    private int com_library_type_three_id;

    private int com_library_type_two_id;

    private int com_user_id;

    private String com_user_name;

    private String cover_url;

    private long create_time;

    private int download_num;

    private String headimgurl;

    private int id;

    private String quote_url;

    private int read_num;

    private int release_num;

    private String str_type_ids;

    private String summary;

    private int tenantid;

    private String title;

    private long update_time;

    /**
     * Wildcard element type, so callers can read elements only as Object and can add nothing but
     * null; it is not part of the parcel layout and does not cross a Parcel.
     */
    private List<?> article_sections;

    /**
     * Same wildcard typing and same exclusion from the parcel layout as article_sections.
     */
    private List<?> type_ids;
    
    /**
     * The only constructor declared, so instances here come from a Parcel. It consumes 19 values
     * (8 strings, 9 ints, 2 longs) by position, since the stream carries no field names; each read
     * must match the type and position of the write in writeToParcel. For example, swapping the
     * one_id and three_id reads would silently exchange the two values, because both are ints and
     * nothing fails.
     */
    protected EnterpriseArticleItem(Parcel in) {
        com_library_type_name = in.readString();
        // The type-id order here is one, three, two, not numeric; it mirrors writeToParcel and
        // must change only together with it.
        com_library_type_one_id = in.readInt();
        com_library_type_three_id = in.readInt();
        com_library_type_two_id = in.readInt();
        com_user_id = in.readInt();
        com_user_name = in.readString();
        cover_url = in.readString();
        // Read with readLong to match writeLong; a readInt here would take only four of the eight
        // bytes and shift download_num and every later read.
        create_time = in.readLong();
        download_num = in.readInt();
        headimgurl = in.readString();
        id = in.readInt();
        quote_url = in.readString();
        read_num = in.readInt();
        release_num = in.readInt();
        str_type_ids = in.readString();
        summary = in.readString();
        tenantid = in.readInt();
        title = in.readString();
        // Last value in the layout; article_sections and type_ids keep their default null because
        // nothing is read for them.
        update_time = in.readLong();
    }

    /**
     * Used by Parcel readers to rebuild instances; newArray returns an array of the requested size
     * whose slots all start as null, for typed-array reads.
     */
    public static final Creator<EnterpriseArticleItem> CREATOR = new Creator<EnterpriseArticleItem>() {
        @Override
        public EnterpriseArticleItem createFromParcel(Parcel in) {
            return new EnterpriseArticleItem(in);
        }

        @Override
        public EnterpriseArticleItem[] newArray(int size) {
            return new EnterpriseArticleItem[size];
        }
    };

    public String getCom_library_type_name() {
        return com_library_type_name;
    }

    public void setCom_library_type_name(String com_library_type_name) {
        this.com_library_type_name = com_library_type_name;
    }

    public int getCom_library_type_one_id() {
        return com_library_type_one_id;
    }

    public void setCom_library_type_one_id(int com_library_type_one_id) {
        this.com_library_type_one_id = com_library_type_one_id;
    }

    public int getCom_library_type_three_id() {
        return com_library_type_three_id;
    }

    public void setCom_library_type_three_id(int com_library_type_three_id) {
        this.com_library_type_three_id = com_library_type_three_id;
    }

    public int getCom_library_type_two_id() {
        return com_library_type_two_id;
    }

    public void setCom_library_type_two_id(int com_library_type_two_id) {
        this.com_library_type_two_id = com_library_type_two_id;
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

    public String getCover_url() {
        return cover_url;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public int getDownload_num() {
        return download_num;
    }

    public void setDownload_num(int download_num) {
        this.download_num = download_num;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getQuote_url() {
        return quote_url;
    }

    public void setQuote_url(String quote_url) {
        this.quote_url = quote_url;
    }

    public int getRead_num() {
        return read_num;
    }

    public void setRead_num(int read_num) {
        this.read_num = read_num;
    }

    public int getRelease_num() {
        return release_num;
    }

    public void setRelease_num(int release_num) {
        this.release_num = release_num;
    }

    public String getStr_type_ids() {
        return str_type_ids;
    }

    public void setStr_type_ids(String str_type_ids) {
        this.str_type_ids = str_type_ids;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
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

    /**
     * Returns the stored reference itself, so changes made through it show in this object.
     */
    public List<?> getArticle_sections() {
        return article_sections;
    }

    public void setArticle_sections(List<?> article_sections) {
        this.article_sections = article_sections;
    }

    public List<?> getType_ids() {
        return type_ids;
    }

    public void setType_ids(List<?> type_ids) {
        this.type_ids = type_ids;
    }

    /**
     * Returns 0 because the flattened form holds only strings and numbers, no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the exact order the Parcel constructor reads them; flags is not
     * consulted. A null string is written as null and read back as null, while ints and longs
     * always carry a value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(com_library_type_name);
        dest.writeInt(com_library_type_one_id);
        dest.writeInt(com_library_type_three_id);
        dest.writeInt(com_library_type_two_id);
        dest.writeInt(com_user_id);
        dest.writeString(com_user_name);
        dest.writeString(cover_url);
        dest.writeLong(create_time);
        dest.writeInt(download_num);
        dest.writeString(headimgurl);
        dest.writeInt(id);
        dest.writeString(quote_url);
        dest.writeInt(read_num);
        dest.writeInt(release_num);
        dest.writeString(str_type_ids);
        dest.writeString(summary);
        dest.writeInt(tenantid);
        dest.writeString(title);
        // Any field added to the layout needs a write here and a read at the matching position in
        // the constructor.
        dest.writeLong(update_time);
    }
}
