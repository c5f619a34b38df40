package host;

import java.util.Map;

/**
 * What a hosted web or React page asks of the app: a button click to track, analytics data to
 * send, and a navigation of the given type with its parameters.
 */
public interface HostCallback {

    void onButtonClick(String event, String url);

    void onTrackData(Map<String, Object> attrs);

    void onNavigation(String type, Object params);
}
