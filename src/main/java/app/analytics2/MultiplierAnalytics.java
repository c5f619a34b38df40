package app.analytics2;

import analytics.Analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * The Multiplier screens' analytics: page views and button clicks go to the handler the host set,
 * else to the app's analytics.
 */
public final class MultiplierAnalytics {

    private static final MultiplierAnalytics INSTANCE = new MultiplierAnalytics();

    private static final String PAGE_PREFIX = "multiplier:bank_earn:";

    private MultiplierAnalyticsHandler handler;

    private MultiplierAnalytics() {
    }

    public static MultiplierAnalytics getInstance() {
        return INSTANCE;
    }

    public void setHandler(MultiplierAnalyticsHandler handler) {
        this.handler = handler;
    }

    /** A view of the named page (e.g. "this_month"). */
    public void trackPageView(String pageName) {
        Map<String, Object> data = new HashMap<>();
        data.put("app.page.pageInfo.pageName", PAGE_PREFIX + pageName);
        if (handler != null) {
            handler.trackPageView(data);
        } else {
            Analytics.instance().trackState(PAGE_PREFIX + pageName, data);
        }
    }

    /** A click of the named button, of the given event type. */
    public void trackButtonClick(String buttonName, String eventType) {
        if (handler != null) {
            handler.trackClick(eventType, buttonName, buttonName);
        } else {
            Map<String, Object> data = new HashMap<>();
            data.put("app.button.buttonName", buttonName);
            data.put("app.button.eventType", eventType);
            Analytics.instance().trackEvent(buttonName, data);
        }
    }
}
