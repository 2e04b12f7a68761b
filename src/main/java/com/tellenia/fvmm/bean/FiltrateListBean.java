package com.tellenia.fvmm.bean;

import java.util.List;

/**
 * Filter group of the cms dic data; type is the FiltrateParam type (-1: the local staff group).
 */
public class FiltrateListBean {

    private String name;
    private int type;
    private int expand;
    private List<FiltrateItemBean> item;

    /**
     * expand is left at 0. The item list is stored as passed, not copied, so later changes to it
     * show here.
     */
    public FiltrateListBean(String name, int type, List<FiltrateItemBean> item) {
        this.name = name;
        this.type = type;
        this.item = item;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public int getExpand() {
        return expand;
    }

    public void setExpand(int expand) {
        this.expand = expand;
    }

    public List<FiltrateItemBean> getItem() {
        return item;
    }
}
