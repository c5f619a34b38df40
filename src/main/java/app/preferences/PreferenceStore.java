package app.preferences;

/**
 * Reads the process-wide values that preferences.PreferenceStore keeps in memory.
 */
public final class PreferenceStore {

    private PreferenceStore() {
    }

    /**
     * The stored value, or the default when none is stored.
     */
    public static Object getString(String key, Object defaultValue) {
        Object value = preferences.PreferenceStore.get(key);
        return value != null ? value : defaultValue;
    }
}
