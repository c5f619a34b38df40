package impl;

import java.util.HashMap;
import java.util.Map;

import analytics.AnalyticsTracker;

import analytics2.TrackingListener;

import app.analytics4.AdobeEvent;

import config.TrackingConfig;

/**
 * Sends what the Tracker forwards on to the app's analytics tracker: pages and events as tracked
 * names, button clicks as click-throughs, state and service-form data as Adobe state events. A
 * null map (the Tracker could not build it) is not sent.
 */
public class TrackingListenerImpl implements TrackingListener {

    public final TrackingConfig config;

    public TrackingListenerImpl(TrackingConfig config) {
        this.config = config;
    }

    @Override
    public void onPageTracked(String pageName) {
        new AnalyticsTracker().track(pageName, new HashMap<String, Object>());
    }

    @Override
    public void onEventTracked(String eventName) {
        new AnalyticsTracker().track(eventName, new HashMap<String, Object>());
    }

    @Override
    public void onTrackButtonEvent(String pageName, String section, String link) {
        // The Tracker passes the click-through event name first, then the page and the link.
        new AnalyticsTracker().trackButtonClick(pageName, section, link);
    }

    @Override
    public void onTrackServiceFormEvent(Map<String, Object> data) {
        dispatch(data);
    }

    @Override
    public void onTrackStateEvent(Map<String, Object> data) {
        dispatch(data);
    }

    private void dispatch(Map<String, Object> data) {
        if (data == null) {
            return;
        }
        AdobeEvent event = new AdobeEvent();
        event.setContextData(new HashMap<>(data));
        new AnalyticsTracker().dispatchState(event);
    }
}
