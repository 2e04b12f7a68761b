/*
 * Holds three String values, is_download, order_by and title, which the constructor sets together
 * and the setters can change later.
 */
package com.tellenia.fvmm.bean;

public class EnterPriseParam {

    private String is_download;
    private String order_by;
    private String title;

    /**
     * Assigns the arguments as given, in the order is_download, order_by, title; null arguments
     * are stored unchanged.
     */
    public EnterPriseParam(String is_download, String order_by, String title) {
        this.is_download = is_download;
        this.order_by = order_by;
        this.title = title;
    }

    public String getIs_download() {
        return is_download;
    }

    public void setIs_download(String is_download) {
        this.is_download = is_download;
    }

    public String getOrder_by() {
        return order_by;
    }

    public void setOrder_by(String order_by) {
        this.order_by = order_by;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
