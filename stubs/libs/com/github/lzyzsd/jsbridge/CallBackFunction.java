package com.github.lzyzsd.jsbridge;

/**
 * Stand-in for JsBridge (no registry here serves it): receives the answer to a message.
 */
public interface CallBackFunction {

    void onCallBack(String data);
}
