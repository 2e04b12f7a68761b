/*
 * Read-only follow entry: an id, its content text and a long update time, none of which can be set
 * here.
 */
package com.tellenia.fvmm.bean;

public class FollowItemBean {

    private int id;
    private String follow_content;
    private long update_time;

    public int getId() {
        return id;
    }

    public String getFollow_content() {
        return follow_content;
    }

    public long getUpdate_time() {
        return update_time;
    }
}
