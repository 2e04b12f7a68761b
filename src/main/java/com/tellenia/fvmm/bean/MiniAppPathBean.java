/*
 * Read-only pair of an int detail type and a path string.
 */
package com.tellenia.fvmm.bean;

public class MiniAppPathBean {

    private int detail_type;
    private String path;

    public int getDetail_type() {
        return detail_type;
    }

    public String getPath() {
        return path;
    }
}
