/*
 * Holds a single count that getCount returns; it is 0 until assigned.
 */
package com.tellenia.fvmm.bean;

public class UnReadMassageCountBean {

    private int count;

    public int getCount() {
        return count;
    }
}
