package utils;

import logging.Logger;

/**
 * Counts the network replies that reach the response and error consumers.
 */
public final class Analytics {

    private static int trackedResponses;

    private Analytics() {
    }

    /**
     * Called once for every reply a consumer handles.
     */
    public static synchronized void track() {
        trackedResponses++;
        Logger.logWithIntArg(android.util.Log.DEBUG, "network replies handled: %d", trackedResponses);
    }
}
