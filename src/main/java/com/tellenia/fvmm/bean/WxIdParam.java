/*
 * Wraps a single int user id in a mutable object; the id is set by the constructor and can be
 * changed through the setter.
 */
package com.tellenia.fvmm.bean;

public class WxIdParam {
    int wx_user_id;

    public WxIdParam(int wx_user_id) {
        this.wx_user_id = wx_user_id;
    }

    public int getWx_user_id() {
        return wx_user_id;
    }

    public void setWx_user_id(int wx_user_id) {
        this.wx_user_id = wx_user_id;
    }
}
