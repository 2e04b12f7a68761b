/*
 * Holds a single int leader flag behind a plain getter and setter.
 */
package com.tellenia.fvmm.bean;

public class RoleBean {

    public void setIs_leader(int is_leader) {
        this.is_leader = is_leader;
    }

    public int getIs_leader() {
        return is_leader;
    }

    private int is_leader;




}
