/*
 * Holds one record linking a card and an article: five int ids, a name, an avatar, an article
 * title and eight int counters. It is Parcelable: writeToParcel emits the 17 fields in declaration
 * order, and the protected Parcel constructor reads them back in the same order, so the two must
 * change together. Getters and setters give unchecked access to every field once the object
 * exists.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CardArticleItem implements Parcelable{
    private int id;
    private int tenantid;
    private int com_user_id;
    private int card_id;
    private int cms_read_record_id;
    /**
     * avatar, name and article_title are the only strings and may be null. readString restores a
     * null that writeString stored.
     */
    private String avatar;
    private String name;
    private int article_id;
    private String article_title;
    /**
     * The counters come in _num and _user pairs. Nothing here keeps a _user value at or below its
     * matching _num value.
     */
    private int browse_article_num;
    private int browse_article_user;
    private int browse_card_num;
    private int browse_card_user;
    private int wx_button_num;
    private int wx_button_user;
    private int phone_button_num;
    private int phone_button_user;

    /**
     * This is the only declared constructor, and it is protected, so there is no no-argument
     * constructor. Code outside this package and its subclasses gets instances through CREATOR.
     */
    protected CardArticleItem(Parcel in) {
        // Order matters even among values of the same type. Swapping the reads of id and tenantid
        // would not fail; it would silently exchange the two values.
        id = in.readInt();
        tenantid = in.readInt();
        com_user_id = in.readInt();
        card_id = in.readInt();
        cms_read_record_id = in.readInt();
        avatar = in.readString();
        name = in.readString();
        article_id = in.readInt();
        article_title = in.readString();
        browse_article_num = in.readInt();
        browse_article_user = in.readInt();
        browse_card_num = in.readInt();
        browse_card_user = in.readInt();
        wx_button_num = in.readInt();
        wx_button_user = in.readInt();
        phone_button_num = in.readInt();
        phone_button_user = in.readInt();
    }

    /**
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array of nulls
     * sized by the caller.
     */
    public static final Creator<CardArticleItem> CREATOR = new Creator<CardArticleItem>() {
        @Override
        public CardArticleItem createFromParcel(Parcel in) {
            return new CardArticleItem(in);
        }

        @Override
        public CardArticleItem[] newArray(int size) {
            return new CardArticleItem[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTenantid() {
        return tenantid;
    }

    public void setTenantid(int tenantid) {
        this.tenantid = tenantid;
    }

    public int getCom_user_id() {
        return com_user_id;
    }

    public void setCom_user_id(int com_user_id) {
        this.com_user_id = com_user_id;
    }

    public int getCard_id() {
        return card_id;
    }

    public void setCard_id(int card_id) {
        this.card_id = card_id;
    }

    public int getCms_read_record_id() {
        return cms_read_record_id;
    }

    public void setCms_read_record_id(int cms_read_record_id) {
        this.cms_read_record_id = cms_read_record_id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getArticle_id() {
        return article_id;
    }

    public void setArticle_id(int article_id) {
        this.article_id = article_id;
    }

    public String getArticle_title() {
        return article_title;
    }

    public void setArticle_title(String article_title) {
        this.article_title = article_title;
    }

    public int getBrowse_article_num() {
        return browse_article_num;
    }

    public void setBrowse_article_num(int browse_article_num) {
        this.browse_article_num = browse_article_num;
    }

    public int getBrowse_article_user() {
        return browse_article_user;
    }

    public void setBrowse_article_user(int browse_article_user) {
        this.browse_article_user = browse_article_user;
    }

    public int getBrowse_card_num() {
        return browse_card_num;
    }

    public void setBrowse_card_num(int browse_card_num) {
        this.browse_card_num = browse_card_num;
    }

    public int getBrowse_card_user() {
        return browse_card_user;
    }

    public void setBrowse_card_user(int browse_card_user) {
        this.browse_card_user = browse_card_user;
    }

    public int getWx_button_num() {
        return wx_button_num;
    }

    public void setWx_button_num(int wx_button_num) {
        this.wx_button_num = wx_button_num;
    }

    public int getWx_button_user() {
        return wx_button_user;
    }

    public void setWx_button_user(int wx_button_user) {
        this.wx_button_user = wx_button_user;
    }

    public int getPhone_button_num() {
        return phone_button_num;
    }

    public void setPhone_button_num(int phone_button_num) {
        this.phone_button_num = phone_button_num;
    }

    public int getPhone_button_user() {
        return phone_button_user;
    }

    public void setPhone_button_user(int phone_button_user) {
        this.phone_button_user = phone_button_user;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(tenantid);
        dest.writeInt(com_user_id);
        dest.writeInt(card_id);
        dest.writeInt(cms_read_record_id);
        dest.writeString(avatar);
        dest.writeString(name);
        dest.writeInt(article_id);
        dest.writeString(article_title);
        dest.writeInt(browse_article_num);
        dest.writeInt(browse_article_user);
        dest.writeInt(browse_card_num);
        dest.writeInt(browse_card_user);
        dest.writeInt(wx_button_num);
        dest.writeInt(wx_button_user);
        dest.writeInt(phone_button_num);
        dest.writeInt(phone_button_user);
    }
}
