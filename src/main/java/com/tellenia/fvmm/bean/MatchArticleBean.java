/*
 * Carries one matched-article record as plain fields with getters and setters, and can be
 * flattened into an Android Parcel to pass between components. writeToParcel writes 32 string and
 * number values in a fixed sequence, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same sequence, so the two must be edited together. The check flag, the nested
 * ArticleBean and both lists are outside that sequence, so a copy rebuilt from a Parcel has check
 * 0, a null article and null lists. Every setter stores its argument unchanged, with no
 * validation.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Implementing Parcelable obliges the class to supply writeToParcel, describeContents and a public
 * static field named exactly CREATOR, which the framework looks up by reflection when unparceling.
 */
public class MatchArticleBean implements Parcelable {
    /**
     * Starts at 0 and changes only through setCheck; it is not written to the Parcel, so an
     * unparceled copy is back at 0 whatever value the original held.
     */
    private int check = 0;

    /**
     * Nested article object kept only in memory; it is not parceled, so getArticle returns null on
     * a copy rebuilt from a Parcel.
     */
    private ArticleBean article;
    /**
     * Parceled out of declaration order, right after read_time, on both the write and the read
     * side.
     */
    private int article_id;
    private String article_ids;
    /**
     * Rates are doubles carried with writeDouble and readDouble, so the exact value survives a
     * Parcel round trip.
     */
    private double article_verify_rate;
    private String author_headimgurl;
    private String author_name;
    private String author_nickname;
    /**
     * begin_time and end_time are plain strings; nothing in this class parses them or checks that
     * one comes before the other.
     */
    private String begin_time;
    private String birthday;
    private int client_level;
    private String com_dept_name;
    private String com_post;
    private String com_user_ids;
    private String com_user_name;
    private String content_name;
    private String content_tel;
    private String end_time;
    private String form_content;
    private String form_name;
    private double form_verify_rate;
    private String fv_district_name;
    /**
     * last_read_time is a long while read_time is an int, written with writeLong and writeInt;
     * changing either type on one Parcel side only would misalign every later read.
     */
    private long last_read_time;
    private String memo;
    private String name;
    private String new_red_packet_name;
    private int read_time;
    private String red_packet_name;
    private String shortest_path;
    private String task_name;
    private String tel;
    private String title;
    private String verify_password;
    private double verify_rate;
    /**
     * Element types are unknown here (List<?>); both lists live only in memory and are not written
     * to the Parcel, so they are null after unparceling.
     */
    private List<?> cms_article_ids;
    private List<?> conn_source;

    public int getArticle_id() {
        return article_id;
    }

    public void setArticle_id(int article_id) {
        this.article_id = article_id;
    }

    public int getCheck() {
        return check;
    }

    public void setCheck(int check) {
        this.check = check;
    }

    public ArticleBean getArticle() {
        return article;
    }

    public void setArticle(ArticleBean article) {
        this.article = article;
    }

    public String getArticle_ids() {
        return article_ids;
    }

    public void setArticle_ids(String article_ids) {
        this.article_ids = article_ids;
    }

    public double getArticle_verify_rate() {
        return article_verify_rate;
    }

    public void setArticle_verify_rate(double article_verify_rate) {
        this.article_verify_rate = article_verify_rate;
    }

    public String getAuthor_headimgurl() {
        return author_headimgurl;
    }

    public void setAuthor_headimgurl(String author_headimgurl) {
        this.author_headimgurl = author_headimgurl;
    }

    public String getAuthor_name() {
        return author_name;
    }

    public void setAuthor_name(String author_name) {
        this.author_name = author_name;
    }

    public String getAuthor_nickname() {
        return author_nickname;
    }

    public void setAuthor_nickname(String author_nickname) {
        this.author_nickname = author_nickname;
    }

    public String getBegin_time() {
        return begin_time;
    }

    public void setBegin_time(String begin_time) {
        this.begin_time = begin_time;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getClient_level() {
        return client_level;
    }

    public void setClient_level(int client_level) {
        this.client_level = client_level;
    }

    public String getCom_dept_name() {
        return com_dept_name;
    }

    public void setCom_dept_name(String com_dept_name) {
        this.com_dept_name = com_dept_name;
    }

    public String getCom_post() {
        return com_post;
    }

    public void setCom_post(String com_post) {
        this.com_post = com_post;
    }

    public String getCom_user_ids() {
        return com_user_ids;
    }

    public void setCom_user_ids(String com_user_ids) {
        this.com_user_ids = com_user_ids;
    }

    public String getCom_user_name() {
        return com_user_name;
    }

    public void setCom_user_name(String com_user_name) {
        this.com_user_name = com_user_name;
    }

    public String getContent_name() {
        return content_name;
    }

    public void setContent_name(String content_name) {
        this.content_name = content_name;
    }

    public String getContent_tel() {
        return content_tel;
    }

    public void setContent_tel(String content_tel) {
        this.content_tel = content_tel;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getForm_content() {
        return form_content;
    }

    public void setForm_content(String form_content) {
        this.form_content = form_content;
    }

    public String getForm_name() {
        return form_name;
    }

    public void setForm_name(String form_name) {
        this.form_name = form_name;
    }

    public double getForm_verify_rate() {
        return form_verify_rate;
    }

    public void setForm_verify_rate(double form_verify_rate) {
        this.form_verify_rate = form_verify_rate;
    }

    public String getFv_district_name() {
        return fv_district_name;
    }

    public void setFv_district_name(String fv_district_name) {
        this.fv_district_name = fv_district_name;
    }

    public long getLast_read_time() {
        return last_read_time;
    }

    public void setLast_read_time(long last_read_time) {
        this.last_read_time = last_read_time;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNew_red_packet_name() {
        return new_red_packet_name;
    }

    public void setNew_red_packet_name(String new_red_packet_name) {
        this.new_red_packet_name = new_red_packet_name;
    }

    public int getRead_time() {
        return read_time;
    }

    public void setRead_time(int read_time) {
        this.read_time = read_time;
    }

    public String getRed_packet_name() {
        return red_packet_name;
    }

    public void setRed_packet_name(String red_packet_name) {
        this.red_packet_name = red_packet_name;
    }

    public String getShortest_path() {
        return shortest_path;
    }

    public void setShortest_path(String shortest_path) {
        this.shortest_path = shortest_path;
    }

    public String getTask_name() {
        return task_name;
    }

    public void setTask_name(String task_name) {
        this.task_name = task_name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVerify_password() {
        return verify_password;
    }

    public void setVerify_password(String verify_password) {
        this.verify_password = verify_password;
    }

    public double getVerify_rate() {
        return verify_rate;
    }

    public void setVerify_rate(double verify_rate) {
        this.verify_rate = verify_rate;
    }

    public List<?> getCms_article_ids() {
        return cms_article_ids;
    }

    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * show through getCms_article_ids.
     */
    public void setCms_article_ids(List<?> cms_article_ids) {
        this.cms_article_ids = cms_article_ids;
    }

    public List<?> getConn_source() {
        return conn_source;
    }

    public void setConn_source(List<?> conn_source) {
        this.conn_source = conn_source;
    }

    /**
     * Rebuilds an instance by reading values in exactly the sequence writeToParcel wrote them; a
     * Parcel stores values without field names, so one read out of place shifts every value after
     * it. Fields not read here keep their defaults: check 0 from its initializer, article and both
     * lists null. As the only declared constructor, it leaves the class without a no-argument
     * constructor.
     */
    protected MatchArticleBean(Parcel in) {
        article_ids = in.readString();
        article_verify_rate = in.readDouble();
        author_headimgurl = in.readString();
        author_name = in.readString();
        author_nickname = in.readString();
        begin_time = in.readString();
        birthday = in.readString();
        client_level = in.readInt();
        com_dept_name = in.readString();
        com_post = in.readString();
        com_user_ids = in.readString();
        com_user_name = in.readString();
        content_name = in.readString();
        content_tel = in.readString();
        end_time = in.readString();
        form_content = in.readString();
        form_name = in.readString();
        form_verify_rate = in.readDouble();
        fv_district_name = in.readString();
        last_read_time = in.readLong();
        memo = in.readString();
        name = in.readString();
        new_red_packet_name = in.readString();
        read_time = in.readInt();
        // Read between read_time and red_packet_name, matching where writeToParcel puts it rather
        // than where it is declared.
        article_id = in.readInt();
        red_packet_name = in.readString();
        shortest_path = in.readString();
        task_name = in.readString();
        tel = in.readString();
        title = in.readString();
        verify_password = in.readString();
        verify_rate = in.readDouble();
    }

    @Override
    public int describeContents() {
        // 0 means the flattened data holds no file descriptors; every written value is a string or
        // number.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // For example, the first three writes are writeString, writeDouble, writeString for
        // article_ids, article_verify_rate and author_headimgurl, and the constructor opens with
        // readString, readDouble, readString. The flags argument is not used.
        dest.writeString(article_ids);
        dest.writeDouble(article_verify_rate);
        dest.writeString(author_headimgurl);
        dest.writeString(author_name);
        dest.writeString(author_nickname);
        dest.writeString(begin_time);
        dest.writeString(birthday);
        dest.writeInt(client_level);
        dest.writeString(com_dept_name);
        dest.writeString(com_post);
        dest.writeString(com_user_ids);
        dest.writeString(com_user_name);
        dest.writeString(content_name);
        dest.writeString(content_tel);
        dest.writeString(end_time);
        dest.writeString(form_content);
        dest.writeString(form_name);
        dest.writeDouble(form_verify_rate);
        dest.writeString(fv_district_name);
        dest.writeLong(last_read_time);
        dest.writeString(memo);
        dest.writeString(name);
        dest.writeString(new_red_packet_name);
        dest.writeInt(read_time);
        dest.writeInt(article_id);
        dest.writeString(red_packet_name);
        dest.writeString(shortest_path);
        dest.writeString(task_name);
        dest.writeString(tel);
        dest.writeString(title);
        dest.writeString(verify_password);
        dest.writeDouble(verify_rate);
    }

    /**
     * createFromParcel delegates to the protected constructor; newArray returns an array of the
     * given size whose slots are all null, used when a typed array of these beans is read from a
     * Parcel.
     */
    public static final Creator<MatchArticleBean> CREATOR = new Creator<MatchArticleBean>() {
        @Override
        public MatchArticleBean createFromParcel(Parcel in) {
            return new MatchArticleBean(in);
        }

        @Override
        public MatchArticleBean[] newArray(int size) {
            return new MatchArticleBean[size];
        }
    };
}
