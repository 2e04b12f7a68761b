/*
 * Pairs two ints, content_id and task_send_id. Both are required by the only constructor, and each
 * can be replaced later through its own setter.
 */
package com.tellenia.fvmm.bean;

public class ContentIdWithSendTaskIdParams {

    int content_id;
    int task_send_id;

    public int getTask_send_id() {
        return task_send_id;
    }

    public void setTask_send_id(int task_send_id) {
        this.task_send_id = task_send_id;
    }

    /**
     * Both parameters are ints, so swapping the arguments still compiles but puts each value in
     * the wrong field.
     */
    public ContentIdWithSendTaskIdParams(int content_id, int task_send_id) {
        this.content_id = content_id;
        this.task_send_id = task_send_id;
    }

    public int getContent_id() {
        return content_id;
    }

    public void setContent_id(int content_id) {
        this.content_id = content_id;
    }
}
