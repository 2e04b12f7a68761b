/*
 * Wraps one HTML string set in the constructor; no setter changes it.
 */
package com.tellenia.fvmm.bean;

public class WebViewHtml {

    private String html;

    public WebViewHtml(String html) {
        this.html = html;
    }

    public String getHtml() {
        return html;
    }
}
