package preferences;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's key-value settings of the signed-in user, kept in a private SharedPreferences file.
 * The static put/get pair is a process-wide in-memory store for values that must not outlive the
 * process (session token, customer ids).
 */
public class PreferenceStore {

    private static final Map<String, Object> MEMORY = new HashMap<>();

    private final SharedPreferences preferences;

    public PreferenceStore(Context context, String fileName) {
        this.preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        synchronized (MEMORY) {
            MEMORY.put(key, value);
        }
    }

    /**
     * The same as put.
     */
    public static void save(String key, Object value) {
        put(key, value);
    }

    /**
     * The value stored with put, or null.
     */
    public static Object get(String key) {
        synchronized (MEMORY) {
            return MEMORY.get(key);
        }
    }

    /**
     * The value stored with put, or defaultValue when none is stored.
     */
    public static Object get(String key, Object defaultValue) {
        synchronized (MEMORY) {
            Object value = MEMORY.get(key);
            return value != null ? value : defaultValue;
        }
    }

    /**
     * The text stored with put, or defaultValue when there is none.
     */
    public static String getString(String key, String defaultValue) {
        Object value = get(key);
        return value != null ? value.toString() : defaultValue;
    }

    /**
     * Forgets everything stored with put; called when the session ends.
     */
    public static void clear() {
        synchronized (MEMORY) {
            MEMORY.clear();
        }
    }

    /**
     * The stored text, or "" when the key was never written.
     */
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /**
     * The stored flag, or false when the key was never written.
     */
    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * The stored number, or 0 when the key was never written.
     */
    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
