/*
 * Describes an article through 16 scalar fields and four lists. The first list is typed as nested
 * CmsArticleSectionsBean entries; the other three are List<?>. Only the scalars take part in
 * Parcelable: writeToParcel and the Parcel constructor handle the same 16 values in the same
 * order, so every list is null on an instance rebuilt from a parcel. CmsArticleSectionsBean is a
 * plain holder of eight values and is not Parcelable itself. The outer class has no public
 * constructor, so outside its package instances come only from CREATOR.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CreateArticleBean implements Parcelable {

    private int article_type;
    private int cms_article_dir_id;
    private int com_browse_num;
    private int com_user_id;
    private String com_user_name;
    private String cover_url;
    private long create_time;
    private int down_num;
    private int id;
    private int is_enable;
    private String poster_url;
    private String quote_url;
    private String summary;
    private int tenantid;
    private String title;
    private long update_time;
    /**
     * This is the only list with a known element type. It is also excluded from parcelling, so its
     * sections are lost whenever the bean crosses a parcel boundary.
     */
    private List<CmsArticleSectionsBean> cms_article_sections;
    /**
     * A List<?>: elements read from it are typed as Object, and nothing except null can be added
     * through this reference.
     */
    private List<?> cms_detail_combines;
    private List<?> cms_labels;
    private List<?> cms_user_ids;

    // The list fields are not parcelled.
    protected CreateArticleBean(Parcel in) {
        // The order follows writeToParcel exactly, starting with article_type. The parcel holds no
        // list data, so the four list fields keep their default null on an object built here.
        article_type = in.readInt();
        cms_article_dir_id = in.readInt();
        com_browse_num = in.readInt();
        com_user_id = in.readInt();
        com_user_name = in.readString();
        cover_url = in.readString();
        // create_time and update_time must be read with readLong to match writeLong. Using readInt
        // would shift every field after them.
        create_time = in.readLong();
        down_num = in.readInt();
        id = in.readInt();
        is_enable = in.readInt();
        poster_url = in.readString();
        quote_url = in.readString();
        summary = in.readString();
        tenantid = in.readInt();
        title = in.readString();
        update_time = in.readLong();
    }

    /**
     * Android finds this field by the name CREATOR. createFromParcel delegates to the protected
     * constructor, and newArray returns an array of nulls of the given size.
     */
    public static final Creator<CreateArticleBean> CREATOR = new Creator<CreateArticleBean>() {
        @Override
        public CreateArticleBean createFromParcel(Parcel in) {
            return new CreateArticleBean(in);
        }

        @Override
        public CreateArticleBean[] newArray(int size) {
            return new CreateArticleBean[size];
        }
    };

    public int getArticle_type() {
        return article_type;
    }

    public void setArticle_type(int article_type) {
        this.article_type = article_type;
    }

    public int getCms_article_dir_id() {
        return cms_article_dir_id;
    }

    public void setCms_article_dir_id(int cms_article_dir_id) {
        this.cms_article_dir_id = cms_article_dir_id;
    }

    public int getCom_browse_num() {
        return com_browse_num;
    }

    public void setCom_browse_num(int com_browse_num) {
        this.com_browse_num = com_browse_num;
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

    public int getDown_num() {
        return down_num;
    }

    public void setDown_num(int down_num) {
        this.down_num = down_num;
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

    public String getPoster_url() {
        return poster_url;
    }

    public void setPoster_url(String poster_url) {
        this.poster_url = poster_url;
    }

    public String getQuote_url() {
        return quote_url;
    }

    public void setQuote_url(String quote_url) {
        this.quote_url = quote_url;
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

    public List<CmsArticleSectionsBean> getCms_article_sections() {
        return cms_article_sections;
    }

    /**
     * Stores the caller's list reference itself, as the assignment shows. Later changes the caller
     * makes to that list are seen through getCms_article_sections.
     */
    public void setCms_article_sections(List<CmsArticleSectionsBean> cms_article_sections) {
        this.cms_article_sections = cms_article_sections;
    }

    public List<?> getCms_detail_combines() {
        return cms_detail_combines;
    }

    /**
     * Accepts a list of any element type; callers reading it back through the getter have to cast
     * elements themselves.
     */
    public void setCms_detail_combines(List<?> cms_detail_combines) {
        this.cms_detail_combines = cms_detail_combines;
    }

    public List<?> getCms_labels() {
        return cms_labels;
    }

    public void setCms_labels(List<?> cms_labels) {
        this.cms_labels = cms_labels;
    }

    public List<?> getCms_user_ids() {
        return cms_user_ids;
    }

    public void setCms_user_ids(List<?> cms_user_ids) {
        this.cms_user_ids = cms_user_ids;
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors or other special objects are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(article_type);
        dest.writeInt(cms_article_dir_id);
        dest.writeInt(com_browse_num);
        dest.writeInt(com_user_id);
        dest.writeString(com_user_name);
        dest.writeString(cover_url);
        dest.writeLong(create_time);
        dest.writeInt(down_num);
        dest.writeInt(id);
        dest.writeInt(is_enable);
        dest.writeString(poster_url);
        dest.writeString(quote_url);
        dest.writeString(summary);
        dest.writeInt(tenantid);
        dest.writeString(title);
        dest.writeLong(update_time);
    }

    /**
     * Static nested, so it can be created without an enclosing CreateArticleBean. It has only the
     * implicit no-argument constructor and no Parcelable support.
     */
    public static class CmsArticleSectionsBean {

        private int cms_article_id;
        private String content;
        private long create_time;
        private String image_url;
        /**
         * Stored as given. Nothing in this class sorts sections by it or rejects two sections with
         * the same value.
         */
        private int order_by;
        /**
         * An int with no range check; any number is accepted.
         */
        private int set_type;
        private int tenantid;
        private long update_time;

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
