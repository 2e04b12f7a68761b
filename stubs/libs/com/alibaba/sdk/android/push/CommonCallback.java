package com.alibaba.sdk.android.push;

/**
 * Stand-in for the Alibaba push SDK (no registry here serves it): result of a push service call.
 */
public interface CommonCallback {

    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
