/*
 * Holds a string id and a single string of article ids as a request parameter; the constructor
 * sets both, and the setters can replace either.
 */
package com.tellenia.fvmm.bean;

public class ArticleMoveParam {

    private String id;
    private String cms_article_ids;

    public ArticleMoveParam(String id, String cms_article_ids) {
        this.id = id;
        this.cms_article_ids = cms_article_ids;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCms_article_ids() {
        return cms_article_ids;
    }

    public void setCms_article_ids(String cms_article_ids) {
        this.cms_article_ids = cms_article_ids;
    }
}
