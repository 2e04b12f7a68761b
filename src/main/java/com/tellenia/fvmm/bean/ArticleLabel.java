/*
 * Holds a label's id and name, an expand flag that callers can change, and its sub-labels as
 * LableItemBean entries; expand is the only field with a setter.
 */
package com.tellenia.fvmm.bean;

import java.util.List;

public class ArticleLabel {

    private int id;
    private String name;
    private int expand;
    private List<LableItemBean> sub_cms_label;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getExpand() {
        return expand;
    }

    public void setExpand(int expand) {
        this.expand = expand;
    }

    public List<LableItemBean> getSub_cms_label() {
        return sub_cms_label;
    }
}
