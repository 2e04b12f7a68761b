/*
 * Static helpers that find the current process name and append Alibaba Cloud OSS image-resize
 * parameters to image URLs at three fixed sizes.
 */
package com.tellenia.fvmm.util;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

public class CommonUtil {
    /**
     * Private size selectors that the three public wrappers pass to addOosParams.
     */
    private static final int SIZE_100x100 = 1;
    private static final int SIZE_160x120 = 2;
    private static final int SIZE_200x200 = 3;

    /**
     * Matches this process's pid against the running app processes; returns null when no entry
     * matches.
     */
    public static String getCurProcessName(Context context) {
        int pid = android.os.Process.myPid();
        String processName = null;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                processName = appProcess.processName;
                break;
            }
        }
        return processName;
    }


    /**
     * 添加阿里云的动态压缩图片参数100*100
     */
    public static String addOos100x100(String imgUrl) {
        return addOosParams(imgUrl, SIZE_100x100);
    }

    /**
     * 添加阿里云的动态压缩图片参数160*120
     */
    public static String addOos160x120(String imgUrl) {
        return addOosParams(imgUrl, SIZE_160x120);
    }


    public static String addOos200x200(String imgUrl) {
        return addOosParams(imgUrl, SIZE_200x200);
    }


    /**
     * Null or empty URLs come back unchanged. Otherwise the parameters are appended starting with
     * '?'; for example, a.jpg with SIZE_160x120 becomes
     * a.jpg?x-oss-process=image/resize,m_fill,w_160,h_120, a 160 by 120 fill crop.
     */
    private static String addOosParams(String imgUrl, int size) {
        if (TextUtils.isEmpty(imgUrl)) return imgUrl;
        String newUrl;
        StringBuffer sb = new StringBuffer(imgUrl);
        switch (size) {
            case SIZE_100x100:
                sb.append("?x-oss-process=image/resize,m_fill,w_100,h_100");
                break;
            case SIZE_160x120:
                sb.append("?x-oss-process=image/resize,m_fill,w_160,h_120");
                break;
            case SIZE_200x200:
                sb.append("?x-oss-process=image/resize,m_fill,w_200,h_200");
            default:
                break;
        }
        newUrl = sb.toString();

        return newUrl;
    }

}
