/*
 * Read-only holder of one user id string, with no setter or constructor.
 */
package com.tellenia.fvmm.bean;

public class ChangeWxUserIdBean {

    private String wx_user_id;

    public String getWx_user_id() {
        return wx_user_id;
    }
}
