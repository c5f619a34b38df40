/*
 * Decides which of four callbacks to fire for a runtime permission: granted when nothing is
 * missing, rationale when the system says to explain, requested when a stored per-permission
 * setting is true, and required otherwise. Below Android 6.0 nothing counts as missing, so the
 * granted callback is the one that fires.
 */
package app.support;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

public class PermissionHelper {


    public interface PermissionCallback {

        void onPermissionRequested();

        void onPermissionRequired();

        void onRationaleNeeded();

        void onPermissionGranted();
    }

    public static void requestPermission(FragmentActivity activity, String permission,
                                         PermissionCallback permissionCallback) {
        if (isPermissionMissing(activity, permission)) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                permissionCallback.onRationaleNeeded();
            } else if(FeatureFlags2.getAppSetting(activity.getBaseContext(), permission)){
                FeatureFlags2.saveAppSetting(activity.getBaseContext(), permission, false);
                permissionCallback.onPermissionRequested();
            } else{
                permissionCallback.onPermissionRequired();
            }
        } else {
            permissionCallback.onPermissionGranted();
        }
    }

    public static boolean isRuntimePermissionSupported() {
        // Runtime permission checks start at API 23; earlier versions grant permissions at install
        // time.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean isPermissionMissing(Context context, String permission) {
        // Missing means runtime checks apply and checkSelfPermission does not report
        // PERMISSION_GRANTED.
        return isRuntimePermissionSupported() && ContextCompat.checkSelfPermission(context, permission)
                != PackageManager.PERMISSION_GRANTED;
    }
}
