package app.analytics2;

import java.util.Map;

/**
 * Reports the Multiplier screens' clicks and page views to analytics.
 */
public abstract class MultiplierAnalyticsHandler {

    /**
     * A button click: the action, its label and the button's name.
     */
    public abstract void trackClick(String action, String label, String name);

    /**
     * A page view with the values that describe it.
     */
    public abstract void trackPageView(Map<String, Object> extraData);
}
