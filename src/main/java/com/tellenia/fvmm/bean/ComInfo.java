/*
 * Holds a flat record of 22 values: 17 strings, 3 ints and 2 longs, each reachable only through
 * its own getter and setter pair. No method checks, converts or links values, so whatever a caller
 * stores comes back unchanged, and a field never set reads as null for strings or 0 for numbers.
 * The only constructor is the implicit no-argument one, so an instance is built empty and then
 * filled field by field.
 */
package com.tellenia.fvmm.bean;

public class ComInfo {

    private String astrict;
    private String city;
    /**
     * city_code is kept apart from city and is set independently. Changing one never updates the
     * other, so the caller must keep a code and its name in step; the same holds for county_code
     * and prov_code.
     */
    private String city_code;
    private String com_address;
    private String com_cms_logo;
    private String com_cms_name;
    private String com_des;
    private String com_header;
    private String com_industry;
    private String com_mobile;
    private String com_name;
    private String com_tel;
    private String county;
    private String county_code;
    /**
     * Declared long rather than int, so values above 2,147,483,647 fit without overflow. The class
     * attaches no unit to it, and no method here fills it in.
     */
    private long create_time;
    /**
     * Stays 0 until setId is called, because no method in the class assigns it.
     */
    private int id;
    /**
     * An int, not a boolean, so any number is accepted here; nothing restricts it to 0 and 1.
     */
    private int is_enable;
    private String memo;
    private String prov_code;
    private String province;
    /**
     * Held as an int here, while DeptTaskStatistics.ParamsBean keeps tenantid as a String, so
     * moving the value between them needs a conversion.
     */
    private int tenantid;
    private long update_time;

    public String getAstrict() {
        return astrict;
    }

    /**
     * The reference is stored as given. A null or empty string is accepted and silently replaces
     * the previous value, and every other setter in the class behaves the same way.
     */
    public void setAstrict(String astrict) {
        this.astrict = astrict;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCity_code() {
        return city_code;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }

    public String getCom_address() {
        return com_address;
    }

    public void setCom_address(String com_address) {
        this.com_address = com_address;
    }

    public String getCom_cms_logo() {
        return com_cms_logo;
    }

    public void setCom_cms_logo(String com_cms_logo) {
        this.com_cms_logo = com_cms_logo;
    }

    public String getCom_cms_name() {
        return com_cms_name;
    }

    public void setCom_cms_name(String com_cms_name) {
        this.com_cms_name = com_cms_name;
    }

    public String getCom_des() {
        return com_des;
    }

    public void setCom_des(String com_des) {
        this.com_des = com_des;
    }

    public String getCom_header() {
        return com_header;
    }

    public void setCom_header(String com_header) {
        this.com_header = com_header;
    }

    public String getCom_industry() {
        return com_industry;
    }

    public void setCom_industry(String com_industry) {
        this.com_industry = com_industry;
    }

    public String getCom_mobile() {
        return com_mobile;
    }

    public void setCom_mobile(String com_mobile) {
        this.com_mobile = com_mobile;
    }

    public String getCom_name() {
        return com_name;
    }

    public void setCom_name(String com_name) {
        this.com_name = com_name;
    }

    public String getCom_tel() {
        return com_tel;
    }

    public void setCom_tel(String com_tel) {
        this.com_tel = com_tel;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getCounty_code() {
        return county_code;
    }

    public void setCounty_code(String county_code) {
        this.county_code = county_code;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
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

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getProv_code() {
        return prov_code;
    }

    public void setProv_code(String prov_code) {
        this.prov_code = prov_code;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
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
