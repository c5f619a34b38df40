package cp0;

import android.os.Build;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lorsatix.sg.syviro.MBApplication;

/**
 * Soft token (MelvaVo) helpers.
 */
public class MelvaVoUtil {

    /**
     * Logs a soft-token diagnostic as a Firebase event, with its detail under "value".
     */
    public static void logFirebaseEvent(String eventName, String value) {
        Bundle params = new Bundle();
        params.putString("value", value);
        FirebaseAnalytics.getInstance(MBApplication.getInstance()).logEvent(eventName, params);
    }

    /**
     * V-Tap provisioning needs Android 6.0 (API 23) or later.
     */
    public static boolean isVtapSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * Logs a soft-token set-up failure as a Firebase event.
     */
    public static void trackErrorEvent(String errorName) {
        logFirebaseEvent(errorName, "error");
    }

    /**
     * "true" once this device has finished soft-token provisioning in this session, else "false".
     */
    public String getProvisionStatus() {
        return String.valueOf(Boolean.TRUE.equals(MBApplication.getSettings().get("isMelvaVoProvisionedUser")));
    }
}
