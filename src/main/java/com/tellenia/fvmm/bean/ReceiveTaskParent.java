/*
 * Pairs a total count with a list of ReceiveTask rows; total is stored separately and is not
 * computed from rows.size().
 */
package com.tellenia.fvmm.bean;

import java.util.List;

public class ReceiveTaskParent {

    private int total;
    private List<ReceiveTask> rows;

    public int getTotal() {
        return total;
    }

    public List<ReceiveTask> getRows() {
        return rows;
    }
}
