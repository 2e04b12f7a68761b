/*
 * Holds a label's numeric id and name behind read-only getters.
 */
package com.tellenia.fvmm.bean;

public class SubCmsLabelBean {

    private int lable_id;
    private String label_name;

    public int getLable_id() {
        return lable_id;
    }

    public String getLabel_name() {
        return label_name;
    }
}
