/*
 * Holds two mutable strings, lableText and lableIds, both set by the constructor and each readable
 * and replaceable through its own getter and setter, with no null or format checks.
 */
package com.tellenia.fvmm.event;

public class LableSelectMyArticleEvent {
    String lableText;
    String lableIds;

    public LableSelectMyArticleEvent(String lableText, String lableIds) {
        this.lableText = lableText;
        this.lableIds = lableIds;
    }

    public String getLableText() {
        return lableText;
    }

    public void setLableText(String lableText) {
        this.lableText = lableText;
    }

    public String getLableIds() {
        return lableIds;
    }

    public void setLableIds(String lableIds) {
        this.lableIds = lableIds;
    }
}
