package com.tellenia.fvmm.httpUtils;

import com.tellenia.fvmm.util.Tools;

/**
 * Request envelope with client metadata; the payload goes under "data". timestamp and version are
 * taken when the object is constructed, not when it is sent.
 */
public class ServerRequest<T> {
    /**
     * timestamp and sys are protected so that ServerRequestWithTime can replace the timestamp
     * after construction.
     */
    protected String timestamp = String.valueOf(System.currentTimeMillis());
    protected String sys = "ANDROID";
    /**
     * The version is read from Tools once per request object.
     */
    private String ver = Tools.getVersionName();
    private String channel_id = "Acme";
    private String name = "yaz-admin-app";
    private T data;

    public ServerRequest(T params) {
        this.data = params;
    }

    public static <K> ServerRequest<K> create(K params) {
        return new ServerRequest<K>(params);
    }
}
