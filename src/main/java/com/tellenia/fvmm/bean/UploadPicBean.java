/*
 * Holds an uploaded picture's domain and url as separate strings, along with its int size, width
 * and height. Each value is read through a getter, and unset numbers stay 0.
 */
package com.tellenia.fvmm.bean;

public class UploadPicBean {

    private String domain;
    private String url;
    private int size;
    private int width;
    private int height;

    public String getDomain() {
        return domain;
    }

    public String getUrl() {
        return url;
    }

    public int getSize() {
        return size;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
