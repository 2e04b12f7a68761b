/*
 * Request body carrying a single int id, set at construction.
 */
package com.tellenia.fvmm.bean;

public class IdParam {

    private int id;

    public IdParam(int id) {
        this.id = id;
    }
}
