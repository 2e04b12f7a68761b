/*
 * Carries an int id and a string cms_article_dir_id, both required by the only constructor and
 * changeable afterwards through setters.
 */
package com.tellenia.fvmm.bean;

public class GainEnterpriseArticleParam {
    private int id;
    private String cms_article_dir_id;

    /**
     * With this constructor declared, there is no no-argument constructor.
     */
    public GainEnterpriseArticleParam(int id, String cms_article_dir_id) {
        this.id = id;
        this.cms_article_dir_id = cms_article_dir_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCms_article_dir_id() {
        return cms_article_dir_id;
    }

    public void setCms_article_dir_id(String cms_article_dir_id) {
        this.cms_article_dir_id = cms_article_dir_id;
    }
}
