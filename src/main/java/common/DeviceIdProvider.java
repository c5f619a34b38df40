package common;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The app's device id: made once on first use and kept in the app settings, so it stays the same
 * across launches until the app's data is cleared.
 */
public class DeviceIdProvider {

    private static final String PREFS = "APP_SETTINGS";
    private static final String KEY = "appDeviceId";

    private final Context context;

    public DeviceIdProvider(Context context) {
        this.context = context;
    }

    public synchronized String getDeviceId() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY, null);
        if (id == null || id.isEmpty()) {
            id = UUID.randomUUID().toString().toUpperCase();
            prefs.edit().putString(KEY, id).apply();
        }
        return id;
    }
}
