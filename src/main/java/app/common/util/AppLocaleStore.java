/*
 * Persists the chosen app locale as a string in the private preferences file "iw_app_settings" and
 * reads it back. Setting a locale also pushes it to AppContext.
 */
package app.common.util;

import android.content.SharedPreferences;
import android.content.Context;

import core.AppContext;

/**
 * Convenience class to store app locale
 */
public class AppLocaleStore {
    private static final String APP_STORAGE = "iw_app_settings";
    private static final String APP_LOCALE_KEY = "applocale";

    public static String getAppLocale() {
        SharedPreferences sf = AppContext.getContext().getSharedPreferences(APP_STORAGE, Context.MODE_PRIVATE);
        return sf.getString(APP_LOCALE_KEY, "");
    }

    public static void setAppLocale(String value) {
        SharedPreferences.Editor editor = AppContext.getContext().getSharedPreferences(APP_STORAGE, Context.MODE_PRIVATE).edit();
        editor.putString(APP_LOCALE_KEY, value);
        AppContext.setLocale(value);
        // commit() writes to disk synchronously, but AppContext already holds the new locale
        // before the write completes.
        editor.commit();
    }
}
