/*
 * Packs id, refuse_or_agree, type and tenantid into one object through the constructor; setters
 * allow later changes.
 */
package com.tellenia.fvmm.bean;

public class RefuseDrawParam {

    private int id;
    private int refuse_or_agree;
    private int type;
    private int tenantid;

    /**
     * All four parameters are ints, so passing them in the wrong order still compiles. The order
     * is id, refuse_or_agree, type, tenantid.
     */
    public RefuseDrawParam(int id, int refuse_or_agree, int type,int tenantid) {
        this.id = id;
        this.refuse_or_agree = refuse_or_agree;
        this.type = type;
        this.tenantid = tenantid;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getRefuse_or_agree() {
        return refuse_or_agree;
    }

    public void setRefuse_or_agree(int refuse_or_agree) {
        this.refuse_or_agree = refuse_or_agree;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTenantid() {
        return tenantid;
    }

    public void setTenantid(int tenantid) {
        this.tenantid = tenantid;
    }
}
