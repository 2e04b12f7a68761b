/*
 * Groups three String identifiers that are set together in the constructor and read through plain
 * getters and setters. Nothing is validated, so null or empty values are stored exactly as given.
 */
package com.tellenia.fvmm.bean;

public class PerformDataParam {
    private String task_id;
    private String article_id;
    private String tenantid;

    public PerformDataParam(String task_id, String article_id, String tenantid) {
        this.task_id = task_id;
        this.article_id = article_id;
        this.tenantid = tenantid;
    }

    public String getTask_id() {
        return task_id;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public String getArticle_id() {
        return article_id;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    public String getTenantid() {
        return tenantid;
    }

    public void setTenantid(String tenantid) {
        this.tenantid = tenantid;
    }
}
