/*
 * Pairs a total count with a list of SendTaskItem rows; total is stored separately and is not
 * computed from rows.size().
 */
package com.tellenia.fvmm.bean;

import java.util.List;

public class SendTaskParent {

    private int total;
    private List<SendTaskItem> rows;

    public int getTotal() {
        return total;
    }

    public List<SendTaskItem> getRows() {
        return rows;
    }
}
