/*
 * Read-only key and value pair of strings, used as the item type of FormApplyListBean.
 */
package com.tellenia.fvmm.bean;

public class FormItemsBean {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
