package com.umeng.commonsdk;

import android.content.Context;

/**
 * Stand-in for Umeng's common SDK, which no registry here serves: nothing is set up or sent.
 */
public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, int deviceType, String pushSecret) {
    }
}
