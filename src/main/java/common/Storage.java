package common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A named preference file of the app; the bootstrap keeps the API host URL it uses in it.
 */
public class Storage {

    private static final String KEY_URL = "url";

    private final SharedPreferences preferences;

    public Storage(Context context, String fileName) {
        this.preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public void saveUrl(String url) {
        preferences.edit().putString(KEY_URL, url).apply();
    }

    public String getUrl() {
        return preferences.getString(KEY_URL, null);
    }
}
