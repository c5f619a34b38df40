package tealium;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Tealium tag-management tracker (the Tealium SDK is not served by a registry).
 * Views and events are kept in memory instead of being sent.
 */
public class TealiumTracker {
    private final List<Map<String, Object>> dispatched = Collections.synchronizedList(new ArrayList<>());

    public void trackView(String viewName, Map<String, Object> data) {
        dispatch("view", viewName, data);
    }

    public void trackEvent(String eventName, Map<String, Object> data) {
        dispatch("event", eventName, data);
    }

    private void dispatch(String type, String name, Map<String, Object> data) {
        Map<String, Object> entry = data == null ? new HashMap<>() : new HashMap<>(data);
        entry.put("tealium_event_type", type);
        entry.put("tealium_event", name);
        dispatched.add(entry);
    }

    public List<Map<String, Object>> getDispatched() {
        synchronized (dispatched) {
            return new ArrayList<>(dispatched);
        }
    }
}
