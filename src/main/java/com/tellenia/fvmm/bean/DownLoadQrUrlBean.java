/*
 * Read-only wrapper around one url string, with no setter.
 */
package com.tellenia.fvmm.bean;

public class DownLoadQrUrlBean {

    private String url;

    public String getUrl() {
        return url;
    }
}
