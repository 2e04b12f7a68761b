package com.tellenia.fvmm.httpUtils;

/**
 * Paging and sort values that ParamsWithExtra copies beside the request parameters.
 */
public class ParamExtra {
    /**
     * Defaults for the shorter constructors: page 1, size 10, and empty sort name and order.
     */
    private int page_no = 1;
    private int page_size = 10;
    private String sortname = "";
    private String sortorder = "";

    /**
     * Only the page number; the page size stays 10.
     */
    public ParamExtra(int page_no) {
        this.page_no = page_no;
    }

    /**
     * The sort name and order keep their empty defaults.
     */
    public ParamExtra(int page_no, int page_size) {
        this.page_no = page_no;
        this.page_size = page_size;
    }

    public ParamExtra(int page_no, int page_size, String sortname, String sortorder) {
        this.page_no = page_no;
        this.page_size = page_size;
        this.sortname = sortname;
        this.sortorder = sortorder;
    }

    public int getPage_no() {
        return page_no;
    }

    public int getPage_size() {
        return page_size;
    }

    public String getSortname() {
        return sortname;
    }

    public String getSortorder() {
        return sortorder;
    }
}
