/*
 * Holds a single mutable String, cms_content_id, exposed through a getter and setter.
 */
package com.tellenia.fvmm.bean;

public class GetRecommendBean {

    private String cms_content_id;

    public String getCms_content_id() {
        return cms_content_id;
    }

    public void setCms_content_id(String cms_content_id) {
        this.cms_content_id = cms_content_id;
    }
}
