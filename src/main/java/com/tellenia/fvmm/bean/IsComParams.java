/*
 * Carries a single is_com integer, set in the constructor and readable and changeable through its
 * getter and setter.
 */
package com.tellenia.fvmm.bean;

public class IsComParams {

    private int is_com;

    public IsComParams(int is_com) {
        this.is_com = is_com;
    }

    public int getIs_com() {
        return is_com;
    }

    public void setIs_com(int is_com) {
        this.is_com = is_com;
    }
}
