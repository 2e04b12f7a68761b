package com.tellenia.fvmm.bean;

/**
 * Option of a filter group; value is the id sent back, check is 1 while selected.
 */
public class FiltrateItemBean {

    private String label;
    private int type;
    private int value;
    private int check;

    /**
     * check is not a constructor argument, so every new item starts unselected at 0. type has no
     * getter.
     */
    public FiltrateItemBean(String label, int type, int value) {
        this.label = label;
        this.type = type;
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public int getValue() {
        return value;
    }

    public int getCheck() {
        return check;
    }

    public void setCheck(int check) {
        this.check = check;
    }
}
