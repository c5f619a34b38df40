package baseapp;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lorsatix.sg.syviro.MBApplication;

/**
 * Passes the tag data the auto-tagging SDK hands to the host app on to the app's own analytics.
 */
public class BaseAppHelper {

    /**
     * Logged as one "auto_tagging" event carrying the raw request under "data"; empty data is
     * dropped.
     */
    public void sendData(String rawRequestData) {
        if (rawRequestData == null || rawRequestData.isEmpty()) {
            return;
        }
        Bundle params = new Bundle();
        params.putString("data", rawRequestData);
        FirebaseAnalytics.getInstance(MBApplication.getInstance()).logEvent("auto_tagging", params);
    }
}
