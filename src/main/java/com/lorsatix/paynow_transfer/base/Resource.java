package com.lorsatix.paynow_transfer.base;

/**
 * State of one PayNow request as a screen shows it: loading, a successful result, an error
 * reported by the server (message and code) or a failure of the call itself.
 */
public abstract class Resource {

    public static class Loading extends Resource {
    }

    public static class Success<T> extends Resource {
        public final T data;

        public Success(T data) {
            this.data = data;
        }

        public T getData() {
            return data;
        }
    }

    public static class Error extends Resource {
        public final String message;
        public final String code;

        public Error(String message, String code) {
            this.message = message;
            this.code = code;
        }

        public String getMessage() {
            return message;
        }

        public String getCode() {
            return code;
        }
    }

    public static class Failure extends Resource {
        public final Throwable throwable;

        public Failure(Throwable throwable) {
            this.throwable = throwable;
        }

        public Throwable getThrowable() {
            return throwable;
        }
    }
}
