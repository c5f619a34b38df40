/*
 * Adapts tracker calls to AnalyticsTracker2's static methods: an event's data is flattened to a
 * string map first, while a state passes its AdobeEvent on as is.
 */
package analytics;

import app.analytics4.AdobeEvent;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands the trackers' events and states to the app's analytics (AnalyticsTracker2).
 */
public final class UatEnvironment {

    private UatEnvironment() {
    }

    public static void trackEvent(AnalyticsTracker tracker, String eventName, Map<?, ?> data) {
        Map<String, String> params = new HashMap<>();
        // Null data sends an empty parameter map.
        if (data != null) {
            for (Map.Entry<?, ?> entry : data.entrySet()) {
                // A value {"step": 2, "id": null} gives {"step": "2", "id": ""}.
                params.put(String.valueOf(entry.getKey()), entry.getValue() == null ? "" : String.valueOf(entry.getValue()));
            }
        }
        AnalyticsTracker2.trackAction2(null, eventName, params);
    }

    public static void trackState(AnalyticsTracker tracker, AdobeEvent event) {
        AnalyticsTracker2.trackState(null, event);
    }
}
