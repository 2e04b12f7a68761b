/*
 * A page of WillClientItemBean rows with a total count; neither field has a setter.
 */
package com.tellenia.fvmm.bean;

import java.util.List;

public class WillClientBean {

    private int total;
    private List<WillClientItemBean> rows;

    public int getTotal() {
        return total;
    }

    public List<WillClientItemBean> getRows() {
        return rows;
    }
}
