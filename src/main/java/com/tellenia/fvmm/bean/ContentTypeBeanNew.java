/*
 * Wraps the list of content type entries under the name rows.
 */
package com.tellenia.fvmm.bean;

import java.util.ArrayList;

public class ContentTypeBeanNew {

    private ArrayList<ContentTypeBean> rows;

    public ArrayList<ContentTypeBean> getRows() {
        return rows;
    }
}
