/*
 * Read-only id and name, plus a child list of the same type.
 */
package com.tellenia.fvmm.bean;

import java.util.List;

/**
 * Node of the label tree.
 */
public class LableBean {

    private int id;
    private String name;
    /**
     * The recursion has no depth limit, and a node that has no children keeps null here.
     */
    private List<LableBean> children;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<LableBean> getChildren() {
        return children;
    }
}
