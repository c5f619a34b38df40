package analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * One analytics record (page name, category, section, ... as key/value data) built with
 * {@link Builder} and sent to {@link Analytics}: as a page state or as an event.
 */
public class AnalyticsEvent {

    private final Map<String, String> data;

    private AnalyticsEvent(Map<String, String> data) {
        this.data = data;
    }

    /**
     * Sends the record: true for a page view (state), false for an event.
     */
    public void send(boolean isState) {
        if (isState) {
            Analytics.instance().trackState("AnalyticsEvent", data);
        } else {
            Analytics.instance().trackEvent("AnalyticsEvent", data);
        }
    }

    public static class Builder {

        private final Map<String, String> data = new HashMap<>();

        public Builder addData(String key, String value) {
            data.put(key, value);
            return this;
        }

        public AnalyticsEvent build() {
            return new AnalyticsEvent(new HashMap<>(data));
        }
    }
}
