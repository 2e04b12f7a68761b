/*
 * Flat record of per-staff verification figures and task details, sharing most field names with
 * VerifyStaffBean.RowsBean, but with tenantid and user_num added and article_num, com_dept_id,
 * com_user_id and verify_num absent. Values enter through the setters or the Parcel constructor,
 * with no parsing or checks. writeToParcel and the protected constructor form a pair that moves 36
 * of the 38 fields in one fixed order. The two List<?> fields, cms_article_ids and conn_source,
 * are not written, so they are null on any copy built through CREATOR.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class VerifyStaffCountBean implements Parcelable {

    private String article_ids;
    /**
     * Written with writeDouble and read with readDouble; the three rate fields keep full double
     * precision across a Parcel.
     */
    private double article_verify_rate;
    private String author_headimgurl;
    private String author_name;
    private String author_nickname;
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
    private int form_num;
    private double form_verify_rate;
    private String fv_district_name;
    private String memo;
    private String name;
    private String new_red_packet_name;
    private int not_verify_form_num;
    private int read_user_num;
    private String red_packet_name;
    private String shortest_path;
    private String task_name;
    private String tel;
    /**
     * An int here, whereas VerifyStaffBean.ParamsBean declares tenantid as a String, so the same
     * name carries different types in the two classes.
     */
    private int tenantid;
    private String title;
    private int user_num;
    private int verify_form_num;
    /**
     * Carried through the Parcel as an ordinary string, like every other String field in
     * writeToParcel.
     */
    private String verify_password;
    private double verify_rate;
    private int verify_user_num;
    /**
     * Left out of the Parcel, so it is null after unparcelling even if set on the source.
     */
    private List<?> cms_article_ids;
    /**
     * Also left out of the Parcel; elements are untyped, so readers must cast.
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

    public int getForm_num() {
        return form_num;
    }

    public void setForm_num(int form_num) {
        this.form_num = form_num;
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

    public int getNot_verify_form_num() {
        return not_verify_form_num;
    }

    public void setNot_verify_form_num(int not_verify_form_num) {
        this.not_verify_form_num = not_verify_form_num;
    }

    public int getRead_user_num() {
        return read_user_num;
    }

    public void setRead_user_num(int read_user_num) {
        this.read_user_num = read_user_num;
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

    public int getTenantid() {
        return tenantid;
    }

    public void setTenantid(int tenantid) {
        this.tenantid = tenantid;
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

    public int getVerify_form_num() {
        return verify_form_num;
    }

    public void setVerify_form_num(int verify_form_num) {
        this.verify_form_num = verify_form_num;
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

    public List<?> getCms_article_ids() {
        return cms_article_ids;
    }

    /**
     * Keeps the caller's list reference; later changes to that list show through this bean.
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
     * Returns 0 because no written value is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 36 values in declaration order, skipping the two lists; flags is unused. The
     * constructor must read the same types at the same positions, so a new field goes into both
     * methods at the same spot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.article_ids);
        dest.writeDouble(this.article_verify_rate);
        dest.writeString(this.author_headimgurl);
        dest.writeString(this.author_name);
        dest.writeString(this.author_nickname);
        dest.writeString(this.begin_time);
        dest.writeString(this.birthday);
        // client_level is an int written between two strings; swapping it with birthday here but
        // not in the constructor would make readInt consume string bytes.
        dest.writeInt(this.client_level);
        dest.writeString(this.com_dept_name);
        dest.writeString(this.com_post);
        dest.writeString(this.com_user_ids);
        dest.writeString(this.com_user_name);
        dest.writeString(this.content_name);
        dest.writeString(this.content_tel);
        dest.writeString(this.end_time);
        dest.writeString(this.form_content);
        dest.writeString(this.form_name);
        dest.writeInt(this.form_num);
        dest.writeDouble(this.form_verify_rate);
        dest.writeString(this.fv_district_name);
        dest.writeString(this.memo);
        dest.writeString(this.name);
        dest.writeString(this.new_red_packet_name);
        dest.writeInt(this.not_verify_form_num);
        dest.writeInt(this.read_user_num);
        dest.writeString(this.red_packet_name);
        dest.writeString(this.shortest_path);
        dest.writeString(this.task_name);
        dest.writeString(this.tel);
        // tenantid uses writeInt, matching readInt in the constructor; changing it to a String
        // would need both sides changed together.
        dest.writeInt(this.tenantid);
        dest.writeString(this.title);
        dest.writeInt(this.user_num);
        dest.writeInt(this.verify_form_num);
        dest.writeString(this.verify_password);
        dest.writeDouble(this.verify_rate);
        // Last value written; the constructor's final read must also be readInt for
        // verify_user_num or the Parcel position will not line up.
        dest.writeInt(this.verify_user_num);
    }

    /**
     * Rebuilds the bean by reading each value back in write order. For example, after the first
     * string and one double, the fifth read is a string that lands in author_nickname only because
     * author_headimgurl and author_name were read before it.
     */
    protected VerifyStaffCountBean(Parcel in) {
        this.article_ids = in.readString();
        this.article_verify_rate = in.readDouble();
        this.author_headimgurl = in.readString();
        this.author_name = in.readString();
        this.author_nickname = in.readString();
        this.begin_time = in.readString();
        this.birthday = in.readString();
        this.client_level = in.readInt();
        this.com_dept_name = in.readString();
        this.com_post = in.readString();
        this.com_user_ids = in.readString();
        this.com_user_name = in.readString();
        this.content_name = in.readString();
        this.content_tel = in.readString();
        this.end_time = in.readString();
        this.form_content = in.readString();
        this.form_name = in.readString();
        this.form_num = in.readInt();
        this.form_verify_rate = in.readDouble();
        this.fv_district_name = in.readString();
        this.memo = in.readString();
        this.name = in.readString();
        this.new_red_packet_name = in.readString();
        this.not_verify_form_num = in.readInt();
        this.read_user_num = in.readInt();
        this.red_packet_name = in.readString();
        this.shortest_path = in.readString();
        this.task_name = in.readString();
        this.tel = in.readString();
        // Reads tenantid as an int at the same position writeToParcel placed it, between tel and
        // title.
        this.tenantid = in.readInt();
        this.title = in.readString();
        this.user_num = in.readInt();
        this.verify_form_num = in.readInt();
        this.verify_password = in.readString();
        this.verify_rate = in.readDouble();
        // Final read; the lists remain null because nothing was written for them.
        this.verify_user_num = in.readInt();
    }

    /**
     * Android looks up this public static field when unparcelling; createFromParcel delegates to
     * the protected constructor.
     */
    public static final Parcelable.Creator<VerifyStaffCountBean> CREATOR = new Parcelable.Creator<VerifyStaffCountBean>() {
        @Override
        public VerifyStaffCountBean createFromParcel(Parcel source) {
            return new VerifyStaffCountBean(source);
        }

        @Override
        public VerifyStaffCountBean[] newArray(int size) {
            return new VerifyStaffCountBean[size];
        }
    };
}
