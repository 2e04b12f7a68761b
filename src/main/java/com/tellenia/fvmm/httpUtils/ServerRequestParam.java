/*
 * Wraps a payload under "params" with the client's system, version name, channel and app name.
 * timestamp and version name are read once, when the object is built. timestamp is private here,
 * so no subclass can replace it the way ServerRequestWithTime does.
 */
package com.tellenia.fvmm.httpUtils;

import com.tellenia.fvmm.util.Tools;

/**
 * Envelope like ServerRequest, but the payload goes under "params" rather than "data".
 */
public class ServerRequestParam<T> {
    private String timestamp = String.valueOf(System.currentTimeMillis());
    protected String sys = "ANDROID";
    private String ver = Tools.getVersionName();
    private String channel_id = "Acme";
    private String name = "yaz-admin-app";
    private T params;

    public ServerRequestParam(T params) {
        this.params = params;
    }

    public static <K> ServerRequestParam<K> create(K params) {
        return new ServerRequestParam<K>(params);
    }
}
