package com.caldefen.android.secure.net;

/**
 * Result of one request made through {@link SecureHttpUrlConnection}: the HTTP status code
 * and the raw body (the error body for a failed status), or null when the server sent none.
 */
public class Response {
    public int responseCode;
    public byte[] response;

    public Response(int responseCode, byte[] response) {
        this.responseCode = responseCode;
        this.response = response;
    }
}
