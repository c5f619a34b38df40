package com.lorsatix.dbsa.utils;

import android.content.Context;
import android.util.Log;

/**
 * The DBSA monitoring plugin's log, tagged with the app's package name.
 */
public final class Dlog {

    private Dlog() {
    }

    public static void i(Context context, String message) {
        Log.i(context.getPackageName(), message);
    }

    public static void e(Context context, String message, Throwable throwable) {
        Log.e(context.getPackageName(), message, throwable);
    }
}
