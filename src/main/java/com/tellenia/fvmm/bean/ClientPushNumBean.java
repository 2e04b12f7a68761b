/*
 * Holds wxIds as one String and sendNum as an int, which reads 0 until setSendNum is called.
 */
package com.tellenia.fvmm.bean;

public class ClientPushNumBean {

    private String wxIds;
    private int sendNum;

    public String getWxIds() {
        return wxIds;
    }

    public void setWxIds(String wxIds) {
        this.wxIds = wxIds;
    }

    public int getSendNum() {
        return sendNum;
    }

    public void setSendNum(int sendNum) {
        this.sendNum = sendNum;
    }
}
