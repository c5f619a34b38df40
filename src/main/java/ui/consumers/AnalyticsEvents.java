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

    /** A "view all" of a section (section) of a market's page (market). */
    public static void trackViewAll(String market, String section) {
        Timber.i("wealth analytics: view all: %s %s", market, section);
    }

    /** A market's page was shown. */
    public static void trackScreen(String market) {
        Timber.i("wealth analytics: screen: %s", market);
    }

    /** An error the page showed; message is the server's status message. */
    public static void trackError(String message) {
        Timber.i("wealth analytics: error: %s", message);
    }
}
