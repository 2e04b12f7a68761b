/*
 * Holds a single tel string, with no validation.
 */
package com.tellenia.fvmm.bean;

public class UnlockDataBean {

    private String tel;

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getTel() {
        return tel;
    }
}
