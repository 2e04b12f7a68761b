/*
 * Read-only holder of a type, a content_audit code, a data string and a boolean flag; every field
 * has only a getter.
 */
package com.tellenia.fvmm.bean;

public class ArticleVerifyBean {

    private int type;
    private int content_audit;
    private String data;
    private boolean flag;

    public int getType() {
        return type;
    }

    public int getContent_audit() {
        return content_audit;
    }

    public String getData() {
        return data;
    }

    public boolean isFlag() {
        return flag;
    }
}
