package com.tellenia.fvmm.bean;

/**
 * Asks the cms dic data for the filter group of one type.
 */
public class FiltrateParam {

    private int type;

    /**
     * The type is fixed here and has no getter.
     */
    public FiltrateParam(int type) {
        this.type = type;
    }
}
