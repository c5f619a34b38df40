/*
 * Groups Android runtime permission names into fixed arrays and offers helpers to check and
 * request them. requestPermissions asks the system only on API 23 and later, and only when
 * hasPermissions finds at least one permission in the set missing. The result arrives in the
 * activity's permission callback under the given request code.
 */
package app.syviro.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;
import app.logging.Logger;

public class Permissions {
    /**
     * The getters return these shared arrays themselves rather than copies, so writing into a
     * returned array changes it for every caller.
     */
    public static final String[] ALL_PERMISSIONS = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE", "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.CALL_PHONE"};
    public static final String[] CALL_PHONE_PERMISSIONS = {"android.permission.CALL_PHONE"};
    public static final String[] COARSE_FINE_LOCATION_PERMISSIONS = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
    public static final String[] LOCATION_NOTIFICATION_PERMISSIONS = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.POST_NOTIFICATIONS"};
    public static final String[] LOCATION_PERMISSIONS = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
    public static final String[] PHONE_SMS_PERMISSIONS = {"android.permission.READ_PHONE_STATE", "android.permission.SEND_SMS"};
    public static final String[] PHONE_STATE_PERMISSIONS = {"android.permission.READ_PHONE_STATE"};
    public static final String[] RECORD_AUDIO_PERMISSIONS = {"android.permission.RECORD_AUDIO"};
    public static final String[] STORAGE_LOCATION_PERMISSIONS = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
    public static final String[] STORAGE_PERMISSIONS = {"android.permission.READ_EXTERNAL_STORAGE"};

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        if (supportsRuntimePermissions()) {
            try {
                // Exceptions from the check or the request are logged and swallowed, so callers
                // get no signal that the request failed.
                if (!hasPermissions(activity, permissions)) {
                    ActivityCompat.requestPermissions(activity, permissions, requestCode);
                }
            } catch (Exception e) {
                Logger.error(e.getMessage());
            }
        }
    }

    public static boolean supportsRuntimePermissions() {
        // Uses the same threshold as hasPermissions: API 23 and above.
        return Build.VERSION.SDK_INT > 22;
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        // Below API 23 permissions are granted at install, so this returns true. A null context, a
        // null array or an empty array also give true.
        if (Build.VERSION.SDK_INT >= 23 && context != null && permissions != null) {
            for (String permission : permissions) {
                // Stops at the first permission that is not granted. For {FINE, COARSE} with only
                // COARSE granted, it returns false.
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    public static String[] getAllPermissions() {
        return ALL_PERMISSIONS;
    }

    public static String[] getStorageLocationPermissions() {
        return STORAGE_LOCATION_PERMISSIONS;
    }

    public static String[] getCoarseFineLocationPermissions() {
        return COARSE_FINE_LOCATION_PERMISSIONS;
    }

    public static String[] getLocationNotificationPermissions() {
        return LOCATION_NOTIFICATION_PERMISSIONS;
    }

    public static String[] getCallPhonePermissions() {
        return CALL_PHONE_PERMISSIONS;
    }

    public static String[] getLocationPermissions() {
        return LOCATION_PERMISSIONS;
    }

    public static String[] getStoragePermissions() {
        return STORAGE_PERMISSIONS;
    }
}
