package com.alibaba.sdk.android.push;

import android.content.Context;

/**
 * Stand-in for the Alibaba push SDK's service, which no registry here serves: there is no push
 * channel; it keeps the bound account and answers every call at once with success.
 */
public class CloudPushService {

    private String account;

    public void register(Context context, CommonCallback callback) {
        callback.onSuccess("registered (stand-in, no push channel)");
    }

    public void bindAccount(String account, CommonCallback callback) {
        this.account = account;
        callback.onSuccess(account);
    }

    public void unbindAccount(CommonCallback callback) {
        callback.onSuccess(account);
        account = null;
    }
}
