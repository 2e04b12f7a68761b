/*
 * Holds a menu item's event id and permission settings, and answers whether its permission passes.
 */
package com.tellenia.fvmm.bean;

import com.tellenia.fvmm.util.UserInfoManager;

public class BaseMenuItemBean {

    private  static final int PERMISSION_CHECK = 10;//校验权限
    private  static final int PERMISSION_NOT = 00;//无限制

    private int checkPermisson;
    private int permissionCode;
    private int eventID;

    public void setCheckPermisson(int checkPermisson) {
        this.checkPermisson = checkPermisson;
    }

    //设置本模块权限码
    public void setPermissionCode(int code) {
        this.permissionCode = code;
    }

    /**
     * Only a checkPermisson of exactly 10 triggers a lookup of permissionCode through
     * UserInfoManager.getUserLimit. Any other value, including the default 0, returns true without
     * a lookup.
     */
    public boolean isPermissionOK() {
        if (this.checkPermisson != PERMISSION_CHECK) {
            return true;
        }
        return UserInfoManager.getUserLimit(this.permissionCode);
    }

    public void setEventID(int id) {
        this.eventID = id;
    }

    public int getEventID() {
        return this.eventID;
    }

}
