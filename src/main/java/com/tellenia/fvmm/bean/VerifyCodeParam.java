/*
 * Holds a tel and code pair set once in the constructor; the class has no getters for them.
 */
package com.tellenia.fvmm.bean;

public class VerifyCodeParam {

    private String tel;
    private String code;

    public VerifyCodeParam(String tel, String code) {
        this.tel = tel;
        this.code = code;
    }
}
