/*
 * Holds one article's directory id, title, summary, cover url, body content and write type, each
 * behind a read-only getter. It has no setters and no constructor, so any field left unassigned
 * stays 0 or null.
 */
package com.tellenia.fvmm.bean;

public class OfficialAccountArticleBean {

    private int cms_article_dir_id;
    private String title;
    private String summary;
    private String cover_url;
    private String content;
    private int write_type;

    public int getCms_article_dir_id() {
        return cms_article_dir_id;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getCover_url() {
        return cover_url;
    }

    public String getContent() {
        return content;
    }

    public int getWrite_type() {
        return write_type;
    }
}
