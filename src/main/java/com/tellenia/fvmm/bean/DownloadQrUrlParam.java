/*
 * Carries an int content_id and an optional String task_id.
 */
package com.tellenia.fvmm.bean;

public class DownloadQrUrlParam {
    private String task_id = null;
    private int content_id;

    /**
     * Leaves task_id at its initializer value, null.
     */
    public DownloadQrUrlParam(int content_id) {
        this.content_id = content_id;
    }

    /**
     * Sets both fields; passing null for task_id gives the same state as the one-argument
     * constructor.
     */
    public DownloadQrUrlParam(int content_id, String task_id) {
        this.content_id = content_id;
        this.task_id = task_id;
    }

    public String getTask_id() {
        return task_id;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public int getContent_id() {
        return content_id;
    }

    public void setContent_id(int content_id) {
        this.content_id = content_id;
    }
}
