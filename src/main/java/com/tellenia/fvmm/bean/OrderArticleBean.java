/*
 * Holds an article record's scalar details and four untyped lists, and moves the eight scalar
 * fields through an Android Parcel. The Parcel constructor and writeToParcel cover com_user_name,
 * cover_url, id, poster_url, quote_url, str_lable_ids, summary and title, in that order. The four
 * List<?> fields are skipped, so they come back null. A second public constructor builds an
 * instance from just an id and a title and leaves every other reference field null.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OrderArticleBean implements Parcelable {

    private String com_user_name;
    private String cover_url;
    private int id;
    private String poster_url;
    private String quote_url;
    private String str_lable_ids;
    private String summary;
    private String title;
    /**
     * List<?> leaves the element type open, so callers get Object elements. None of the four lists
     * is parceled.
     */
    private List<?> article_plug_ins;
    private List<?> article_sections;
    private List<?> lable_ids;
    private List<?> library_lables;
    /**
     * Android looks up this field by the name CREATOR. createFromParcel calls the protected Parcel
     * constructor, and newArray returns a null-filled array of the requested size.
     */
    public static final Creator<OrderArticleBean> CREATOR = new Creator<OrderArticleBean>() {
        @Override
        public OrderArticleBean createFromParcel(Parcel in) {
            return new OrderArticleBean(in);
        }

        @Override
        public OrderArticleBean[] newArray(int size) {
            return new OrderArticleBean[size];
        }
    };

    /**
     * Reads the eight scalar fields in writeToParcel's order: two Strings, an int, then five
     * Strings. A read out of step would put values into the wrong fields with no error.
     */
    protected OrderArticleBean(Parcel in) {
        com_user_name = in.readString();
        cover_url = in.readString();
        id = in.readInt();
        poster_url = in.readString();
        quote_url = in.readString();
        str_lable_ids = in.readString();
        summary = in.readString();
        title = in.readString();

    }

    /**
     * Sets only id and title, and all other Strings and lists stay null. Example: new
     * OrderArticleBean(7, "Intro") gives getId() 7, getTitle() "Intro" and getSummary() null.
     */
    public OrderArticleBean(int id, String title) {
        this.id = id;
        this.title = title;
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
     * 0 declares that no file descriptors are written; all eight values are Strings or an int.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the eight scalar fields in the order the Parcel constructor reads. flags is not used,
     * and the lists are never written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(com_user_name);
        dest.writeString(cover_url);
        dest.writeInt(id);
        dest.writeString(poster_url);
        dest.writeString(quote_url);
        dest.writeString(str_lable_ids);
        dest.writeString(summary);
        dest.writeString(title);
    }
}
