/*
 * Handles the "multiplierDeepLink" deep link. If the app settings hold a "multiplier" service
 * request, it opens the Multiplier category on the dashboard, then removes the request key so it
 * is handled once.
 */
package app.deeplink2;

import android.app.Activity;

import androidx.annotation.NonNull;

import app.deeplink.DeepLinkHandler;

import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity;
import com.lorsatix.sg.syviro.ui.dashboard.uplift.dashboard.DashboardReactActivity;

public class MultiplierDeepLinkHandler implements DeepLinkHandler {
    @Override
    public void handleDeepLink(@NonNull Activity activity) {

        // The value must be non-null. A key mapped to null is left untouched.
        if (MBApplication.getSettings().get("multiplier_service_key") != null
                && MBApplication.getSettings().containsKey("multiplier_service_key")) {
            String mDeepLinkService = (String) MBApplication.getSettings().get("multiplier_service_key");


            if (mDeepLinkService != null && mDeepLinkService.equalsIgnoreCase("multiplier")) {
                // The React dashboard opens the category at once, and the older dashboard stores
                // it as a pending search. Other activity types take no action.
                if (activity instanceof DashboardReactActivity) {
                    ((DashboardReactActivity) activity).openCategory("Multiplier");
                } else if (activity instanceof DashboardActivity) {
                    ((DashboardActivity) activity).setPendingSearch("Multiplier");

                }
            }

            // The key is removed whether or not the value matched or the activity type fit, so a
            // stale request is dropped after one attempt.
            MBApplication.getSettings().remove("multiplier_service_key");
        }
    }

    @Override
    public boolean matchesDeepLink(@NonNull String deepLink) {
        // The match is exact and case-sensitive.
        return deepLink.contentEquals("multiplierDeepLink");
    }
}
