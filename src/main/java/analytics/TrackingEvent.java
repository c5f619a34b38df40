package analytics;

import com.lorsatix.generalinsurance.aa.GeneralInsuranceAAHandler;

import java.util.HashMap;
import java.util.Map;

/**
 * One analytics record of the insurance screens, built with {@link Builder}: it goes to the
 * host's {@link GeneralInsuranceAAHandler} when the screen was given one, else to
 * {@link Analytics}.
 */
public final class TrackingEvent {

    private TrackingEvent() {
    }

    public static final class Builder {

        private final Map<String, Object> data = new HashMap<>();
        private GeneralInsuranceAAHandler aaHandler;

        public Builder put(String key, Object value) {
            data.put(key, value);
            return this;
        }

        public Builder setAaHandler(GeneralInsuranceAAHandler aaHandler) {
            this.aaHandler = aaHandler;
            return this;
        }

        /** Reports a button tap on the given page. */
        public void trackEvent(String event, String pageName, String buttonName) {
            if (aaHandler != null) {
                aaHandler.onTrackButtonEvent(event, pageName, buttonName);
            } else {
                Analytics.instance().trackEvent(event, new HashMap<>(data));
            }
        }

        /**
         * Sends the record: the host's handler takes it as a page view; without one it goes to
         * Analytics as an event, or as a page state when isEvent is false.
         */
        public void send(boolean isEvent) {
            Object pageName = data.get("app.page.pageInfo.pageName");
            if (aaHandler != null) {
                aaHandler.onTrackStateEvent(new HashMap<>(data));
            } else if (isEvent) {
                Analytics.instance().trackEvent(String.valueOf(pageName), new HashMap<>(data));
            } else {
                Analytics.instance().trackState(String.valueOf(pageName), new HashMap<>(data));
            }
        }
    }
}
