/*
 * Holds a single QR code url string behind a getter; it stays null until assigned.
 */
package com.tellenia.fvmm.bean;

public class PersonSiteBean {

    private String qr_code_url;

    public String getQr_code_url() {
        return qr_code_url;
    }
}
