/*
 * Holds a status code, the ids crm_user_id, crm_clue_id and crm_wx_user_id, and a tel string, each
 * behind a getter. Unassigned ids stay 0 and tel stays null.
 */
package com.tellenia.fvmm.bean;

public class TalkCacheBean {

    private int status;
    private int crm_user_id;
    private int crm_clue_id;
    private int crm_wx_user_id;
    private String tel;

    public int getStatus() {
        return status;
    }

    public int getCrm_user_id() {
        return crm_user_id;
    }

    public int getCrm_clue_id() {
        return crm_clue_id;
    }

    public int getCrm_wx_user_id() {
        return crm_wx_user_id;
    }

    public String getTel() {
        return tel;
    }
}
