package analytics;

import android.os.SystemClock;

import java.util.Map;

import timber.log.Timber;

/**
 * Times the app's network requests (start to the reply a consumer handles) and records the
 * analytics calls of the screens (screens, states, events, with their data) in the log; no
 * vendor receives them.
 */
public final class Analytics {

    public static final Analytics instance = new Analytics();

    private static long requestStart;
    private static int handledReplies;

    private Analytics() {
    }

    public static Analytics instance() {
        return instance;
    }

    public static Analytics getInstance() {
        return instance;
    }

    /**
     * Called when a network request is about to be made.
     */
    public static synchronized void markRequestStart() {
        requestStart = SystemClock.elapsedRealtime();
    }

    /**
     * Called before a call that is timed: the request timing starts here.
     */
    public static void ensureInitialized() {
        markRequestStart();
    }

    /**
     * Called once for every reply a consumer handles.
     */
    public static synchronized void track() {
        handledReplies++;
        Timber.d("network reply %d handled %d ms after the last request started", handledReplies,
                SystemClock.elapsedRealtime() - requestStart);
    }

    public static void onCallback() {
        track();
    }

    public void track(String source, Map<String, ?> data) {
        Timber.d("analytics track %s %s", source, data);
    }

    public void trackScreen(String source, Map<String, ?> data) {
        Timber.d("analytics screen %s %s", source, data);
    }

    public void trackState(String source, Map<String, ?> data) {
        Timber.d("analytics state %s %s", source, data);
    }

    public void trackEvent(String source, Map<String, ?> data) {
        Timber.d("analytics event %s %s", source, data);
    }
}
