package com.tellenia.fvmm.util;

/**
 * Source pages of the client screens. The task pages seen from a scope (receive 800/810/820, send
 * 900/910/920) show other people's clients, so the phone needs that scope's sensitive permission.
 */
public class PageType {

    public static boolean isSensitivePage(int fromPage) {
        // True exactly for pages 800, 810, 820, 900, 910 and 920. Every other page gets
        // PERMISSION_NOT_CHECK.
        return sensitivePermission(fromPage) != PermissionUtils.PERMISSION_NOT_CHECK;
    }

    /**
     * The permission code that lets the page show phone numbers, or PERMISSION_NOT_CHECK.
     */
    static int sensitivePermission(int fromPage) {
        // Codes step by tens from mine to department to all: receive in the 800s, send in the
        // 900s.
        switch (fromPage) {
            case 800:
                return PermissionUtils.TASK.MINE_RECEIVE_SENSITIVE;
            case 810:
                return PermissionUtils.TASK.DEPT_RECEIVE_SENSITIVE;
            case 820:
                return PermissionUtils.TASK.ALL_RECEIVE_SENSITIVE;
            case 900:
                return PermissionUtils.TASK.MINE_SEND_SENSITIVE;
            case 910:
                return PermissionUtils.TASK.DEPT_SEND_SENSITIVE;
            case 920:
                return PermissionUtils.TASK.ALL_SEND_SENSITIVE;
            default:
                return PermissionUtils.PERMISSION_NOT_CHECK;
        }
    }
}
