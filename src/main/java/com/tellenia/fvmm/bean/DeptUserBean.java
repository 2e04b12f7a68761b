/*
 * Read-only id and name pair with no constructor or setters.
 */
package com.tellenia.fvmm.bean;

public class DeptUserBean {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
