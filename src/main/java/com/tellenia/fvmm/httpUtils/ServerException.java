package com.tellenia.fvmm.httpUtils;

/**
 * Raised for a response envelope whose code is not one ApiUtil handles itself; the server's
 * message is kept as the exception message.
 */
public class ServerException extends RuntimeException {
    private String errorMessage;

    /**
     * The code is not kept; callers get only the message.
     */
    public ServerException(int code, String errorMessage) {
        super(errorMessage);
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
