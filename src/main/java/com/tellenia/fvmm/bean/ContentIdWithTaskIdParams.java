/*
 * Request body holding a content id and a task id, both set only by the constructor.
 */
package com.tellenia.fvmm.bean;

public class ContentIdWithTaskIdParams {

    private int content_id;
    private int task_id;

    public ContentIdWithTaskIdParams(int content_id, int task_id) {
        this.content_id = content_id;
        this.task_id = task_id;
    }
}
