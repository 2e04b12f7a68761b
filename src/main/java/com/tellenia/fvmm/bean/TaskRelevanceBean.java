/*
 * Describes one content item that can be linked to a task: ids, title, cover url and creation
 * time, all read-only, plus a checked flag that setChecked can change.
 */
package com.tellenia.fvmm.bean;

public class TaskRelevanceBean {

    private int id;
    private int cms_content_id;
    private String title;
    private String cover_url;
    private int checked;
    private long create_time;

    public int getId() {
        return id;
    }

    public int getCms_content_id() {
        return cms_content_id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover_url() {
        return cover_url;
    }

    public int getChecked() {
        return checked;
    }

    /**
     * The only setter, so a selection state can change while every other field stays fixed.
     */
    public void setChecked(int checked) {
        this.checked = checked;
    }

    public long getCreate_time() {
        return create_time;
    }
}
