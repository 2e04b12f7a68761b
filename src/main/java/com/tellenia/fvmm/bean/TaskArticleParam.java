/*
 * Carries id, task_id and an is_enable string that are fixed in the constructor. The fields are
 * private and have no getters, so code outside the class cannot read them directly.
 */
package com.tellenia.fvmm.bean;

public class TaskArticleParam {

    private int id;
    private int task_id;
    private String is_enable;

    public TaskArticleParam(int id, int task_id, String is_enable) {
        this.id = id;
        this.task_id = task_id;
        this.is_enable = is_enable;
    }
}
