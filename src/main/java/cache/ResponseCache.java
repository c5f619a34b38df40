package cache;

import java.util.HashMap;
import java.util.Map;

/**
 * Service responses kept in memory for the session (for example "loginApiResponse"), emptied on
 * logout.
 */
public final class ResponseCache {

    private static final Map<String, Object> RESPONSES = new HashMap<>();

    private ResponseCache() {
    }

    /**
     * A null value forgets the key.
     */
    public static synchronized void put(String key, Object value) {
        if (value == null) {
            RESPONSES.remove(key);
        } else {
            RESPONSES.put(key, value);
        }
    }

    public static synchronized void clear() {
        RESPONSES.clear();
    }
}
