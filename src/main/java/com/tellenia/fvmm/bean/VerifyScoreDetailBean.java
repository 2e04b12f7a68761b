/*
 * Read-only record of one verification entry: amount, gift name and picture, avatar URL, status,
 * phone and user name. It has no constructor or setters, so each field keeps its default (0 or
 * null) unless filled from outside the class's own code.
 */
package com.tellenia.fvmm.bean;

public class VerifyScoreDetailBean {

    private int amount;
    private String gift_name;
    private String gift_pic;
    private String headimgurl;
    private int status;
    private String tel;
    private String username;

    public int getAmount() {
        return amount;
    }

    public String getGift_name() {
        return gift_name;
    }

    public String getGift_pic() {
        return gift_pic;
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
