/*
 * Read-only url and uuid strings, neither of which can be set after creation.
 */
package com.tellenia.fvmm.bean;

public class MyQrBean {

    private String url;
    private String uuid;

    public String getUrl() {
        return url;
    }

    public String getUuid() {
        return uuid;
    }
}
