/*
 * Wraps one int, detail_type, which must be passed to the only constructor and can be replaced
 * later through the setter.
 */
package com.tellenia.fvmm.bean;

public class DetailTypeParams {

    private int detail_type;

    public DetailTypeParams(int detail_type) {
        this.detail_type = detail_type;
    }

    public int getDetail_type() {
        return detail_type;
    }

    public void setDetail_type(int detail_type) {
        this.detail_type = detail_type;
    }
}
