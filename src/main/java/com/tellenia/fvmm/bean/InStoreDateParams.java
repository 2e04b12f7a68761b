/*
 * Pairs a date string with a list_type string for an in-store client query. Both are set by the
 * constructor and can be changed later through the setters or directly by same-package code, with
 * no checks.
 */
package com.tellenia.fvmm.bean;

/**
 * 进店客户日期
 */
public class InStoreDateParams {
    String date;
    String list_type;

    public InStoreDateParams(String date, String list_type) {
        this.date = date;
        this.list_type = list_type;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getList_type() {
        return list_type;
    }

    public void setList_type(String list_type) {
        this.list_type = list_type;
    }
}
