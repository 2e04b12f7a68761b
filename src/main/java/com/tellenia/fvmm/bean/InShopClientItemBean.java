/*
 * Holds one in-shop client row as a Parcelable: the customer's room counts, contact and location
 * fields, home style and project stage ids with names, and the current and previous in-store
 * entries, so it can be passed between Android components. The getters and setters give plain
 * field access with no checks. writeToParcel flattens all 28 fields in a fixed order. CREATOR
 * rebuilds an object through the protected Parcel constructor, which reads the fields back in that
 * same order. The class depends on that shared order: each int, long and string must be read with
 * the same call type and at the same position it was written.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 进店客户item实体类
 */
public class InShopClientItemBean implements Parcelable {

    /**
     * The four room counts are ints, while customer_house_area beside them is a String, so the
     * area is kept exactly as received and is never parsed or checked as a number here.
     */
    private int customer_balcony;
    private int customer_bath_room;
    private int customer_bed_room;
    private String customer_headimgurl;
    private String customer_house_area;
    private int customer_living_room;
    private String customer_name;
    private String customer_tel;
    private int customer_wx_user_id;
    /**
     * Location is held both as district_id and as separate province, city, county and name
     * strings, and nothing here keeps them in step, so setting one leaves the others unchanged.
     */
    private String district_city;
    private String district_county;
    private int district_id;
    private String district_name;
    private String district_province;
    private int home_style_id;
    private String home_style_name;
    /**
     * The current and previous in-store entries each carry a user id, a user name and a time, and
     * both times are longs that go through writeLong and readLong.
     */
    private int in_store_cur_com_user_id;
    private String in_store_cur_com_user_name;
    /**
     * Kept as a raw int with no constants or range defined in this class, so any value set is
     * parcelled unchanged.
     */
    private int in_store_cur_statue;
    private long in_store_cur_time;
    private int in_store_history_num;
    private int in_store_prv_com_user_id;
    private String in_store_prv_com_user_name;
    private long in_store_prv_time;
    private int project_stage_id;
    private String project_stage_name;
    /**
     * Unlike the long in-store times, this time is a String, so it goes through writeString and
     * readString and may be null.
     */
    private int visit_mini_program_history_num;
    private String visit_mini_program_prv_time;

    /**
     * Reads fields in exactly the order writeToParcel wrote them, because a Parcel carries no
     * field names and a mismatch silently shifts values; for example, reading customer_headimgurl
     * before customer_bed_room would treat the bed-room int as string data. It is protected, so
     * code outside this package and its subclasses gets instances from CREATOR.
     */
    protected InShopClientItemBean(Parcel in) {
        customer_balcony = in.readInt();
        customer_bath_room = in.readInt();
        customer_bed_room = in.readInt();
        // readString returns null where null was written, so nullable strings such as this URL
        // come back as null rather than empty.
        customer_headimgurl = in.readString();
        customer_house_area = in.readString();
        customer_living_room = in.readInt();
        customer_name = in.readString();
        customer_tel = in.readString();
        customer_wx_user_id = in.readInt();
        district_city = in.readString();
        district_county = in.readString();
        district_id = in.readInt();
        district_name = in.readString();
        district_province = in.readString();
        home_style_id = in.readInt();
        home_style_name = in.readString();
        in_store_cur_com_user_id = in.readInt();
        in_store_cur_com_user_name = in.readString();
        in_store_cur_statue = in.readInt();
        // This readLong pairs with the writeLong for in_store_cur_time; reading an int here would
        // take only part of the value and misalign every field after it.
        in_store_cur_time = in.readLong();
        in_store_history_num = in.readInt();
        in_store_prv_com_user_id = in.readInt();
        in_store_prv_com_user_name = in.readString();
        in_store_prv_time = in.readLong();
        project_stage_id = in.readInt();
        project_stage_name = in.readString();
        visit_mini_program_history_num = in.readInt();
        visit_mini_program_prv_time = in.readString();
    }

    public int getCustomer_balcony() {
        return customer_balcony;
    }

    public void setCustomer_balcony(int customer_balcony) {
        this.customer_balcony = customer_balcony;
    }

    public int getCustomer_bath_room() {
        return customer_bath_room;
    }

    public void setCustomer_bath_room(int customer_bath_room) {
        this.customer_bath_room = customer_bath_room;
    }

    public int getCustomer_bed_room() {
        return customer_bed_room;
    }

    public void setCustomer_bed_room(int customer_bed_room) {
        this.customer_bed_room = customer_bed_room;
    }

    public String getCustomer_headimgurl() {
        return customer_headimgurl;
    }

    public void setCustomer_headimgurl(String customer_headimgurl) {
        this.customer_headimgurl = customer_headimgurl;
    }

    public String getCustomer_house_area() {
        return customer_house_area;
    }

    public void setCustomer_house_area(String customer_house_area) {
        this.customer_house_area = customer_house_area;
    }

    public int getCustomer_living_room() {
        return customer_living_room;
    }

    public void setCustomer_living_room(int customer_living_room) {
        this.customer_living_room = customer_living_room;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getCustomer_tel() {
        return customer_tel;
    }

    public void setCustomer_tel(String customer_tel) {
        this.customer_tel = customer_tel;
    }

    public int getCustomer_wx_user_id() {
        return customer_wx_user_id;
    }

    public void setCustomer_wx_user_id(int customer_wx_user_id) {
        this.customer_wx_user_id = customer_wx_user_id;
    }

    public String getDistrict_city() {
        return district_city;
    }

    public void setDistrict_city(String district_city) {
        this.district_city = district_city;
    }

    public String getDistrict_county() {
        return district_county;
    }

    public void setDistrict_county(String district_county) {
        this.district_county = district_county;
    }

    public int getDistrict_id() {
        return district_id;
    }

    public void setDistrict_id(int district_id) {
        this.district_id = district_id;
    }

    public String getDistrict_name() {
        return district_name;
    }

    public void setDistrict_name(String district_name) {
        this.district_name = district_name;
    }

    public String getDistrict_province() {
        return district_province;
    }

    public void setDistrict_province(String district_province) {
        this.district_province = district_province;
    }

    public int getHome_style_id() {
        return home_style_id;
    }

    public void setHome_style_id(int home_style_id) {
        this.home_style_id = home_style_id;
    }

    public String getHome_style_name() {
        return home_style_name;
    }

    public void setHome_style_name(String home_style_name) {
        this.home_style_name = home_style_name;
    }

    public int getIn_store_cur_com_user_id() {
        return in_store_cur_com_user_id;
    }

    public void setIn_store_cur_com_user_id(int in_store_cur_com_user_id) {
        this.in_store_cur_com_user_id = in_store_cur_com_user_id;
    }

    public String getIn_store_cur_com_user_name() {
        return in_store_cur_com_user_name;
    }

    public void setIn_store_cur_com_user_name(String in_store_cur_com_user_name) {
        this.in_store_cur_com_user_name = in_store_cur_com_user_name;
    }

    public int getIn_store_cur_statue() {
        return in_store_cur_statue;
    }

    public void setIn_store_cur_statue(int in_store_cur_statue) {
        this.in_store_cur_statue = in_store_cur_statue;
    }

    public long getIn_store_cur_time() {
        return in_store_cur_time;
    }

    public void setIn_store_cur_time(long in_store_cur_time) {
        this.in_store_cur_time = in_store_cur_time;
    }

    public int getIn_store_history_num() {
        return in_store_history_num;
    }

    /**
     * Setters store values as given with no sign or range check, so a negative count set here is
     * also written to the parcel unchanged.
     */
    public void setIn_store_history_num(int in_store_history_num) {
        this.in_store_history_num = in_store_history_num;
    }

    public int getIn_store_prv_com_user_id() {
        return in_store_prv_com_user_id;
    }

    public void setIn_store_prv_com_user_id(int in_store_prv_com_user_id) {
        this.in_store_prv_com_user_id = in_store_prv_com_user_id;
    }

    public String getIn_store_prv_com_user_name() {
        return in_store_prv_com_user_name;
    }

    public void setIn_store_prv_com_user_name(String in_store_prv_com_user_name) {
        this.in_store_prv_com_user_name = in_store_prv_com_user_name;
    }

    public long getIn_store_prv_time() {
        return in_store_prv_time;
    }

    public void setIn_store_prv_time(long in_store_prv_time) {
        this.in_store_prv_time = in_store_prv_time;
    }

    public int getProject_stage_id() {
        return project_stage_id;
    }

    public void setProject_stage_id(int project_stage_id) {
        this.project_stage_id = project_stage_id;
    }

    public String getProject_stage_name() {
        return project_stage_name;
    }

    public void setProject_stage_name(String project_stage_name) {
        this.project_stage_name = project_stage_name;
    }

    public int getVisit_mini_program_history_num() {
        return visit_mini_program_history_num;
    }

    public void setVisit_mini_program_history_num(int visit_mini_program_history_num) {
        this.visit_mini_program_history_num = visit_mini_program_history_num;
    }

    public String getVisit_mini_program_prv_time() {
        return visit_mini_program_prv_time;
    }

    public void setVisit_mini_program_prv_time(String visit_mini_program_prv_time) {
        this.visit_mini_program_prv_time = visit_mini_program_prv_time;
    }

    /**
     * Returns 0 because no field holds a file descriptor, which is the only special content that
     * Parcelable reports through this method.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field, so an object rebuilt by CREATOR matches this one field for field, and
     * flags is never read. The parcel records the values at call time, so setters called
     * afterwards do not change what was already written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.customer_balcony);
        dest.writeInt(this.customer_bath_room);
        dest.writeInt(this.customer_bed_room);
        dest.writeString(this.customer_headimgurl);
        dest.writeString(this.customer_house_area);
        dest.writeInt(this.customer_living_room);
        dest.writeString(this.customer_name);
        dest.writeString(this.customer_tel);
        dest.writeInt(this.customer_wx_user_id);
        dest.writeString(this.district_city);
        dest.writeString(this.district_county);
        dest.writeInt(this.district_id);
        dest.writeString(this.district_name);
        dest.writeString(this.district_province);
        dest.writeInt(this.home_style_id);
        dest.writeString(this.home_style_name);
        dest.writeInt(this.in_store_cur_com_user_id);
        dest.writeString(this.in_store_cur_com_user_name);
        dest.writeInt(this.in_store_cur_statue);
        dest.writeLong(this.in_store_cur_time);
        dest.writeInt(this.in_store_history_num);
        dest.writeInt(this.in_store_prv_com_user_id);
        dest.writeString(this.in_store_prv_com_user_name);
        dest.writeLong(this.in_store_prv_time);
        dest.writeInt(this.project_stage_id);
        dest.writeString(this.project_stage_name);
        dest.writeInt(this.visit_mini_program_history_num);
        dest.writeString(this.visit_mini_program_prv_time);
    }

    /**
     * Android looks up this static CREATOR field when unparcelling. createFromParcel delegates to
     * the Parcel constructor, and newArray returns an array of the requested size filled with
     * nulls.
     */
    public static final Creator<InShopClientItemBean> CREATOR = new Creator<InShopClientItemBean>() {

        @Override
        public InShopClientItemBean createFromParcel(Parcel in) {
            return new InShopClientItemBean(in);
        }

        @Override
        public InShopClientItemBean[] newArray(int size) {
            return new InShopClientItemBean[size];
        }
    };


}
