/*
 * Request body carrying one ids string, set only at construction.
 */
package com.tellenia.fvmm.bean;

public class IdsParam {

    private String ids;

    public IdsParam(String ids) {
        this.ids = ids;
    }
}
