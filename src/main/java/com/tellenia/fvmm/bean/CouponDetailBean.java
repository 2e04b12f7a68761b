/*
 * Read-only details of one coupon and its holder: coupon name, code, avatar url, status, phone and
 * user name. No constructor or setter exists, so each field keeps its default until set by
 * reflection.
 */
package com.tellenia.fvmm.bean;

public class CouponDetailBean {

    private String coupon_name;
    private String discounts_code;
    private String headimgurl;
    private int status;
    private String tel;
    private String username;

    public String getCoupon_name() {
        return coupon_name;
    }

    public String getDiscounts_code() {
        return discounts_code;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public int getStatus() {
        return status;
    }

    public String getTel() {
        return tel;
    }

    public String getUsername() {
        return username;
    }
}
