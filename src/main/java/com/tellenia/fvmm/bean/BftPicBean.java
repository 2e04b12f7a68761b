/*
 * Holds one picture's url, file name, size and pixel dimensions. The constructor sets all five
 * fields once, and no setter changes them afterwards.
 */
package com.tellenia.fvmm.bean;

/**
 * Uploaded atlas picture with its file name, size and dimensions.
 */
public class BftPicBean {

    private String url;
    private String fileName;
    private int imageSize;
    private int imageHeight;
    private int imageWidth;

    /**
     * Height comes before width in the arguments; swapping them at a call site still compiles,
     * since both are int.
     */
    public BftPicBean(String url, String fileName, int imageSize, int imageHeight, int imageWidth) {
        this.url = url;
        this.fileName = fileName;
        this.imageSize = imageSize;
        this.imageHeight = imageHeight;
        this.imageWidth = imageWidth;
    }

    public String getUrl() {
        return url;
    }

    public String getFileName() {
        return fileName;
    }

    public int getImageSize() {
        return imageSize;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public int getImageWidth() {
        return imageWidth;
    }
}
