/*
 * Holds a title and an icon value fixed at construction, plus buy and permission codes that start
 * at 0 and are set afterwards through setters.
 */
package com.tellenia.fvmm.bean;

/**
 * Home grid entry: title, icon resource and the buy/permission codes that gate it.
 */
public class MainIndexItem {

    private String title;
    /**
     * Holds an int, not a url string, despite its name.
     */
    private int imageUrl;
    private int buyCode;
    private int permissionCode;

    public MainIndexItem(String title, int imageUrl) {
        this.title = title;
        this.imageUrl = imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public int getImageUrl() {
        return imageUrl;
    }

    public int getBuyCode() {
        return buyCode;
    }

    public void setBuyCode(int buyCode) {
        this.buyCode = buyCode;
    }

    public int getPermissionCode() {
        return permissionCode;
    }

    public void setPermissionCode(int permissionCode) {
        this.permissionCode = permissionCode;
    }
}
