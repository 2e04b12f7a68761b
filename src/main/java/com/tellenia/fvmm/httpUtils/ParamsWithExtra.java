/*
 * Request parameters plus paging and sort fields, serialized by field name. The defaults are page
 * 1, 10 per page and empty sort strings, and the second constructor overwrites them from a
 * ParamExtra.
 */
package com.tellenia.fvmm.httpUtils;

/**
 * 带有分页数据的请求参数
 *
 */

public class ParamsWithExtra<T> {
    private int page_no = 1;
    private int page_size = 10;
    private String sortname = "";
    private String sortorder = "";
    private T params;

    public ParamsWithExtra(T params) {
        this.params = params;
    }
    public ParamsWithExtra(T params, ParamExtra extra) {
        this.params = params;
        this.page_no = extra.getPage_no();
        this.page_size = extra.getPage_size();
        this.sortname = extra.getSortname();
        this.sortorder = extra.getSortorder();
    }

    public T getParam() {
        return params;
    }
    public void setParam(T params) {
        this.params = params;
    }
}
