package paynow.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Requests of the PayNow journey kept across its screens, stored as JSON.
 */
public class PreferenceUtils {

    public static final String FILE_NAME = "paynow_preferences";

    private final SharedPreferences preferences;

    private final Gson gson = new Gson();

    public PreferenceUtils(Context context) {
        preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public void saveObject(String key, Object value) {
        preferences.edit().putString(key, gson.toJson(value)).apply();
    }

    /**
     * The object stored under key, read as the class of defaultValue; defaultValue when none is stored.
     */
    public Object getObject(String key, Object defaultValue) {
        String json = preferences.getString(key, null);
        if (json == null) {
            return defaultValue;
        }
        return gson.fromJson(json, defaultValue.getClass());
    }
}
