/*
 * Request parameter holding an int id and an optional is_enable string, built through one of two
 * constructors.
 */
package com.tellenia.fvmm.bean;

public class ArticleParam {
    /**
     * The one-argument form leaves is_enable null.
     */
    public ArticleParam(int id) {
        this.id = id;
    }

    public ArticleParam(int id, String is_enable) {
        this.id = id;
        this.is_enable = is_enable;
    }

    private int id;
    private String is_enable;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIs_enable() {
        return is_enable;
    }

    public void setIs_enable(String is_enable) {
        this.is_enable = is_enable;
    }
}
