/*
 * Consumes a pending level-two deep link. When settings hold a non-null "dps_l2_page_service_key",
 * handleDeepLink passes the value through StringExtensionsKt.lastSegment with "_". It then asks
 * the current dashboard, React-based or classic, to open that page, and deletes the key so the
 * link fires once. matchesDeepLink picks this handler only for the exact name "dpsL2PageDeepLink".
 */
package deeplink;

import android.app.Activity;

import androidx.annotation.NonNull;

import app.analytics5.StringExtensionsKt;
import app.deeplink.DeepLinkHandler;

import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity;
import com.lorsatix.sg.syviro.ui.dashboard.uplift.dashboard.DashboardReactActivity;

public class L2DeepLinkHandler implements DeepLinkHandler {
    @Override
    public void handleDeepLink(@NonNull Activity activity) {
        if (MBApplication.getSettings().get("dps_l2_page_service_key") != null && MBApplication.getSettings().containsKey("dps_l2_page_service_key")) {
            String l2PageServiceKey = (String) MBApplication.getSettings().get("dps_l2_page_service_key");
            if (l2PageServiceKey != null) {
                l2PageServiceKey = StringExtensionsKt.lastSegment(l2PageServiceKey, "_");
                if (activity instanceof DashboardReactActivity) {
                    ((DashboardReactActivity) activity).deeplinkNavigator.openL2Page(l2PageServiceKey);
                } else if (activity instanceof DashboardActivity) {
                    ((DashboardActivity) activity).presenter.openL2Page(l2PageServiceKey);
                }
            }
            // The key is removed even when the activity is neither dashboard type, so an unhandled
            // link is dropped rather than retried on a later call.
            MBApplication.getSettings().remove("dps_l2_page_service_key");
        }
    }

    @Override
    public boolean matchesDeepLink(@NonNull String s) {
        return s.contentEquals("dpsL2PageDeepLink");
    }
}
