/*
 * Wraps one int, content_id, which is required by the only constructor and can be replaced later
 * through the setter.
 */
package com.tellenia.fvmm.bean;

public class ContentIdParams {

    int content_id;

    public ContentIdParams(int content_id) {
        this.content_id = content_id;
    }

    public int getContent_id() {
        return content_id;
    }

    public void setContent_id(int content_id) {
        this.content_id = content_id;
    }
}
