/*
 * Holds an article link string and a share picture string so they can pass between Android
 * components as a Parcelable. CREATOR rebuilds an instance through the Parcel constructor, which
 * reads the two strings in the same order that writeToParcel writes them.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TaskArticleShareBean implements Parcelable {

    private String article_url;

    private String share_pic;

    /**
     * Reads article_url first and then share_pic; swapping these lines without swapping
     * writeToParcel would put each value into the other field.
     */
    protected TaskArticleShareBean(Parcel in) {
        article_url = in.readString();
        share_pic = in.readString();
    }

    public String getArticle_url() {
        return article_url;
    }

    public void setArticle_url(String article_url) {
        this.article_url = article_url;
    }

    public String getShare_pic() {
        return share_pic;
    }

    public void setShare_pic(String share_pic) {
        this.share_pic = share_pic;
    }

    public static final Creator<TaskArticleShareBean> CREATOR = new Creator<TaskArticleShareBean>() {
        @Override
        public TaskArticleShareBean createFromParcel(Parcel in) {
            return new TaskArticleShareBean(in);
        }

        @Override
        public TaskArticleShareBean[] newArray(int size) {
            return new TaskArticleShareBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(article_url);
        dest.writeString(share_pic);
    }
}
