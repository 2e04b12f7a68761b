/*
 * Represents one article with its author, cover, library type ids, counters and timestamps, plus a
 * list of ArticleSectionsBean sections, and makes the scalar fields Parcelable. writeToParcel
 * flattens twenty fields in a fixed order, and CREATOR rebuilds an object through the Parcel
 * constructor, which reads them back in that order. The section list and type_ids are reached
 * through their getters and setters. Each section carries content, an image_url, an order_by int
 * and a set_type int.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class EnterpriseArticleDetail implements Parcelable {
    /**
     * cms_article_id and id are separate int fields, and both travel through the Parcel.
     */
    private int cms_article_id;
    private String com_library_type_name;
    /**
     * The three library type ids are declared in the order one, three, two and are parcelled in
     * that same order on both sides. Keep that order rather than sorting them by number.
     */
    private int com_library_type_one_id;
    private int com_library_type_three_id;
    private int com_library_type_two_id;
    private int com_user_id;
    private String com_user_name;
    private String cover_url;
    private long create_time;
    /**
     * download_num, read_num and release_num are plain int counts, and their setters check no
     * bounds, so a negative value is stored as given.
     */
    private int download_num;
    private String headimgurl;
    private int id;
    private String quote_url;
    private int read_num;
    private int release_num;
    /**
     * str_type_ids is a String and type_ids is a List<?>, and nothing in this class converts
     * between them.
     */
    private String str_type_ids;
    private String summary;
    private int tenantid;
    private String title;
    private long update_time;
    /**
     * Holds sections in whatever order the list has. Each section also carries its own order_by
     * int, but this class does not sort by it.
     */
    private List<ArticleSectionsBean> article_sections;
    private List<?> type_ids;

    /**
     * Reads twenty values in write order with matching types. For example, create_time is the
     * ninth value and must be read with readLong; reading it with readInt would take only four of
     * its eight bytes and shift every later field.
     */
    protected EnterpriseArticleDetail(Parcel in) {
        cms_article_id = in.readInt();
        com_library_type_name = in.readString();
        com_library_type_one_id = in.readInt();
        com_library_type_three_id = in.readInt();
        com_library_type_two_id = in.readInt();
        com_user_id = in.readInt();
        com_user_name = in.readString();
        cover_url = in.readString();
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
        update_time = in.readLong();
    }

    public int getCms_article_id() {
        return cms_article_id;
    }

    public void setCms_article_id(int cms_article_id) {
        this.cms_article_id = cms_article_id;
    }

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
     * Returns the stored list itself, which is null unless setArticle_sections was called.
     */
    public List<ArticleSectionsBean> getArticle_sections() {
        return article_sections;
    }

    public void setArticle_sections(List<ArticleSectionsBean> article_sections) {
        this.article_sections = article_sections;
    }

    /**
     * The element type is open, so items come back only as Object.
     */
    public List<?> getType_ids() {
        return type_ids;
    }

    public void setType_ids(List<?> type_ids) {
        this.type_ids = type_ids;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(cms_article_id);
        dest.writeString(com_library_type_name);
        dest.writeInt(com_library_type_one_id);
        dest.writeInt(com_library_type_three_id);
        dest.writeInt(com_library_type_two_id);
        dest.writeInt(com_user_id);
        dest.writeString(com_user_name);
        dest.writeString(cover_url);
        // create_time and update_time go out with writeLong, so the constructor must use readLong
        // at the same positions.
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
        dest.writeLong(update_time);
    }

    /**
     * Must stay public static final and keep the name CREATOR for Android to unparcel this type.
     */
    public static final Creator<EnterpriseArticleDetail> CREATOR = new Creator<EnterpriseArticleDetail>() {
        @Override
        public EnterpriseArticleDetail createFromParcel(Parcel in) {
            return new EnterpriseArticleDetail(in);
        }

        @Override
        public EnterpriseArticleDetail[] newArray(int size) {
            return new EnterpriseArticleDetail[size];
        }
    };

    /**
     * Static nested plain holder for one section, with text content, an image_url, ordering and
     * type ints, and timestamps. Unlike the outer class, it does not implement Parcelable.
     */
    public static class ArticleSectionsBean {
        private int com_article_id;
        /**
         * A String that stays null until a value is set.
         */
        private String content;
        private long create_time;
        private int id;
        private String image_url;
        /**
         * order_by is an int here, while EnterPriseParam keeps its order_by as a String.
         */
        private int order_by;
        /**
         * Stored as a raw int, and the setter accepts any value.
         */
        private int set_type;
        private int tenantid;
        private long update_time;

        public int getCom_article_id() {
            return com_article_id;
        }

        public void setCom_article_id(int com_article_id) {
            this.com_article_id = com_article_id;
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

        public int getOrder_by() {
            return order_by;
        }

        public void setOrder_by(int order_by) {
            this.order_by = order_by;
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
    }
}
