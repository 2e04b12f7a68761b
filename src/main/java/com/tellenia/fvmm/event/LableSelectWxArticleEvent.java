/*
 * Carries two mutable strings, lableText and lableIds, set together by the constructor and each
 * exposed through a getter and a setter; no value is checked for null or format.
 */
package com.tellenia.fvmm.event;

public class LableSelectWxArticleEvent {

    String lableText;
    String lableIds;

    public LableSelectWxArticleEvent(String lableText, String lableIds) {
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
