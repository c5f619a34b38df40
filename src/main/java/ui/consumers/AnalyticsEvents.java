package ui.consumers;

import timber.log.Timber;

/**
 * Analytics events of the wealth screens. No analytics service is linked in this build, so each
 * event is written to the log.
 */
public final class AnalyticsEvents {

    private AnalyticsEvents() {
    }

    /**
     * A service answered that it is unavailable; message is the server's status message.
     */
    public static void trackServiceUnavailable(String message) {
        Timber.i("wealth analytics: service unavailable: %s", message);
    }
}
