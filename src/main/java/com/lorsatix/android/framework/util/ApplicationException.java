package com.lorsatix.android.framework.util;

/**
 * Unchecked exception the framework logs or reports for failures inside the app itself.
 */
public class ApplicationException extends RuntimeException {

    public ApplicationException(String message) {
        super(message);
    }

    public ApplicationException(String message, Throwable cause) {
        super(message, cause);
    }

    public ApplicationException(Throwable cause) {
        super(cause);
    }
}
