package preferences;

import android.content.Context;

/**
 * Device-level settings that are not tied to the signed-in user (for example the Play Services
 * choice), kept in their own file.
 */
public class AppSettingsStore extends PreferenceStore {

    public AppSettingsStore(Context context, String fileName) {
        super(context, fileName);
    }

    /**
     * The stored text of this (unencrypted) settings file, or "" when the key was never written.
     */
    public String getUnsecureString(String key) {
        return getString(key);
    }

    public void putUnsecureString(String key, String value) {
        putString(key, value);
    }

    public void putUnsecureBoolean(String key, boolean value) {
        putBoolean(key, value);
    }
}
