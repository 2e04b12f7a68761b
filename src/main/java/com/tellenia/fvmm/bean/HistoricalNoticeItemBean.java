/*
 * Read-only notice with an id, title, content, link and publish time. The publish time is a String
 * here, not a long like the update times in the other beans.
 */
package com.tellenia.fvmm.bean;

public class HistoricalNoticeItemBean {

    private int id;
    private String title;
    private String content;
    private String link;
    private String publish_time;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getLink() {
        return link;
    }

    public String getPublish_time() {
        return publish_time;
    }
}
