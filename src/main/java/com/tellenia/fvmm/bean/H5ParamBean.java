/*
 * The outer bean holds a url and a DataBean. DataBean stores a callback name and a data string,
 * but it has a getter only for the callback.
 */
package com.tellenia.fvmm.bean;

/**
 * commonCall message exchanged with H5 pages: url names the method, data carries the callback.
 */
public class H5ParamBean {

    private String url;
    private DataBean data;

    public H5ParamBean(String url, DataBean data) {
        this.url = url;
        this.data = data;
    }

    public String getUrl() {
        return url;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String sCallBack;
        private String sData;

        /**
         * Leaves both strings null, so getsCallBack returns null unless the two-argument
         * constructor is used.
         */
        public DataBean() {
        }

        public DataBean(String sCallBack, String sData) {
            this.sCallBack = sCallBack;
            this.sData = sData;
        }

        public String getsCallBack() {
            return sCallBack;
        }
    }
}
