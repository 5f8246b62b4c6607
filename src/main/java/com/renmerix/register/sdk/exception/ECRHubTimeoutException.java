/*
 * Checked ECRHubException subtype carrying only a message, marking a timeout.
 */
package com.renmerix.register.sdk.exception;

/**
 * 超时异常
 */
public class ECRHubTimeoutException extends ECRHubException {

    public ECRHubTimeoutException(String message) {
        super(message);
    }
}
