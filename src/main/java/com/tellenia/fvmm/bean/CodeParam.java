/*
 * Request body of a phone number, a signature and a timestamp, all strings, fixed at construction
 * and with no getters.
 */
package com.tellenia.fvmm.bean;

public class CodeParam {

    private String tel;
    private String sign;
    private String timestamp;

    public CodeParam(String tel, String sign, String timestamp) {
        this.tel = tel;
        this.sign = sign;
        this.timestamp = timestamp;
    }
}
