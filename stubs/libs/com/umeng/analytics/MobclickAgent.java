package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Umeng analytics, which no registry here serves: nothing is sent anywhere, a
 * reported error is written to the log.
 */
public class MobclickAgent {

    public static void reportError(Context context, Throwable e) {
        Log.e("MobclickAgent", "reportError", e);
    }
}
