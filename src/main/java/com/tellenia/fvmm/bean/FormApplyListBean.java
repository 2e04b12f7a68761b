/*
 * One form submission: its list of key and value items, an avatar url and an int verify status,
 * all read-only.
 */
package com.tellenia.fvmm.bean;

import java.util.List;

public class FormApplyListBean {

    private List<FormItemsBean> form_items;
    private String headimgurl;
    private int verify_status;

    public List<FormItemsBean> getForm_items() {
        return form_items;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public int getVerify_status() {
        return verify_status;
    }
}
