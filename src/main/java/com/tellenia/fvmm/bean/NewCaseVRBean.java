/*
 * Pairs a total count with a list of CaseVRBean rows; both stay 0 or null until assigned.
 */
package com.tellenia.fvmm.bean;

import java.util.List;

public class NewCaseVRBean {

    private int total;
    private List<CaseVRBean> rows;

    public int getTotal() {
        return total;
    }

    public List<CaseVRBean> getRows() {
        return rows;
    }
}
