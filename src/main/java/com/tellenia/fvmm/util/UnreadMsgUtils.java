package com.tellenia.fvmm.util;

import android.view.View;
import android.view.ViewGroup;

/**
 * Helpers for the unread badges of the tab layouts.
 */
public class UnreadMsgUtils {

    /**
     * Makes the badge a square of the given size in pixels (a round dot with its round background).
     */
    public static void setSize(View badge, int size) {
        if (badge == null) {
            return;
        }
        // The badge must already have layout params, that is, it must have been added to a parent.
        ViewGroup.LayoutParams params = badge.getLayoutParams();
        params.width = size;
        params.height = size;
        badge.setLayoutParams(params);
    }
}
