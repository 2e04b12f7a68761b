/*
 * Pairs a name with a list of strings. The constructor and setter keep the caller's list
 * reference, so later changes to that list show through getListPopup.
 */
package com.tellenia.fvmm.bean;

import java.util.List;

public class TestBean {
    private String name;

    public TestBean(String name,List<String> listPopup){
        this.name = name;
        this.listPopup = listPopup;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    private List<String> listPopup;

    public List<String> getListPopup() {
        return listPopup;
    }

    public void setListPopup(List<String> listPopup) {
        this.listPopup = listPopup;
    }
}
