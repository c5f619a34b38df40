package com.lorsatix.paynow_transfer.base;

/**
 * What a PayNow screen shows for a running call: the progress dialog, nothing, or an error
 * dialog. Each state is a {@link DialogState}, so view models can post it to their dialog state.
 */
public abstract class UiState {

    /**
     * A call is running: the progress dialog shows.
     */
    public static final class Loading extends DialogState {
    }

    /**
     * The call ended well: the progress dialog hides.
     */
    public static final class Hidden extends DialogState {
    }

    /**
     * The server refused the call; its message, error code and reference are shown.
     */
    public static final class Error extends DialogState {
        private final String message;
        private final String errorCode;
        private final String reference;
        private final boolean noAccess;

        public Error(String message, String errorCode, String reference, boolean noAccess) {
            this.message = message;
            this.errorCode = errorCode;
            this.reference = reference;
            this.noAccess = noAccess;
        }

        public String getMessage() {
            return message;
        }

        public String getErrorCode() {
            return errorCode;
        }

        public String getReference() {
            return reference;
        }

        /**
         * True when the customer may not use the service.
         */
        public boolean isNoAccess() {
            return noAccess;
        }
    }

    /**
     * The answer could not be handled.
     */
    public static final class Failed extends DialogState {
        private final Throwable throwable;

        public Failed(Throwable throwable) {
            this.throwable = throwable;
        }

        public Throwable getThrowable() {
            return throwable;
        }
    }
}
