package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;

import com.alibaba.sdk.android.push.CloudPushService;

/**
 * Stand-in for the Alibaba push SDK (no registry here serves it): hands out the one push service.
 */
public class PushServiceFactory {

    private static final CloudPushService SERVICE = new CloudPushService();

    /**
     * This stub leaves init empty; the SDK's init sets up its push service.
     */
    public static void init(Context context) {
    }

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }
}
