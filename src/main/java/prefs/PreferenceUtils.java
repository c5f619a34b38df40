package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings that outlive a session (e.g. which tips were shown).
 */
public class PreferenceUtils {

    public static final String FILE_NAME = "app_preferences";

    private final SharedPreferences preferences;

    public PreferenceUtils(Context context) {
        preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
