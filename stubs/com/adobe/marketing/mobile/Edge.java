package com.adobe.marketing.mobile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Adobe Edge Network extension (the SDK is not served by a registry). Events
 * are kept in memory instead of being sent; the callback is completed with no handles.
 */
public final class Edge {
    private static final List<ExperienceEvent> sent = Collections.synchronizedList(new ArrayList<>());

    private Edge() {
    }

    public static void registerExtension() {
    }

    public static void sendEvent(ExperienceEvent event, EdgeCallback callback) {
        sent.add(event);
        if (callback != null) {
            callback.onComplete(new ArrayList<>());
        }
    }

    /** The events sent so far, oldest first. */
    public static List<ExperienceEvent> getSentEvents() {
        synchronized (sent) {
            return new ArrayList<>(sent);
        }
    }
}
