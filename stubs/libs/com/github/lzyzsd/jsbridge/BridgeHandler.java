package com.github.lzyzsd.jsbridge;

/**
 * Stand-in for JsBridge (no registry here serves it): handles a message the page sends to the app;
 * the function carries the answer back to the page.
 */
public interface BridgeHandler {

    void handler(String data, CallBackFunction function);
}
