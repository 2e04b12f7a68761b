/*
 * Pairs an int value with a display label and a check flag. The constructor sets only value and
 * label, so check starts at 0 until setCheck changes it.
 */
package com.tellenia.fvmm.bean;

public class StageBean {

    private int value;
    private String label;
    private int check;

    public StageBean(int value, String label) {
        this.value = value;
        this.label = label;
    }

    public int getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }

    public int getCheck() {
        return check;
    }

    /**
     * The only setter, so check is the one field that can change after construction.
     */
    public void setCheck(int check) {
        this.check = check;
    }
}
