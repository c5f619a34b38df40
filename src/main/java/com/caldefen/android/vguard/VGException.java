package com.caldefen.android.vguard;

/**
 * The error V-Guard raises when one of its checks, crypto or network steps fails.
 */
public class VGException extends Exception {

    public VGException(String message) {
        super(message);
    }

    public VGException(Throwable cause) {
        super(cause);
    }

    public VGException(String message, Throwable cause) {
        super(message, cause);
    }
}
