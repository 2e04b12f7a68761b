/*
 * Read-only card profile. It holds identity, contact and company text, a role code with its name,
 * years of work, province and city codes with their names, a style string, a QR code string, and a
 * nested CmsContentBean that holds only an id.
 */
package com.tellenia.fvmm.bean;

public class MyCardBean {

    private int id;
    private String name;
    private String avatar;
    private String tel;
    private String title;
    private String position;
    private String com_name;
    private String des;
    /**
     * engin_role and engin_role_name arrive as a pair, and nothing here keeps them in step.
     */
    private int engin_role;
    private String engin_role_name;
    /**
     * An int count, so fractional years cannot be represented.
     */
    private int work_year;
    /**
     * Region codes are Strings rather than ints, so leading zeros and non-numeric codes survive
     * exactly as given.
     */
    private String province_adcode;
    private String province_name;
    private String city_adcode;
    private String city_name;
    private String home_style;
    private String wx_qr_code;
    private CmsContentBean cms_content;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getTel() {
        return tel;
    }

    public String getTitle() {
        return title;
    }

    public String getPosition() {
        return position;
    }

    public String getCom_name() {
        return com_name;
    }

    public String getDes() {
        return des;
    }

    public int getEngin_role() {
        return engin_role;
    }

    public String getEngin_role_name() {
        return engin_role_name;
    }

    public int getWork_year() {
        return work_year;
    }

    public String getProvince_adcode() {
        return province_adcode;
    }

    public String getProvince_name() {
        return province_name;
    }

    public String getCity_adcode() {
        return city_adcode;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getHome_style() {
        return home_style;
    }

    public String getWx_qr_code() {
        return wx_qr_code;
    }

    public CmsContentBean getCms_content() {
        return cms_content;
    }

    /**
     * Has only an id, unlike MyArticleItem.CmsContentBean, which also carries counters and a
     * level.
     */
    public static class CmsContentBean {

        private int id;

        public int getId() {
            return id;
        }
    }
}
