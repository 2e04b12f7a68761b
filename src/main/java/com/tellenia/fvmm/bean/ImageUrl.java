/*
 * Holds one base static URL string, which stays null until set, behind a plain getter and setter.
 */
package com.tellenia.fvmm.bean;

public class ImageUrl {
    private String base_static_url;

    public String getBase_static_url() {
        return base_static_url;
    }

    public void setBase_static_url(String base_static_url) {
        this.base_static_url = base_static_url;
    }
}
