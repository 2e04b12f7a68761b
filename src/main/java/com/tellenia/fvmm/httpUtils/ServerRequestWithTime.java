package com.tellenia.fvmm.httpUtils;

/**
 * ServerRequest whose timestamp is given by the caller, so it can match the one used to sign the
 * payload.
 */
public class ServerRequestWithTime<T> extends ServerRequest<T> {

    public ServerRequestWithTime(T params, String timestamp) {
        super(params);
        // This runs after the field initializer in ServerRequest, so the caller's timestamp
        // replaces the construction time.
        this.timestamp = timestamp;
    }

    public static <K> ServerRequestWithTime<K> create(K params, String timestamp) {
        return new ServerRequestWithTime<K>(params, timestamp);
    }
}
