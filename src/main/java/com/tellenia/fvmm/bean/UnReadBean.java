/*
 * Holds three unread counts, for system, CRM and browse messages, as plain ints; any count never
 * set stays 0, and there is no Parcel support.
 */
package com.tellenia.fvmm.bean;

public class UnReadBean {
    private int sys;
    private int crm;
    private int browse;

    public int getSys() {
        return sys;
    }

    public void setSys(int sys) {
        this.sys = sys;
    }

    public int getCrm() {
        return crm;
    }

    public void setCrm(int crm) {
        this.crm = crm;
    }

    public int getBrowse() {
        return browse;
    }

    public void setBrowse(int browse) {
        this.browse = browse;
    }
}
