/*
 * Article entry with title, summary, content, cover URL and quote URL, made Parcelable so it can
 * travel in Intents and Bundles. writeToParcel writes the five strings in a fixed order, and
 * CREATOR builds a new instance through the protected Parcel constructor, which reads them back in
 * that same order.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WxArticleListBean implements Parcelable {

    private String title;
    private String summary;
    private String content;
    private String cover_url;
    private String quote_url;

    /**
     * The read order must match writeToParcel exactly; since all five are strings, swapping two
     * reads would mix values up without any error.
     */
    protected WxArticleListBean(Parcel in) {
        title = in.readString();
        summary = in.readString();
        content = in.readString();
        cover_url = in.readString();
        quote_url = in.readString();
    }

    public static final Creator<WxArticleListBean> CREATOR = new Creator<WxArticleListBean>() {
        @Override
        public WxArticleListBean createFromParcel(Parcel in) {
            return new WxArticleListBean(in);
        }

        @Override
        public WxArticleListBean[] newArray(int size) {
            return new WxArticleListBean[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getContent() {
        return content;
    }

    public String getCover_url() {
        return cover_url;
    }

    public String getQuote_url() {
        return quote_url;
    }

    @Override
    public int describeContents() {
        // 0 means the contents include no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(summary);
        dest.writeString(content);
        dest.writeString(cover_url);
        dest.writeString(quote_url);
    }
}
