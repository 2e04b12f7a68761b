/*
 * Carries one home-page article entry: article, cover, poster and quote links, a user name and
 * head image, read, read-time and share counts, a summary, a title and three untyped lists. It is
 * Parcelable, but only the eleven string and int fields go through the parcel. writeToParcel and
 * the protected Parcel constructor handle those fields in the same order, and CREATOR calls that
 * constructor. The three List<?> fields are reachable only through their getters and setters and
 * are null on an object built from a parcel.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 首页实体
 */
public class IndexBean implements Parcelable {

    private String article_url;
    private String com_user_name;
    private String cover_url;
    private String headimgurl;
    private String poster_url;
    private String quote_url;
    private int read_num;
    private int read_time;
    private int share_num;
    private String summary;
    private String title;
    /**
     * List<?> leaves the element type open, so callers get Object elements and must cast them.
     * None of these lists is written to the parcel.
     */
    private List<?> article_plug_in_vos;
    private List<?> article_section_vos;
    private List<?> library_lables;

    /**
     * Reads six strings, three ints, then two strings, matching writeToParcel. A new field must be
     * read and written at the same position in both methods.
     */
    protected IndexBean(Parcel in) {
        article_url = in.readString();
        com_user_name = in.readString();
        cover_url = in.readString();
        headimgurl = in.readString();
        poster_url = in.readString();
        quote_url = in.readString();
        read_num = in.readInt();
        read_time = in.readInt();
        share_num = in.readInt();
        summary = in.readString();
        title = in.readString();
    }

    public String getArticle_url() {
        return article_url;
    }

    public void setArticle_url(String article_url) {
        this.article_url = article_url;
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

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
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

    public int getRead_num() {
        return read_num;
    }

    public void setRead_num(int read_num) {
        this.read_num = read_num;
    }

    public int getRead_time() {
        return read_time;
    }

    public void setRead_time(int read_time) {
        this.read_time = read_time;
    }

    public int getShare_num() {
        return share_num;
    }

    public void setShare_num(int share_num) {
        this.share_num = share_num;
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

    public List<?> getArticle_plug_in_vos() {
        return article_plug_in_vos;
    }

    public void setArticle_plug_in_vos(List<?> article_plug_in_vos) {
        this.article_plug_in_vos = article_plug_in_vos;
    }

    public List<?> getArticle_section_vos() {
        return article_section_vos;
    }

    public void setArticle_section_vos(List<?> article_section_vos) {
        this.article_section_vos = article_section_vos;
    }

    public List<?> getLibrary_lables() {
        return library_lables;
    }

    public void setLibrary_lables(List<?> library_lables) {
        this.library_lables = library_lables;
    }

    /**
     * Returns 0 because there are no file descriptors among the parcelled fields.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not used. The three lists are not written, so a parcelled copy keeps only these
     * eleven values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(article_url);
        dest.writeString(com_user_name);
        dest.writeString(cover_url);
        dest.writeString(headimgurl);
        dest.writeString(poster_url);
        dest.writeString(quote_url);
        dest.writeInt(read_num);
        dest.writeInt(read_time);
        dest.writeInt(share_num);
        dest.writeString(summary);
        dest.writeString(title);
    }

    /**
     * Used by Android to rebuild IndexBean from a Parcel through the protected constructor.
     * newArray returns an array of the given size with null entries.
     */
    public static final Creator<IndexBean> CREATOR = new Creator<IndexBean>() {
        @Override
        public IndexBean createFromParcel(Parcel in) {
            return new IndexBean(in);
        }

        @Override
        public IndexBean[] newArray(int size) {
            return new IndexBean[size];
        }
    };
}
