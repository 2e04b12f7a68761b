/*
 * Wraps a list of RelevanceContentItemBean rows; the list stays null until assigned.
 */
package com.tellenia.fvmm.bean;

import java.util.List;

public class RelevanceContentBean {

    private List<RelevanceContentItemBean> rows;

    public List<RelevanceContentItemBean> getRows() {
        return rows;
    }
}
