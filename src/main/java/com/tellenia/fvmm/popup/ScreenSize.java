package com.tellenia.fvmm.popup;

import android.content.Context;

/**
 * Screen size in pixels, from the context's display metrics.
 */
public class ScreenSize {

    /**
     * Taken from the context's current configuration, so width and height change with orientation.
     */
    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
