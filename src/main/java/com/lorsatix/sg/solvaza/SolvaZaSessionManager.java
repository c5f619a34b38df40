package com.lorsatix.sg.solvaza;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the Solvaza (wealth) session token that each server response renews, so the wealth
 * screens can continue the customer's session.
 */
public final class SolvaZaSessionManager {

    private static final String PREFS_NAME = "solvaza_session";
    private static final String KEY_SESSION_TOKEN = "session_token";

    private SolvaZaSessionManager() {
    }

    public static void storeSessionToken(Context context, String sessionToken) {
        if (context == null) {
            return;
        }
        prefs(context).edit().putString(KEY_SESSION_TOKEN, sessionToken).apply();
    }

    public static String getSessionToken(Context context) {
        return prefs(context).getString(KEY_SESSION_TOKEN, "");
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
