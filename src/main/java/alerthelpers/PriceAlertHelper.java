package alerthelpers;

import app.util.AnalyticsTracker;

/**
 * Steps of adding a price alert.
 */
public final class PriceAlertHelper {

    private PriceAlertHelper() {
    }

    /**
     * The search for the security of a new alert is opened: records the search page.
     */
    public static void prepareSearch() {
        AnalyticsTracker.trackPage(false, "login:invest:price_alert:search", "forms - service", "search");
    }
}
