/*
 * Builds menu entries from string-array resources whose items are fields joined by "xx".
 * loadPopups makes ListPopup entries and loadBottomData makes BottomDataBean entries. Both read
 * the array through loadStringArray, skip empty items or items with fewer than two fields, read
 * optional permission fields through applyMenuExtras, and append to the caller's list only entries
 * whose isPermissionOK is true. The activity is held until release sets it to null, after which
 * both loaders add nothing.
 */
package com.tellenia.fvmm.popup;

import android.app.Activity;
import android.text.TextUtils;

import com.tellenia.fvmm.bean.BaseMenuItemBean;
import com.tellenia.fvmm.bean.BottomDataBean;
import com.tellenia.fvmm.bean.ListPopup;
import com.tellenia.fvmm.util.L;

import java.util.List;

/**
 * 菜单的加载封装
 */

public abstract class BaseMenuLoader<T extends Activity> {

    protected T activity;

    //权限
    protected int permissionIndex = 3;
    //事件ID位置
    protected int eventIndex = 3;

    public BaseMenuLoader(T activity) {
        this.activity = activity;
    }

    protected boolean isListEmpty(List<?> list) {
        return !(list != null && list.size() > 0);
    }

    /**
     * 弹出菜单
     * <p>格式：name xx type xx eventID xx permissionCode，以 "xx" 分隔
     *
     * @param resId       from reource array
     * @param exportMenus out put
     */
    protected void loadPopups(int resId, List<ListPopup> exportMenus) {
        // Null when the activity or the output list is null, in which case nothing is added.
        String[] mPopups = loadStringArray(resId, exportMenus);
        if (mPopups == null) {
            return;
        }

        if (exportMenus == null) {
            return;
        }

        String name;
        String type;
        for (int i = 0; i < mPopups.length; i++) {
            String popupItem = mPopups[i];
            if (TextUtils.isEmpty(popupItem)) {
                continue;
            }

            // Example: "Openxx1xx7xx305" splits into four parts: name "Open", type "1", and event
            // ID 7 from index eventIndex-1 = 2. applyMenuExtras then reads index 2 as the
            // permission flag and index 3 (305) as the permission code, so with the default
            // indexes one field feeds both. Fields must not hold spaces, since parseInt rejects
            // them.
            String[] popData = popupItem.split("xx");

            if (popData == null || popData.length < 2) {
                continue;
            }

            name = popData[0];
            type = popData[1];

            ListPopup listPopup = new ListPopup(name, type);

            // The event field is present only when there are at least eventIndex parts. A
            // non-numeric value is logged, and the entry is still built without an event ID.
            if (popData.length > eventIndex - 1) {
                try {
                    listPopup.setEventID(Integer.parseInt(popData[eventIndex - 1]));
                } catch (NumberFormatException e) {
                    L.e(e);
                }
            }

            applyMenuExtras(popData, listPopup);

            // Entries that fail isPermissionOK are dropped.
            if (listPopup.isPermissionOK()) {
                exportMenus.add(listPopup);
            }
        }
    }

    /**
     * 底部操作菜单
     * 格式：name xx code，以 "xx" 分隔
     *
     * @param resId   id
     * @param exportData output
     */
    protected void loadBottomData(int resId, List<BottomDataBean> exportData) {
        String[] data = loadStringArray(resId, exportData);
        if (data == null) {
            return;
        }

        String name;
        String code;

        for (String item : data) {
            if (TextUtils.isEmpty(item)) {
                continue;
            }

            String[] itemData = item.split("xx");
            if (itemData == null || itemData.length < 2) {
                continue;
            }

            name = itemData[0];
            code = itemData[1];

            // A non-numeric code leaves the bean null. applyMenuExtras then returns at once, and
            // the null check below drops the entry. For example, "Deletexx3" gives name "Delete"
            // and code 3.
            BottomDataBean bottomDataBean = null;
            try {
                int menuCode = Integer.parseInt(code);
                bottomDataBean = new BottomDataBean(name, menuCode);

            } catch (NumberFormatException e) {
                L.e(e);
            }

            applyMenuExtras(itemData, bottomDataBean);

            if (bottomDataBean != null && bottomDataBean.isPermissionOK()) {
                exportData.add(bottomDataBean);
            }
        }
    }

    private void applyMenuExtras(String[] itemData, BaseMenuItemBean item) {
        if (itemData == null || item == null) {
            return;
        }

        // Needs parts at both permissionIndex-1 and permissionIndex. The setters run only after
        // both parses succeed, so if either field is not a number, neither value is set.
        if (itemData.length > permissionIndex) {
            try {
                int permission = Integer.parseInt(itemData[permissionIndex - 1]);
                int privilegeCode = Integer.parseInt(itemData[permissionIndex]);
                item.setCheckPermisson(permission);
                item.setPermissionCode(privilegeCode);
            } catch (NumberFormatException e) {
                L.e(e);
            }
        }
    }

    /**
     * Returns null, which makes the loaders do nothing, when the activity has been released or
     * there is no output list. getStringArray throws if resId is not a string-array resource.
     */
    protected String[] loadStringArray(int resId, List<?> exportData) {
        if (activity == null) {
            return null;
        }

        if (exportData == null) {
            return null;
        }

        return activity.getResources().getStringArray(resId);
    }

    protected void clearList(List<?> items) {
        if (isListEmpty(items)) {
            return;
        }
        // Null or already-empty lists are left untouched.
        items.clear();
    }

    public void onHide() {
    }

    /**
     * Afterwards, loadStringArray returns null, so later load calls add no entries.
     */
    protected void release() {
        activity = null;
    }
}
