package com.tellenia.fvmm.util;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

/**
 * Facts about the device.
 */
public class PhoneInfo {

    public static String getPhoneBrand() {
        return Build.BRAND;
    }

    public static String getPhoneModel() {
        return Build.MODEL;
    }

    /**
     * True for tall "full screen" displays (long side at least 1.97 times the short side), where the
     * status bar is not part of the reported window height.
     */
    public static boolean isAllScreenDevice(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return false;
        }
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        // getRealSize includes the status and navigation bars, unlike getSize.
        display.getRealSize(size);
        float longSide = Math.max(size.x, size.y);
        float shortSide = Math.min(size.x, size.y);
        // Orientation does not matter: 1080x2160 gives 2.0 and counts, while 1080x1920 gives 1.78
        // and does not. A zero size gives false instead of dividing by zero.
        return shortSide > 0 && longSide / shortSide >= 1.97f;
    }
}
