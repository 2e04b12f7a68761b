/*
 * Read-only client summary with three separate int ids, a browse count, a double budget, names, an
 * avatar url, flags, a phone and a long update time. No setter exists, so values only arrive by
 * reflection.
 */
package com.tellenia.fvmm.bean;

public class IndexClientBean {

    /**
     * crm_user_id, crm_clue_id and crm_wx_user_id are distinct keys; because all three are int,
     * mixing them up still compiles.
     */
    private int crm_user_id;
    private int crm_clue_id;
    private int crm_wx_user_id;
    private int browse_num;
    /**
     * A double, so fractional amounts fit, with binary rounding; for example, 0.1 is not stored
     * exactly.
     */
    private double budget;
    private String crm_name;
    private String headimgurl;
    private int is_com_user;
    private String nickname;
    private int subscribe;
    private String tel;
    private long update_time;

    public int getCrm_user_id() {
        return crm_user_id;
    }

    public int getCrm_clue_id() {
        return crm_clue_id;
    }

    public int getCrm_wx_user_id() {
        return crm_wx_user_id;
    }

    public int getBrowse_num() {
        return browse_num;
    }

    public double getBudget() {
        return budget;
    }

    public String getCrm_name() {
        return crm_name;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public int getIs_com_user() {
        return is_com_user;
    }

    public String getNickname() {
        return nickname;
    }

    public int getSubscribe() {
        return subscribe;
    }

    public String getTel() {
        return tel;
    }

    public long getUpdate_time() {
        return update_time;
    }
}
