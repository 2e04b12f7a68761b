/*
 * Carries a task_id and a sys string that are fixed in the constructor, with no getters.
 */
package com.tellenia.fvmm.bean;

public class TaskIdParam {

    private int task_id;
    private String sys;

    public TaskIdParam(int task_id, String sys) {
        this.task_id = task_id;
        this.sys = sys;
    }
}
