/*
 * Holds one mutable record of content-linked values: contact text for a code, four rates, two
 * states, two prices, int flags, ownership ids and two timestamps. Each field is read and written
 * only through its own getter and setter. There is no validation, derivation or shared state, so a
 * caller fills the record field by field and reads back exactly what it stored. Unset fields keep
 * Java defaults: zero for the numbers and null for the three strings.
 */
package com.tellenia.fvmm.bean;

public class ArticlePlugComputerBean {

    /**
     * Zero is both the default and a storable value, so this class cannot tell an unset id from an
     * id of 0.
     */
    private int cms_content_id;
    private int cms_form_id;
    /**
     * The three code_content fields are strings with no format check. code_content_hour is kept as
     * text, so any numeric use needs parsing by the caller, and that parsing can fail on blank or
     * null values.
     */
    private  String  code_content_hour;
    private String    code_content_name;
    private String    code_content_tel;
    private int  com_user_id;
    /**
     * create_time and update_time are supplied by the caller. Nothing here keeps update_time at or
     * after create_time.
     */
    private long  create_time;
    /**
     * The rates are int here, while BusinessInfoBean declares the same-named rates as double.
     * Copying a value from there into this class needs an explicit cast that drops any fraction,
     * so 12.5 becomes 12.
     */
    private int    design_rate;
    private int    design_state;
    /**
     * hardback_price and simple_price have no range check, so negative values are stored as given.
     */
    private int  hardback_price;
    private int id;
    /**
     * is_enable and is_send_code are int flags rather than booleans, so any int can be stored in
     * them, not only 0 or 1.
     */
    private int  is_enable;
    private   int  is_send_code;
    private  int   manual_rate;
    private int   material_rate;
    private int    note_notice;
    private  int  quality_rate;
    private  int   quality_state;
    private  int   simple_price;
    private   int   tenantid;
    private   long  update_time;

    public int getCms_content_id() {
        return cms_content_id;
    }

    public void setCms_content_id(int cms_content_id) {
        this.cms_content_id = cms_content_id;
    }

    public int getCms_form_id() {
        return cms_form_id;
    }

    public void setCms_form_id(int cms_form_id) {
        this.cms_form_id = cms_form_id;
    }

    public String getCode_content_hour() {
        return code_content_hour;
    }

    public void setCode_content_hour(String code_content_hour) {
        this.code_content_hour = code_content_hour;
    }

    public String getCode_content_name() {
        return code_content_name;
    }

    public void setCode_content_name(String code_content_name) {
        this.code_content_name = code_content_name;
    }

    public String getCode_content_tel() {
        return code_content_tel;
    }

    public void setCode_content_tel(String code_content_tel) {
        this.code_content_tel = code_content_tel;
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

    public int getDesign_rate() {
        return design_rate;
    }

    public void setDesign_rate(int design_rate) {
        this.design_rate = design_rate;
    }

    public int getDesign_state() {
        return design_state;
    }

    public void setDesign_state(int design_state) {
        this.design_state = design_state;
    }

    public int getHardback_price() {
        return hardback_price;
    }

    public void setHardback_price(int hardback_price) {
        this.hardback_price = hardback_price;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIs_enable() {
        return is_enable;
    }

    public void setIs_enable(int is_enable) {
        this.is_enable = is_enable;
    }

    public int getIs_send_code() {
        return is_send_code;
    }

    public void setIs_send_code(int is_send_code) {
        this.is_send_code = is_send_code;
    }

    public int getManual_rate() {
        return manual_rate;
    }

    public void setManual_rate(int manual_rate) {
        this.manual_rate = manual_rate;
    }

    public int getMaterial_rate() {
        return material_rate;
    }

    public void setMaterial_rate(int material_rate) {
        this.material_rate = material_rate;
    }

    public int getNote_notice() {
        return note_notice;
    }

    public void setNote_notice(int note_notice) {
        this.note_notice = note_notice;
    }

    public int getQuality_rate() {
        return quality_rate;
    }

    public void setQuality_rate(int quality_rate) {
        this.quality_rate = quality_rate;
    }

    public int getQuality_state() {
        return quality_state;
    }

    public void setQuality_state(int quality_state) {
        this.quality_state = quality_state;
    }

    public int getSimple_price() {
        return simple_price;
    }

    public void setSimple_price(int simple_price) {
        this.simple_price = simple_price;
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
}
