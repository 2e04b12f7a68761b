package com.tellenia.fvmm.bean;

/**
 * Popup or list menu entry: the name shown, with a value or id that the click hands back.
 */
public class ListPopup extends BaseMenuItemBean {

    private int id;
    private String name;
    private String value;

    /**
     * Leaves id at 0.
     */
    public ListPopup(String name, String value) {
        this.name = name;
        this.value = value;
    }

    /**
     * Leaves value null; setId can still change the id later.
     */
    public ListPopup(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
