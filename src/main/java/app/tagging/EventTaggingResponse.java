package app.tagging;

import java.util.List;

/**
 * The AppsFlyer event tagging config, read from the bundled asset or from the server response.
 */
public class EventTaggingResponse {
    private List<EventTaggingItem> events;

    public List<EventTaggingItem> getEvents() {
        return events;
    }

    /**
     * The same rule list as getEvents.
     */
    public List<EventTaggingItem> getItems() {
        return events;
    }
}
