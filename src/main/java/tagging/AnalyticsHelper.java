/*
 * Page views and button taps go straight to the static AnalyticsTracker through one shared
 * instance, which holds no state of its own.
 */
package tagging;

import analytics.AnalyticsTracker;

/**
 * The planner screens' page and button tracking, through the app's tracker.
 */
public final class AnalyticsHelper {

    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static final AnalyticsHelper INSTANCE = new AnalyticsHelper();

    private AnalyticsHelper() {
    }

    public static AnalyticsHelper getInstance() {
        return INSTANCE;
    }

    public void trackPage(String pageName, String subCategory1, String subCategory2) {
        AnalyticsTracker.trackPage(pageName, subCategory1, subCategory2);
    }

    public void trackButtonClick(String pageName, String buttonName) {
        AnalyticsTracker.trackClick(pageName, buttonName);
    }
}
