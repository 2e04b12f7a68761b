/*
 * Carries the two int inputs of an unread-message-count request: the target sys user id and a
 * platform code.
 */
package com.tellenia.fvmm.bean;

public class UnReadMessageCountParam {
    private int to_sys_user_id;
    private int platform;

    /**
     * Both values are required at construction, since no no-argument constructor is declared; the
     * setters can change them afterwards.
     */
    public UnReadMessageCountParam(int to_sys_user_id, int platform) {
        this.to_sys_user_id = to_sys_user_id;
        this.platform = platform;
    }

    public int getTo_sys_user_id() {
        return to_sys_user_id;
    }

    public void setTo_sys_user_id(int to_sys_user_id) {
        this.to_sys_user_id = to_sys_user_id;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }
}
