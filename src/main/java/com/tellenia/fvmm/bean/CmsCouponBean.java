/*
 * Holds coupon settings: a time window, amounts, display and rule flags, counters and two lists of
 * unspecified element type. Its only constructor takes a Parcel and fills fourteen of the fields
 * in a fixed order. Every other field stays 0 or null until its setter runs. Apart from that
 * constructor, the class only stores values: getters return them unchanged and setters overwrite
 * them.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;

import java.util.List;

/**
 * Only a protected constructor is declared, so outside this package and its subclasses no instance
 * can be created with new, and every creation needs a Parcel.
 */
public class CmsCouponBean {

    /**
     * begin_time and end_time are long values set independently; nothing here checks that
     * begin_time is earlier than end_time.
     */
    private long begin_time;
    private String bg_url;
    /**
     * cms_coupon_area_list and province_adcode_list use a wildcard element type, so their elements
     * are only known as Object; the Parcel constructor reads neither, so both stay null until
     * their setters run.
     */
    private List<?> cms_coupon_area_list;
    private String coupon_name;
    private int com_user_id;
    private long create_time;
    /**
     * deduction_amount, discount, fill_amount and fill_number are plain ints; no bound or relation
     * among them is enforced.
     */
    private int deduction_amount;
    private int discount;
    private long end_time;
    private int fill_amount;
    private int fill_number;
    private int id;
    /**
     * is_enable, is_only_show_bg and is_open are int flags rather than boolean, and the Parcel
     * constructor does not restore them, so they read 0 after it.
     */
    private int is_enable;
    private int is_only_show_bg;
    private int is_open;
    private String product_name;
    private String share_des;//分享描述
    /**
     * rule_new_people, rule_region and rule_staff_forbid are ints that the Parcel constructor
     * leaves at 0; they change only through their setters.
     */
    private int rule_new_people;//是否新增
    private int rule_region;//地区
    private int rule_staff_forbid; //员工禁止领券
    private List<?> province_adcode_list;
    /**
     * send_num and take_num are separate counters; nothing here keeps take_num at or below
     * send_num.
     */
    private int send_num;
    private int status;
    private int take_num;
    private int tenantid;
    /**
     * type and use_type are both read from the Parcel, while use_channel is not read and stays 0
     * until setUse_channel is called.
     */
    private int type;//优惠券类型
    private long update_time;
    private int use_channel;//使用渠道
    private String use_des;//使用说明
    private int use_type;


    /**
     * Reads in this fixed sequence: long, String, String, int, int, long, int, int, int, String,
     * String, int, String, int, so whatever wrote the Parcel must emit the same fields in the same
     * order. Because a Parcel stores no names, a writer that put coupon_name before bg_url would
     * make the two strings silently swap fields. The remaining fields, such as com_user_id,
     * create_time, status and tenantid, are not read and keep 0 or null.
     */
    protected CmsCouponBean(Parcel in) {
        begin_time = in.readLong();
        bg_url = in.readString();
        coupon_name = in.readString();
        deduction_amount = in.readInt();
        discount = in.readInt();
        end_time = in.readLong();
        fill_amount = in.readInt();
        fill_number = in.readInt();
        id = in.readInt();
        product_name = in.readString();
        share_des = in.readString();
        type = in.readInt();
        use_des = in.readString();
        use_type = in.readInt();
    }


    public long getBegin_time() {
        return begin_time;
    }

    public void setBegin_time(long begin_time) {
        this.begin_time = begin_time;
    }

    public String getBg_url() {
        return bg_url;
    }

    public void setBg_url(String bg_url) {
        this.bg_url = bg_url;
    }

    public String getCoupon_name() {
        return coupon_name;
    }

    public void setCoupon_name(String coupon_name) {
        this.coupon_name = coupon_name;
    }

    public int getDeduction_amount() {
        return deduction_amount;
    }

    public void setDeduction_amount(int deduction_amount) {
        this.deduction_amount = deduction_amount;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public int getFill_amount() {
        return fill_amount;
    }

    public void setFill_amount(int fill_amount) {
        this.fill_amount = fill_amount;
    }

    public int getFill_number() {
        return fill_number;
    }

    public void setFill_number(int fill_number) {
        this.fill_number = fill_number;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getShare_des() {
        return share_des;
    }

    public void setShare_des(String share_des) {
        this.share_des = share_des;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUse_des() {
        return use_des;
    }

    public void setUse_des(String use_des) {
        this.use_des = use_des;
    }

    public int getUse_type() {
        return use_type;
    }

    public void setUse_type(int use_type) {
        this.use_type = use_type;
    }

    public int getCom_user_id() {
        return com_user_id;
    }

    public void setCom_user_id(int com_user_id) {
        this.com_user_id = com_user_id;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public int getIs_enable() {
        return is_enable;
    }

    public void setIs_enable(int is_enable) {
        this.is_enable = is_enable;
    }

    public int getIs_only_show_bg() {
        return is_only_show_bg;
    }

    public void setIs_only_show_bg(int is_only_show_bg) {
        this.is_only_show_bg = is_only_show_bg;
    }

    public int getIs_open() {
        return is_open;
    }

    public void setIs_open(int is_open) {
        this.is_open = is_open;
    }

    public int getRule_new_people() {
        return rule_new_people;
    }

    public void setRule_new_people(int rule_new_people) {
        this.rule_new_people = rule_new_people;
    }

    public int getRule_region() {
        return rule_region;
    }

    public void setRule_region(int rule_region) {
        this.rule_region = rule_region;
    }

    public int getRule_staff_forbid() {
        return rule_staff_forbid;
    }

    public void setRule_staff_forbid(int rule_staff_forbid) {
        this.rule_staff_forbid = rule_staff_forbid;
    }

    public int getSend_num() {
        return send_num;
    }

    public void setSend_num(int send_num) {
        this.send_num = send_num;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTake_num() {
        return take_num;
    }

    public void setTake_num(int take_num) {
        this.take_num = take_num;
    }

    public int getTenantid() {
        return tenantid;
    }

    public void setTenantid(int tenantid) {
        this.tenantid = tenantid;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public int getUse_channel() {
        return use_channel;
    }

    public void setUse_channel(int use_channel) {
        this.use_channel = use_channel;
    }

    /**
     * Returns the stored list itself, which is null if the setter was never called.
     */
    public List<?> getCms_coupon_area_list() {
        return cms_coupon_area_list;
    }

    public void setCms_coupon_area_list(List<?> cms_coupon_area_list) {
        this.cms_coupon_area_list = cms_coupon_area_list;
    }

    public List<?> getProvince_adcode_list() {
        return province_adcode_list;
    }

    public void setProvince_adcode_list(List<?> province_adcode_list) {
        this.province_adcode_list = province_adcode_list;
    }


}
