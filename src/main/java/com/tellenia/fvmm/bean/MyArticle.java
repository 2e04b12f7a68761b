/*
 * Holds MyArticleItem rows together with a total count that is kept apart from the list.
 */
package com.tellenia.fvmm.bean;

import java.util.ArrayList;

public class MyArticle {

    private int total;
    private ArrayList<MyArticleItem> rows;

    public int getTotal() {
        return total;
    }

    public ArrayList<MyArticleItem> getRows() {
        return rows;
    }
}
