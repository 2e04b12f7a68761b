package com.tellenia.fvmm.bean;

/**
 * Bottom sheet menu entry: its (html) text and menu code.
 */
public class BottomDataBean extends BaseMenuItemBean {

    private String content;
    private int id;

    /**
     * Both fields are fixed here; the class has no setters.
     */
    public BottomDataBean(String content, int id) {
        this.content = content;
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }
}
