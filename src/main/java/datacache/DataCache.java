package datacache;

import java.util.HashMap;
import java.util.Map;

/**
 * App-wide store of the data screens hand on, kept per owning screen. Emptied when the session
 * ends.
 */
public final class DataCache {

    private static final Map<Object, Map<String, Object>> DATA_BY_OWNER = new HashMap<>();

    private DataCache() {
    }

    public static synchronized void put(Object owner, String key, Object value) {
        Map<String, Object> data = DATA_BY_OWNER.get(owner);
        if (data == null) {
            data = new HashMap<>();
            DATA_BY_OWNER.put(owner, data);
        }
        data.put(key, value);
    }

    public static synchronized Object get(Object owner, String key) {
        Map<String, Object> data = DATA_BY_OWNER.get(owner);
        return data != null ? data.get(key) : null;
    }

    public static synchronized void release(Object owner) {
        DATA_BY_OWNER.remove(owner);
    }

    /**
     * Drops the data of every screen.
     */
    public static synchronized void reset() {
        DATA_BY_OWNER.clear();
    }
}
