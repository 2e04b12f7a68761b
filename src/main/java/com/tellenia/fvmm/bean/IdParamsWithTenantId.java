package com.tellenia.fvmm.bean;

import com.tellenia.fvmm.util.UserInfoManager;

/**
 * Id request body that also carries the signed-in user's tenant id.
 */
public class IdParamsWithTenantId {

    private int id;
    private int tenantid;

    public IdParamsWithTenantId(int id) {
        this.id = id;
        // The tenant id is read once, at construction; later changes to the signed-in user do not
        // update it.
        this.tenantid = UserInfoManager.getTenantId();
    }
}
