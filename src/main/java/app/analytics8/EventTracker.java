package app.analytics8;

import timber.log.Timber;

/**
 * Click events of the wealth portfolio screens. No analytics service is linked in this build, so
 * each event is written to the log.
 */
public final class EventTracker {

    private EventTracker() {
    }

    /**
     * screen is the name of the screen (fragment class) on which the button named button was
     * clicked.
     */
    public static void trackButtonClick(String screen, String button) {
        Timber.i("wealth analytics: click %s on %s", button, screen);
    }
}
