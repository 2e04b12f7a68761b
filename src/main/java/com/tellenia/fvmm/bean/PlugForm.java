/*
 * Wraps a list of FormItem rows behind a read-only getter; the list is null until assigned.
 */
package com.tellenia.fvmm.bean;

import java.util.List;

public class PlugForm {

    private List<FormItem> rows;

    public List<FormItem> getRows() {
        return rows;
    }
}
