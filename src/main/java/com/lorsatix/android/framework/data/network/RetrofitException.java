package com.lorsatix.android.framework.data.network;

import java.io.IOException;

import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * A failed network call, classified by kind: an HTTP status outside 2xx, a network (I/O) failure,
 * or an unexpected error while making or converting the call.
 */
public class RetrofitException extends RuntimeException {

    public enum Kind {
        /** An IOException occurred while talking to the server. */
        NETWORK,
        /** A non-2xx HTTP status code was received from the server. */
        HTTP,
        /** The server answered, but the body reported a failure. */
        API,
        /** Several errors were combined into one. */
        COMPOSITEEXCEPTION,
        /** An internal error occurred while attempting to execute a request. */
        UNEXPECTED
    }

    private final Response<?> response;
    private final Kind kind;

    public RetrofitException(String message, Response<?> response, Kind kind, Throwable exception) {
        super(message, exception);
        this.response = response;
        this.kind = kind;
    }

    /**
     * The message names the status and the request URL, for example "500 Server Error /login".
     */
    public static RetrofitException httpError(String url, Response<?> response, Retrofit retrofit) {
        String message = response.code() + " " + response.message() + " " + url;
        return new RetrofitException(message, response, Kind.HTTP, null);
    }

    public static RetrofitException networkError(IOException exception) {
        return new RetrofitException(exception.getMessage(), null, Kind.NETWORK, exception);
    }

    public static RetrofitException unexpectedError(Throwable exception) {
        return new RetrofitException(exception != null ? exception.getMessage() : null, null, Kind.UNEXPECTED, exception);
    }

    /** Response object containing status code, headers, body, etc. Null unless kind is HTTP. */
    public Response<?> getResponse() {
        return response;
    }

    public Kind getKind() {
        return kind;
    }
}
