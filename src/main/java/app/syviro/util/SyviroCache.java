package app.syviro.util;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Values cached for the signed-in session; cleared with the session data.
 */
public final class SyviroCache {

    private static final ConcurrentHashMap<String, Object> ENTRIES = new ConcurrentHashMap<>();

    private SyviroCache() {
    }

    public static void clear() {
        ENTRIES.clear();
    }
}
