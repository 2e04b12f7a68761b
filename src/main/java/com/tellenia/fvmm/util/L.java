/*
 * Thin wrappers over android.util.Log. String.valueOf turns a null message into "null", and e logs
 * the throwable with its stack trace under the default tag.
 */
package com.tellenia.fvmm.util;

import android.util.Log;

/**
 * Log shortcuts; messages without a tag go under "fvmm".
 */
public class L {
    private static final String TAG = "fvmm";

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(Throwable e) {
        Log.e(TAG, String.valueOf(e), e);
    }
}
