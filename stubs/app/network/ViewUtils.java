package app.network;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * Stand-in for the app-monitoring SDK's network instrumentation callbacks (not served by any
 * registry): the app's plain HTTP calls report when a request starts, is sent, gets its response
 * or fails, and read the body through it. The stand-in records nothing and hands back the
 * connection's own stream.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    public static void markRequestStart(HttpURLConnection connection) {
    }

    public static void markRequestSent(HttpURLConnection connection) {
    }

    public static void markResponseReceived(HttpURLConnection connection) {
    }

    public static void markError(HttpURLConnection connection, IOException error) {
    }

    public static InputStream getInputStream(HttpURLConnection connection) throws IOException {
        return connection.getInputStream();
    }
}
