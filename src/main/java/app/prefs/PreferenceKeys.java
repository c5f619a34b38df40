package app.prefs;

/**
 * Names of values kept in the app's shared preferences.
 */
public final class PreferenceKeys {

    public static final String flagKey = "PREFERENCE_KEY_FLAG";

    private PreferenceKeys() {
    }
}
