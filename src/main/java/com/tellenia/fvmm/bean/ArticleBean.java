/*
 * Holds an article record: author id and name, cover, poster and quote URLs, label ids as one
 * string, summary, title, creation time and four untyped lists. It implements Parcelable, but the
 * constructor and writeToParcel exchange only the ten scalar fields, in one fixed order. The four
 * List<?> fields are never written, so an instance rebuilt from a Parcel has all four set to null.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ArticleBean implements Parcelable {
    private int com_user_id;
    private String com_user_name;
    private String cover_url;
    private long create_time;
    private int id;
    private String poster_url;
    private String quote_url;
    /**
     * str_lable_ids is separate from the lable_ids list. The two have independent setters, and
     * nothing in this class keeps them in step.
     */
    private String str_lable_ids;
    private String summary;
    private String title;
    /**
     * The four list fields have no element type, so readers must cast their contents, and none of
     * them survives parceling.
     */
    private List<?> article_plug_ins;
    private List<?> article_sections;
    private List<?> lable_ids;
    private List<?> library_lables;

    /**
     * Reads values back in the write order of writeToParcel: int, string, string, long, int, then
     * five strings. Changing the order or a type on one side but not the other shifts every
     * following value.
     */
    protected ArticleBean(Parcel in) {
        com_user_id = in.readInt();
        com_user_name = in.readString();
        cover_url = in.readString();
        create_time = in.readLong();
        id = in.readInt();
        poster_url = in.readString();
        quote_url = in.readString();
        str_lable_ids = in.readString();
        summary = in.readString();
        title = in.readString();
    }

    /**
     * Android looks up this static CREATOR field when unmarshalling. createFromParcel delegates to
     * the protected constructor, and newArray returns a null-filled array.
     */
    public static final Creator<ArticleBean> CREATOR = new Creator<ArticleBean>() {
        @Override
        public ArticleBean createFromParcel(Parcel in) {
            return new ArticleBean(in);
        }

        @Override
        public ArticleBean[] newArray(int size) {
            return new ArticleBean[size];
        }
    };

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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getStr_lable_ids() {
        return str_lable_ids;
    }

    public void setStr_lable_ids(String str_lable_ids) {
        this.str_lable_ids = str_lable_ids;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<?> getArticle_plug_ins() {
        return article_plug_ins;
    }

    public void setArticle_plug_ins(List<?> article_plug_ins) {
        this.article_plug_ins = article_plug_ins;
    }

    public List<?> getArticle_sections() {
        return article_sections;
    }

    public void setArticle_sections(List<?> article_sections) {
        this.article_sections = article_sections;
    }

    public List<?> getLable_ids() {
        return lable_ids;
    }

    public void setLable_ids(List<?> lable_ids) {
        this.lable_ids = lable_ids;
    }

    public List<?> getLibrary_lables() {
        return library_lables;
    }

    public void setLibrary_lables(List<?> library_lables) {
        this.library_lables = library_lables;
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes exactly the ten scalar fields the constructor reads, in the same order, and leaves
     * flags unused. A list set through setArticle_sections, for example, is not written here and
     * reads back as null on the other side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(com_user_id);
        dest.writeString(com_user_name);
        dest.writeString(cover_url);
        dest.writeLong(create_time);
        dest.writeInt(id);
        dest.writeString(poster_url);
        dest.writeString(quote_url);
        dest.writeString(str_lable_ids);
        dest.writeString(summary);
        dest.writeString(title);
    }
}
