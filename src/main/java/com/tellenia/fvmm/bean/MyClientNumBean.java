/*
 * Two read-only int counts: the clue number and the lock number.
 */
package com.tellenia.fvmm.bean;

public class MyClientNumBean {

    private int clueNum;
    private int lockNum;

    public int getClueNum() {
        return clueNum;
    }

    public int getLockNum() {
        return lockNum;
    }
}
