/*
 * Wraps a single cms_project_id int, which is set by the constructor and can be read or replaced
 * through its getter and setter.
 */
package com.tellenia.fvmm.bean;

public class ProjectIdParams {
    private int cms_project_id;

    public ProjectIdParams(int cms_project_id) {
        this.cms_project_id = cms_project_id;
    }

    public int getCms_project_id() {
        return cms_project_id;
    }

    public void setCms_project_id(int cms_project_id) {
        this.cms_project_id = cms_project_id;
    }
}
