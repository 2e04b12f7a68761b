/*
 * Code and name pair that callers may change through setters, plus a com_user_name.
 */
package com.tellenia.fvmm.bean;

public class CrmUserTypeBean {

    private int code;
    private String name;
    private String com_user_name;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Read-only, unlike code and name, since it has no setter.
     */
    public String getCom_user_name() {
        return com_user_name;
    }
}
