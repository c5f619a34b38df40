package com.lorsatix.estatementenrolment.base;

/**
 * State of an e-statement request as the screen observes it: loading, success, or a failure with
 * its cause.
 */
public abstract class DaasMessage {

    private DaasMessage() {
    }

    public static final class Loading extends DaasMessage {
    }

    public static final class Success extends DaasMessage {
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
