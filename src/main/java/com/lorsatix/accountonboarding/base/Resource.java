package com.lorsatix.accountonboarding.base;

/**
 * The state of an account-opening call as a screen shows it: loading, success with its data, an
 * error the server answered with (message and code), an error code of the journey, or a failure.
 */
public abstract class Resource<T> {

    public static final class Loading extends Resource {
    }

    public static final class Success<T> extends Resource<T> {
        private final T data;

        public Success(T data) {
            this.data = data;
        }

        public T getData() {
            return data;
        }
    }

    public static final class ApiError extends Resource {
        private final String message;
        private final String code;

        public ApiError(String message, String code) {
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

    public static final class ErrorCode extends Resource {
        private final String code;

        public ErrorCode(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }

    public static final class Failure extends Resource {
        private final Throwable error;

        public Failure(Throwable error) {
            this.error = error;
        }

        public Throwable getError() {
            return error;
        }
    }
}
