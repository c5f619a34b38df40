package app.network;

import android.content.Context;

import com.lorsatix.sg.syviro.MBApplication;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Map;
import java.util.WeakHashMap;

import analytics.PerformanceTracker;
import app.analytics4.AnalyticsPayload;

/**
 * The timing of the app's plain HTTP calls (HttpClient): a call is marked when it starts, is sent,
 * gets its response or fails, and its body is read through here. A call that gets its response
 * is reported to the monitoring plugin as a service call (category "5", as
 * FirebaseAnalyticsManager.trackServiceCall reports the app's API calls): its URL, from its first
 * start mark to its response. A failed call is dropped.
 */
public final class ViewUtils {

    /** Each call's first start mark, in ms. */
    private static final Map<HttpURLConnection, Long> STARTED = new WeakHashMap<>();

    private ViewUtils() {
    }

    public static void markRequestStart(HttpURLConnection connection) {
        synchronized (STARTED) {
            if (!STARTED.containsKey(connection)) {
                STARTED.put(connection, System.currentTimeMillis());
            }
        }
    }

    public static void markRequestSent(HttpURLConnection connection) {
        markRequestStart(connection);
    }

    public static void markResponseReceived(HttpURLConnection connection) {
        Long start;
        synchronized (STARTED) {
            start = STARTED.remove(connection);
        }
        MBApplication application = MBApplication.getInstance();
        if (start == null || application == null) {
            return;
        }
        AnalyticsPayload payload = new AnalyticsPayload();
        payload.setEventId(connection.getURL().toString());
        payload.setTimestamp(start);
        payload.setEndTime(System.currentTimeMillis());
        Context context = application.getApplicationContext();
        PerformanceTracker.INSTANCE.report(payload, context, "5", application.getAppContract().getNetworkType());
    }

    public static void markError(HttpURLConnection connection, IOException error) {
        synchronized (STARTED) {
            STARTED.remove(connection);
        }
    }

    public static InputStream getInputStream(HttpURLConnection connection) throws IOException {
        return connection.getInputStream();
    }
}
