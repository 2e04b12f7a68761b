/*
 * Holds one set of message settings, keyed by id, com_user_id and tenantid, as plain int and long
 * fields with getters and setters; unlike the neighbouring beans it is not Parcelable, and no
 * setter checks a range or ties one value to another.
 */
package com.tellenia.fvmm.bean;

public class MessageSettingBean {

    /**
     * begin_time and end_time are ints here, not the strings used in the match beans, and nothing
     * in this class relates them to each other or to free_at_night.
     */
    private int begin_time;
    /**
     * The notify fields are plain ints; any int is accepted, so callers decide which values carry
     * meaning.
     */
    private int browse_notify;
    private int client_notify;
    private int com_user_id;
    /**
     * create_time and update_time are longs that this class neither sets on its own nor compares.
     */
    private long create_time;
    private int end_time;
    private int free_at_night;
    private int id;
    private int permit_notify;
    private int sys_notify;
    private int tenantid;
    private long update_time;

    public int getBegin_time() {
        return begin_time;
    }

    public void setBegin_time(int begin_time) {
        this.begin_time = begin_time;
    }

    public int getBrowse_notify() {
        return browse_notify;
    }

    public void setBrowse_notify(int browse_notify) {
        this.browse_notify = browse_notify;
    }

    public int getClient_notify() {
        return client_notify;
    }

    public void setClient_notify(int client_notify) {
        this.client_notify = client_notify;
    }

    public int getCom_user_id() {
        return com_user_id;
    }

    public void setCom_user_id(int com_user_id) {
        this.com_user_id = com_user_id;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public int getEnd_time() {
        return end_time;
    }

    public void setEnd_time(int end_time) {
        this.end_time = end_time;
    }

    public int getFree_at_night() {
        return free_at_night;
    }

    public void setFree_at_night(int free_at_night) {
        this.free_at_night = free_at_night;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPermit_notify() {
        return permit_notify;
    }

    public void setPermit_notify(int permit_notify) {
        this.permit_notify = permit_notify;
    }

    public int getSys_notify() {
        return sys_notify;
    }

    public void setSys_notify(int sys_notify) {
        this.sys_notify = sys_notify;
    }

    public int getTenantid() {
        return tenantid;
    }

    public void setTenantid(int tenantid) {
        this.tenantid = tenantid;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }
}
