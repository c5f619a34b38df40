/*
 * Callback interface that Tracker forwards to: page and event names, button clicks with page and
 * link, and built context-data maps.
 */
package analytics2;

import java.util.Map;

public interface TrackingListener {

    void onPageTracked(String pageName);

    void onEventTracked(String eventName);

    void onTrackButtonEvent(String pageName, String section, String link);

    void onTrackServiceFormEvent(Map<String, Object> data);

    void onTrackStateEvent(Map<String, Object> data);

}
