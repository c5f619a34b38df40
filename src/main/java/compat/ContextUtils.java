/*
 * Holds two static pass-throughs to ContextCompat, and the private constructor keeps the class
 * from being instantiated.
 */
package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Context look-ups that work on every API level.
 */
public final class ContextUtils {

    private ContextUtils() {
    }

    /**
     * Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for the named permission.
     */
    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
