/*
 * Read-only wrapper around one string value, with no setter.
 */
package com.tellenia.fvmm.bean;

public class DicContentBean {

    private String value;

    public String getValue() {
        return value;
    }
}
