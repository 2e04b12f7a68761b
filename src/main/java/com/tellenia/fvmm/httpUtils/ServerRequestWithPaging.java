/*
 * Request envelope with client metadata and paging, with its payload under data. Field
 * initializers run before the constructor, so timestamp holds the milliseconds at construction
 * rather than at send time. The page defaults of 1 and 10 are always replaced by the PagerParam
 * values.
 */
package com.tellenia.fvmm.httpUtils;

import com.tellenia.fvmm.bean.PagerParam;
import com.tellenia.fvmm.util.Tools;

public class ServerRequestWithPaging<T> {
    private String timestamp = String.valueOf(System.currentTimeMillis());
    protected String sys = "ANDROID";
    private String ver = Tools.getVersionName();
    private String channel_id = "Acme";
    private int page_no = 1;
    private int page_size = 10;
    private String name = "yaz-admin-app";
    private T data;

    public ServerRequestWithPaging(T params, PagerParam paras) {
        this.data = params;
        this.page_no = paras.getPage_no();
        this.page_size = paras.getPage_size();
    }

    public static <K> ServerRequestWithPaging<K> create(K params, PagerParam paras){
        return new ServerRequestWithPaging<K>(params, paras);
    }

    public T getParam() {
        return data;
    }
    public void setParam(T params) {
        this.data = params;
    }
}
