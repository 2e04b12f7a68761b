/*
 * Holds notice entries in rows, with a total_page int kept apart from the list.
 */
package com.tellenia.fvmm.bean;

import java.util.List;

public class HistoricalNoticeBean {

    private int total_page;
    private List<HistoricalNoticeItemBean> rows;

    public int getTotal_page() {
        return total_page;
    }

    public List<HistoricalNoticeItemBean> getRows() {
        return rows;
    }
}
