/*
 * Label id and name with an int check flag; check starts at 0 and is the only field with a setter.
 */
package com.tellenia.fvmm.bean;

public class LableItemBean {

    private int id;
    private String name;
    private int check;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getCheck() {
        return check;
    }

    public void setCheck(int check) {
        this.check = check;
    }
}
