/*
 * Describes one client row with browsing and click activity. It extends RowBaseBean and adds its
 * own fields, each with a getter and setter that only assign or return the value.
 */
package com.tellenia.fvmm.bean;

public class WillClientItemBean extends RowBaseBean{

    /**
     * browse_time is an int while last_browse_time and last_click_time are longs, so moving a long
     * value into browse_time needs a narrowing cast that can drop its high bits.
     */
    private int browse_time;
    private String city_name;
    private int com_user_id;
    private String headimgurl;
    private long last_browse_time;
    private String nickname;
    private String province_name;
    /**
     * sex is a plain int with no range check.
     */
    private int sex;
    /**
     * browse_num and valid_browse_num are separate counts, and nothing here keeps valid_browse_num
     * at or below browse_num.
     */
    private int browse_num;

    private int click_num;
    /**
     * is_submit and is_crm_user are ints rather than booleans, so any integer is accepted, and no
     * mapping of values to meanings is enforced here.
     */
    private int is_submit;
    private long last_click_time;

    private int is_crm_user;

    private int valid_browse_num;

    public int getBrowse_time() {
        return browse_time;
    }

    public void setBrowse_time(int browse_time) {
        this.browse_time = browse_time;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public int getCom_user_id() {
        return com_user_id;
    }

    public void setCom_user_id(int com_user_id) {
        this.com_user_id = com_user_id;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public long getLast_browse_time() {
        return last_browse_time;
    }

    public void setLast_browse_time(long last_browse_time) {
        this.last_browse_time = last_browse_time;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getBrowse_num() {
        return browse_num;
    }

    public void setBrowse_num(int browse_num) {
        this.browse_num = browse_num;
    }

    public int getClick_num() {
        return click_num;
    }

    public void setClick_num(int click_num) {
        this.click_num = click_num;
    }

    public int getIs_submit() {
        return is_submit;
    }

    public void setIs_submit(int is_submit) {
        this.is_submit = is_submit;
    }

    public long getLast_click_time() {
        return last_click_time;
    }

    public void setLast_click_time(long last_click_time) {
        this.last_click_time = last_click_time;
    }

    public int getIs_crm_user() {
        return is_crm_user;
    }

    public void setIs_crm_user(int is_crm_user) {
        this.is_crm_user = is_crm_user;
    }

    public int getValid_browse_num() {
        return valid_browse_num;
    }

    public void setValid_browse_num(int valid_browse_num) {
        this.valid_browse_num = valid_browse_num;
    }

}
