/*
 * Holds one matched-user record as plain fields with getters and setters and flattens itself into
 * an Android Parcel. writeToParcel writes 26 values in a fixed sequence and the Parcel
 * constructor, reached through CREATOR, reads them back in that same sequence, so the two methods
 * must change together. The conn_source list is outside that sequence and is null on any copy
 * rebuilt from a Parcel.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Shares most field names with MatchArticleBean but adds com_user_id and lacks check, article,
 * article_id, the read-time, district and new red packet fields, so the two Parcel layouts differ
 * and data written by one would be misread by the other's CREATOR.
 */
public class MatchUserBean implements Parcelable {

    private String article_ids;
    private double article_verify_rate;
    private String author_headimgurl;
    private String author_name;
    private String author_nickname;
    private String begin_time;
    private String birthday;
    private int client_level;
    /**
     * An int, while com_user_ids below is a single string; neither is parsed or checked against
     * the other here.
     */
    private int com_user_id;
    private String com_user_ids;
    private String com_user_name;
    private String content_name;
    private String content_tel;
    private String end_time;
    private String form_content;
    private String form_name;
    /**
     * Rate fields are doubles carried with writeDouble and readDouble; article_verify_rate is the
     * second value in the Parcel sequence, form_verify_rate the seventeenth and verify_rate the
     * last.
     */
    private double form_verify_rate;
    private String memo;
    private String name;
    private String red_packet_name;
    private String shortest_path;
    private String task_name;
    private String tel;
    private String title;
    private String verify_password;
    private double verify_rate;
    /**
     * Element type is unknown (List<?>); kept only in memory, never parceled, and the setter keeps
     * the caller's list reference itself.
     */
    private List<?> conn_source;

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

    public int getCom_user_id() {
        return com_user_id;
    }

    public void setCom_user_id(int com_user_id) {
        this.com_user_id = com_user_id;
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

    public List<?> getConn_source() {
        return conn_source;
    }

    public void setConn_source(List<?> conn_source) {
        this.conn_source = conn_source;
    }

    /**
     * Reads the 26 values in exactly the order writeToParcel writes them; a Parcel records no
     * field names, so one read out of place shifts every later field. conn_source is not read and
     * stays null. As the only declared constructor, it leaves the class without a no-argument
     * constructor.
     */
    protected MatchUserBean(Parcel in) {
        article_ids = in.readString();
        article_verify_rate = in.readDouble();
        author_headimgurl = in.readString();
        author_name = in.readString();
        author_nickname = in.readString();
        begin_time = in.readString();
        birthday = in.readString();
        client_level = in.readInt();
        // Read right after client_level, matching its write position; both are readInt, so
        // swapping the two reads would raise no error but would silently exchange their values.
        com_user_id = in.readInt();
        com_user_ids = in.readString();
        com_user_name = in.readString();
        content_name = in.readString();
        content_tel = in.readString();
        end_time = in.readString();
        form_content = in.readString();
        form_name = in.readString();
        form_verify_rate = in.readDouble();
        memo = in.readString();
        name = in.readString();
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
        // 0 signals that the written data contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The first two writes are writeString(article_ids) then writeDouble(article_verify_rate),
        // matching the constructor's opening readString then readDouble. flags is not used.
        dest.writeString(article_ids);
        dest.writeDouble(article_verify_rate);
        dest.writeString(author_headimgurl);
        dest.writeString(author_name);
        dest.writeString(author_nickname);
        dest.writeString(begin_time);
        dest.writeString(birthday);
        dest.writeInt(client_level);
        dest.writeInt(com_user_id);
        dest.writeString(com_user_ids);
        dest.writeString(com_user_name);
        dest.writeString(content_name);
        dest.writeString(content_tel);
        dest.writeString(end_time);
        dest.writeString(form_content);
        dest.writeString(form_name);
        dest.writeDouble(form_verify_rate);
        dest.writeString(memo);
        dest.writeString(name);
        dest.writeString(red_packet_name);
        dest.writeString(shortest_path);
        dest.writeString(task_name);
        dest.writeString(tel);
        dest.writeString(title);
        dest.writeString(verify_password);
        dest.writeDouble(verify_rate);
    }

    /**
     * createFromParcel calls the protected constructor, and newArray returns a null-filled array
     * of the requested size.
     */
    public static final Creator<MatchUserBean> CREATOR = new Creator<MatchUserBean>() {
        @Override
        public MatchUserBean createFromParcel(Parcel in) {
            return new MatchUserBean(in);
        }

        @Override
        public MatchUserBean[] newArray(int size) {
            return new MatchUserBean[size];
        }
    };
}
