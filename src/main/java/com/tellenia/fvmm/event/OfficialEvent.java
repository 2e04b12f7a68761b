package com.tellenia.fvmm.event;

/**
 * Sticky event carrying the content of an official-account article to fill the article editor.
 */
public class OfficialEvent {
    String content;

    /**
     * Content is stored as given; null is not rejected.
     */
    public OfficialEvent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
