/*
 * Checked SDK exception, built from either a message or an underlying cause.
 */
package com.renmerix.register.sdk.exception;

/**
 * 错误异常
 */
public class ECRHubException extends Exception {

    public ECRHubException(String message) {
        super(message);
    }

    public ECRHubException(Throwable cause) {
        super(cause);
    }
}
