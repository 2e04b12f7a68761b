/*
 * Wraps one int tenant id, set by the constructor and changeable later through the setter.
 */
package com.tellenia.fvmm.bean;

public class TenantId {
    private int tenantid;

    public TenantId(int tenantid){
        this.tenantid = tenantid;
    }
    public int getTenantid() {
        return tenantid;
    }

    public void setTenantid(int tenantid) {
        this.tenantid = tenantid;
    }
}
