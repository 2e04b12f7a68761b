/*
 * Wraps a list of PerformDataItem rows behind a read-only getter; the list is null until assigned.
 */
package com.tellenia.fvmm.bean;

import java.util.List;

public class PerformDataBean {

    private List<PerformDataItem> rows;

    public List<PerformDataItem> getRows() {
        return rows;
    }
}
