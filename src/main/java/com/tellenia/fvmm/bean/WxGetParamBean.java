/*
 * Bundles the inputs for an article request, built either through the all-argument constructor or
 * from a Parcel, and passed between Android components as a Parcelable. writeToParcel writes seven
 * strings and one int in a fixed order, and the Parcel constructor reads them back in that same
 * order, so both methods must change together.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WxGetParamBean implements Parcelable {

    /**
     * The fields are package-private, so classes in this package can read or change them directly
     * without the setters.
     */
    String html;
    String quote_url;
    String cover_url;
    String summary;
    String content;
    String title;
    int article_type;
    /**
     * Unlike article_type, cms_article_directory_id is kept and parceled as a String.
     */
    String cms_article_directory_id;

    /**
     * Arguments are assigned by position, and html, quote_url, cover_url, summary, content and
     * title are all Strings, so swapping two of them still compiles.
     */
    public WxGetParamBean(String html, String quote_url, String cover_url, String summary, String content, String title, int article_type, String cms_article_directory_id) {
        this.html = html;
        this.quote_url = quote_url;
        this.cover_url = cover_url;
        this.summary = summary;
        this.content = content;
        this.title = title;
        this.article_type = article_type;
        this.cms_article_directory_id = cms_article_directory_id;
    }

    /**
     * article_type is read as the seventh value with readInt, between title and
     * cms_article_directory_id, which mirrors writeToParcel.
     */
    protected WxGetParamBean(Parcel in) {
        html = in.readString();
        quote_url = in.readString();
        cover_url = in.readString();
        summary = in.readString();
        content = in.readString();
        title = in.readString();
        article_type = in.readInt();
        cms_article_directory_id = in.readString();
    }

    public static final Creator<WxGetParamBean> CREATOR = new Creator<WxGetParamBean>() {
        @Override
        public WxGetParamBean createFromParcel(Parcel in) {
            return new WxGetParamBean(in);
        }

        @Override
        public WxGetParamBean[] newArray(int size) {
            return new WxGetParamBean[size];
        }
    };

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public String getQuote_url() {
        return quote_url;
    }

    public void setQuote_url(String quote_url) {
        this.quote_url = quote_url;
    }

    public String getCover_url() {
        return cover_url;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getArticle_type() {
        return article_type;
    }

    public void setArticle_type(int article_type) {
        this.article_type = article_type;
    }

    public String getCms_article_directory_id() {
        return cms_article_directory_id;
    }

    public void setCms_article_directory_id(String cms_article_directory_id) {
        this.cms_article_directory_id = cms_article_directory_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(html);
        dest.writeString(quote_url);
        dest.writeString(cover_url);
        dest.writeString(summary);
        dest.writeString(content);
        dest.writeString(title);
        dest.writeInt(article_type);
        dest.writeString(cms_article_directory_id);
    }
}
