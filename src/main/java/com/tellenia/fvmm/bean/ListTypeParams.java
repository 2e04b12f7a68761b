/*
 * Carries a single list_type string, given in the constructor and changeable through the setter,
 * with no check on its value.
 */
package com.tellenia.fvmm.bean;

public class ListTypeParams {

    private String list_type;

    public ListTypeParams(String list_type) {
        this.list_type = list_type;
    }

    public String getList_type() {
        return list_type;
    }

    public void setList_type(String list_type) {
        this.list_type = list_type;
    }
}
