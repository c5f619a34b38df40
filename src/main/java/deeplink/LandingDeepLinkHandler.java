/*
 * Consumes a pending landing-page deep link stored under "dps_landing_page_service_key" in
 * settings. Unlike the level-two handler, the stored value is only checked for presence and is
 * never passed on. The React dashboard opens the page through its own navigator. matchesDeepLink
 * answers only for "dpsHomePageDeepLink".
 */
package deeplink;

import android.app.Activity;

import androidx.annotation.NonNull;

import app.deeplink.DeepLinkHandler;

import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity;
import com.lorsatix.sg.syviro.ui.dashboard.uplift.dashboard.DashboardReactActivity;
import com.lorsatix.sg.syviro.ui.dashboard.uplift.deeplink.DeeplinkNavigator;

public class LandingDeepLinkHandler implements DeepLinkHandler {
    @Override
    public void handleDeepLink(@NonNull Activity activity) {
        if (MBApplication.getSettings().get("dps_landing_page_service_key") != null && MBApplication.getSettings().containsKey("dps_landing_page_service_key")) {
            String landingPageServiceKey = (String) MBApplication.getSettings().get("dps_landing_page_service_key");
            if (landingPageServiceKey != null) {
                if (activity instanceof DashboardReactActivity) {
                    ((DashboardReactActivity) activity).deeplinkNavigator.openDpsLandingPage();
                } else if (activity instanceof DashboardActivity) {
                    // For the classic dashboard, a fresh navigator is built from its presenter's
                    // baseRepository and attached to the activity before openDpsLandingPage is
                    // called.
                    DeeplinkNavigator navigator = new DeeplinkNavigator(((DashboardActivity) activity).presenter.baseRepository);
                    navigator.attachActivity(activity);
                    navigator.openDpsLandingPage();
                }
            }
            // The key is deleted after any dispatch attempt, so the link fires at most once.
            MBApplication.getSettings().remove("dps_landing_page_service_key");
        }
    }

    @Override
    public boolean matchesDeepLink(@NonNull String s) {
        return s.contentEquals("dpsHomePageDeepLink");
    }
}
