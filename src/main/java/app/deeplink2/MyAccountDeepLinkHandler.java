/*
 * Handles the "myAccountDeepLink" deep link. If the app settings hold a "qlopenaccount" request,
 * it shows the "dbsCA" category on the dashboard, then removes the request key so it is handled
 * once.
 */
package app.deeplink2;

import android.app.Activity;

import androidx.annotation.NonNull;

import app.deeplink.DeepLinkHandler;

import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity;
import com.lorsatix.sg.syviro.ui.dashboard.uplift.dashboard.DashboardReactActivity;

public class MyAccountDeepLinkHandler implements DeepLinkHandler {
    @Override
    public void handleDeepLink(@NonNull Activity activity) {

        // A key mapped to null is left in the settings and ignored.
        if (MBApplication.getSettings().get("my_account_service_key") != null
                && MBApplication.getSettings().containsKey("my_account_service_key")) {
            String mDeepLinkService = (String) MBApplication.getSettings().get("my_account_service_key");

            // The value is compared ignoring case, so "QLOpenAccount" also matches.
            if (mDeepLinkService != null && mDeepLinkService.equalsIgnoreCase("qlopenaccount")) {
                // The React dashboard opens the category directly, and the older dashboard queues
                // it as a pending search. Other activities take no action.
                if (activity instanceof DashboardReactActivity) {
                    ((DashboardReactActivity) activity).openCategory("dbsCA");
                } else if (activity instanceof DashboardActivity) {
                    ((DashboardActivity) activity).setPendingSearch("dbsCA");

                }
            }

            // The key is removed after any non-null value, even one that did not match, so it is
            // not processed again.
            MBApplication.getSettings().remove("my_account_service_key");
        }
    }

    @Override
    public boolean matchesDeepLink(@NonNull String deepLink) {
        // The match is exact and case-sensitive.
        return deepLink.contentEquals("myAccountDeepLink");
    }
}
