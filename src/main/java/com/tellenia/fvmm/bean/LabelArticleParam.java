/*
 * Parameter object carrying an id and an is_enable flag. The one-argument constructor leaves
 * is_enable at 0, while the two-argument constructor sets both values.
 */
package com.tellenia.fvmm.bean;

public class LabelArticleParam {

    private int id;
    private int is_enable = 0;

    public LabelArticleParam(int id) {
        this.id = id;
    }

    public LabelArticleParam(int id, int is_enable) {
        this.id = id;
        this.is_enable = is_enable;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIs_enable() {
        return is_enable;
    }

    public void setIs_enable(int is_enable) {
        this.is_enable = is_enable;
    }
}
