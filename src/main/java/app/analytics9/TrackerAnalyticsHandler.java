/*
 * Sends analytics events by building a new tracker from a fresh TrackerBuilder on each call:
 * clicks go to trackButtonClick, and page views copy the supplied map into the builder first.
 */
package app.analytics9;

import analytics.AnalyticsTracker.TrackerBuilder;

import app.analytics2.MultiplierAnalyticsHandler;

import java.util.Map;

public class TrackerAnalyticsHandler extends MultiplierAnalyticsHandler {
    @Override
    public void trackClick(String action, String label, String name) {
        new TrackerBuilder().build().trackButtonClick(action, label, name);
    }

    @Override
    public void trackPageView(Map<String, Object> extraData) {
        // A null or empty map sends nothing. Otherwise every entry is put into one builder before
        // a single trackWithoutContext(true) call.
        if (extraData != null && !extraData.isEmpty()) {
            TrackerBuilder trackerBuilder = new TrackerBuilder();
            for (Map.Entry<String, Object> entry : extraData.entrySet()) {
                trackerBuilder.put(entry.getKey(), entry.getValue());
            }
            trackerBuilder.build().trackWithoutContext(true);
        }
    }
}
