package app.settings3;

import app.di4.AppConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * Shared in-memory settings: holds the app config and a simple key value store.
 */
public final class SettingsStore {

    public AppConfig config;

    public final Map<String, Object> values = new HashMap<>();

    /**
     * getConfig returns null until setConfig has run.
     */
    public static SettingsStore instance = new SettingsStore();

    public static AppConfig getConfig() {
        return instance.config;
    }

    public static void setConfig(AppConfig config) {
        instance.config = config;
    }

    // Simple in-memory String key value store
    public void put(String key, String value) {
        values.put(key, value);
    }

    public void remove(String key) {
        values.remove(key);
    }



    /**
     * A missing key, a null value or a non-String value all give defaultValue. For example, 5
     * stored under "k" makes getString("k", "d") return "d".
     */
    public String getString(String key, String defaultValue) {
        Object value = values.containsKey(key) ? values.get(key) : defaultValue;
        return (value instanceof String) ? (String) value : defaultValue;
    }
}
