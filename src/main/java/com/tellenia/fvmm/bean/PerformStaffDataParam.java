/*
 * Bundles an int state code and a name with the same three String ids as PerformDataParam. All
 * five values are set in one constructor call and can be changed later through setters.
 */
package com.tellenia.fvmm.bean;

public class PerformStaffDataParam {
    /**
     * Plain int; no allowed range is checked here.
     */
    private int execute_state;
    private String name;
    private String task_id;
    private String article_id;
    private String tenantid;

    /**
     * Stores each argument as given with no null or empty checks, so name and the ids may be null.
     */
    public PerformStaffDataParam(int execute_state, String name, String task_id, String article_id, String tenantid) {
        this.execute_state = execute_state;
        this.name = name;
        this.task_id = task_id;
        this.article_id = article_id;
        this.tenantid = tenantid;
    }

    public int getExecute_state() {
        return execute_state;
    }

    public void setExecute_state(int execute_state) {
        this.execute_state = execute_state;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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
