package filterevents;

import app.util.AnalyticsTracker;

/**
 * Analytics of the notification filter screen: which of its two lists was shown.
 */
public final class NotificationFilterEvents {

    private NotificationFilterEvents() {
    }

    public static void onOtherFilterShown() {
        AnalyticsTracker.trackPage(false, "login:more:notifications:filter_other", "forms - service", "filter_other");
    }

    public static void onPriceFilterShown() {
        AnalyticsTracker.trackPage(false, "login:more:notifications:filter_price", "forms - service", "filter_price");
    }
}
