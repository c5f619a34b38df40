package com.lorsatix.paynow_transfer.base;

/**
 * State of a PayNow DaaS request as the screen observes it: loading, idle, an error with the
 * server's message, or a failure without one.
 */
public abstract class DaasMessage {

    private DaasMessage() {
    }

    public static final class Loading extends DaasMessage {
    }

    public static final class Idle extends DaasMessage {
    }

    public static final class Error extends DaasMessage {

        private final String message;

        public Error(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }

    public static final class Failure extends DaasMessage {

        private final Throwable cause;

        public Failure(Throwable cause) {
            this.cause = cause;
        }

        public Throwable getCause() {
            return cause;
        }
    }
}
