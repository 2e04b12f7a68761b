package com.github.lzyzsd.jsbridge;

/**
 * Stand-in for JsBridge (no registry here serves it): answers messages sent to no registered
 * handler with an empty reply.
 */
public class DefaultHandler implements BridgeHandler {

    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            // JsBridge's own DefaultHandler replies with a fixed non-empty text instead.
            function.onCallBack("");
        }
    }
}
