package modulestore;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Data that the app's modules keep for the length of a login session, by key. Emptied when the
 * session data is cleared.
 */
public final class ModuleStore {

    public static final ModuleStore INSTANCE = new ModuleStore();

    public final Map<String, Object> data = new ConcurrentHashMap<>();

    private ModuleStore() {
    }

    public void clear() {
        data.clear();
    }
}
