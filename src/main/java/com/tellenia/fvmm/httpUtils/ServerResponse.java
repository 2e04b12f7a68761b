package com.tellenia.fvmm.httpUtils;

/**
 * Envelope of every Gson-read response: code 200 means success and data holds the result;
 * 401, 403 and 410 ask the user to log in again, 502 means the server is being updated.
 */
public class ServerResponse<T> {
    /**
     * There are no setters: Gson fills the fields by name, so they must match the response's keys.
     */
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
