/*
 * Carries a single int identifier, which is 0 until set.
 */
package com.tellenia.fvmm.bean;

public class IdBean {
    /**
     * The field has no access modifier, so same-package code can read or write it without the
     * accessors.
     */
    int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
