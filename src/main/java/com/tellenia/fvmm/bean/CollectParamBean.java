/*
 * Request body that pairs a content id with an int favorite flag, set only by the constructor.
 */
package com.tellenia.fvmm.bean;

public class CollectParamBean {

    private int content_id;
    private int is_favorite;

    public CollectParamBean(int content_id, int is_favorite) {
        this.content_id = content_id;
        this.is_favorite = is_favorite;
    }
}
