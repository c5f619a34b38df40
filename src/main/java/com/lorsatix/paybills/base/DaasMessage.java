package com.lorsatix.paybills.base;

/**
 * State of a pay-bills request as the screen observes it: loading, success, an error with the
 * server's status and error codes, or complete.
 */
public abstract class DaasMessage {

    private DaasMessage() {
    }

    public static final class Loading extends DaasMessage {
    }

    public static final class Success extends DaasMessage {
    }

    public static final class Complete extends DaasMessage {
    }

    public static final class Error extends DaasMessage {

        private final String statusCode;
        private final String errorCode;

        public Error(String statusCode, String errorCode) {
            this.statusCode = statusCode;
            this.errorCode = errorCode;
        }

        public String getStatusCode() {
            return statusCode;
        }

        public String getErrorCode() {
            return errorCode;
        }
    }
}
