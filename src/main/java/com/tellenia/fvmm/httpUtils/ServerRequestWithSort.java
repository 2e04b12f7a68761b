/*
 * Request envelope with the same metadata as ServerRequestWithPaging, but with its payload under
 * params and with sort name and order added. The only constructor copies the page and sort values
 * from its arguments, so those field defaults are always overwritten. A null PagerParam or
 * SortOrder fails with a NullPointerException.
 */
package com.tellenia.fvmm.httpUtils;

import com.tellenia.fvmm.bean.PagerParam;
import com.tellenia.fvmm.bean.SortOrder;
import com.tellenia.fvmm.util.Tools;

public class ServerRequestWithSort<T> {
    private String timestamp = String.valueOf(System.currentTimeMillis());
    protected String sys = "ANDROID";
    private String ver = Tools.getVersionName();
    private String channel_id = "Acme";
    private int page_no = 1;
    private int page_size = 10;
    private String sortname = "";
    private String sortorder = "";
    private String name = "yaz-admin-app";
    private T params;

    public ServerRequestWithSort(T params, PagerParam paras, SortOrder sortOrder) {
        this.params = params;
        this.page_no = paras.getPage_no();
        this.page_size = paras.getPage_size();
        this.sortname = sortOrder.getSortname();
        this.sortorder = sortOrder.getSortorder();
    }

    public static <K> ServerRequestWithSort<K> create(K params, PagerParam paras, SortOrder sortOrder){
        return new ServerRequestWithSort<K>(params, paras, sortOrder);
    }

    public T getParam() {
        return params;
    }
    public void setParam(T params) {
        this.params = params;
    }

}
