/*
 * Holds one record of verification statistics as plain mutable fields, each paired with a getter
 * and setter that only read or assign it, with no validation, derivation or cross-field checks.
 * Rates are doubles and counts are ints. Times, identifiers and contact values are kept as raw
 * strings, so any parsing or formatting happens in callers. Accessor names keep the underscored
 * field names as they are, such as getArticle_ids, so any mapping based on property names sees
 * those exact names.
 */
package com.tellenia.fvmm.bean;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so a new instance has null strings and list,
 * zero counts and 0.0 rates until its setters run.
 */
public class VerifyUserStatisticsBean {

    /**
     * Stored as one string exactly as given; nothing here splits it into separate ids or checks
     * its format.
     */
    private String article_ids;
    /**
     * The rate fields have no range check, so any double, including a negative one, is stored
     * unchanged, and this class does not fix which scale a rate uses.
     */
    private double article_verify_rate;
    private String author_headimgurl;
    private String author_name;
    private String author_nickname;
    /**
     * Begin and end times are plain strings with no parsing, so nothing enforces that begin_time
     * comes before end_time.
     */
    private String begin_time;
    private String birthday;
    private int client_level;
    private String com_user_ids;
    private String com_user_name;
    private String content_name;
    private String content_tel;
    private String end_time;
    private String form_content;
    private String form_name;
    private double form_verify_rate;
    private String memo;
    private String name;
    /**
     * The user counts are independent ints, and setting verify_user_num and not_verify_user_num
     * does not update user_num; for example, 3 and 2 can sit beside a user_num of 10.
     */
    private int not_verify_user_num;
    private String red_packet_name;
    private String shortest_path;
    private String task_name;
    private String tel;
    private String title;
    private int user_num;
    /**
     * Held as an ordinary string with no transformation on set or get.
     */
    private String verify_password;
    /**
     * verify_rate is not computed from the counts and stays 0.0 until setVerify_rate is called,
     * even after the counts are set.
     */
    private double verify_rate;
    private int verify_user_num;
    /**
     * With a wildcard element type, the setter accepts a list of any element type, and readers get
     * its elements only as Object.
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

    public int getNot_verify_user_num() {
        return not_verify_user_num;
    }

    public void setNot_verify_user_num(int not_verify_user_num) {
        this.not_verify_user_num = not_verify_user_num;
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

    public int getUser_num() {
        return user_num;
    }

    public void setUser_num(int user_num) {
        this.user_num = user_num;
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

    public int getVerify_user_num() {
        return verify_user_num;
    }

    public void setVerify_user_num(int verify_user_num) {
        this.verify_user_num = verify_user_num;
    }

    public List<?> getConn_source() {
        return conn_source;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getConn_source; passing null leaves the field null.
     */
    public void setConn_source(List<?> conn_source) {
        this.conn_source = conn_source;
    }
}
