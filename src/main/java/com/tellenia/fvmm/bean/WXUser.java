/*
 * Read-only holder of a user's avatar URL and nickname; no setters exist.
 */
package com.tellenia.fvmm.bean;

public class WXUser {

    private String headimgurl;
    private String nickname;

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getNickname() {
        return nickname;
    }
}
