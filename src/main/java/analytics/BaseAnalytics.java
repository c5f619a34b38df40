package analytics;

import lifecycle.ScreenTracker;

/**
 * Screen-level analytics of the framework's activities and fragments, passed on to the app's
 * screen tracker.
 */
public class BaseAnalytics {

    private final ScreenTracker screenTracker;

    public BaseAnalytics(ScreenTracker screenTracker) {
        this.screenTracker = screenTracker;
    }

    /**
     * Reports how long the screen took from creation to display; times are epoch milliseconds as
     * text.
     */
    public void trackScreenDisplayPerformance(String screenName, String startTime, String endTime) {
        screenTracker.trackScreenDuration(screenName, startTime, endTime);
    }
}
