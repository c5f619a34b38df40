package deeplinks;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import app.deeplink.DeepLinkHandler;

import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.provider.EnumManager;
import com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity;
import com.lorsatix.sg.syviro.ui.dashboard.uplift.dashboard.DashboardReactActivity;

/**
 * Handles the "insuranceDeepLink" link: the insurance product key stored under
 * "insurance_service_key" (uppercased, e.g. "BANCAINS_PRODUCT_TSP") is opened by the dashboard as
 * an insurance deep link, with the key as its service id.
 */
public class ThirdDeepLinkHandler implements DeepLinkHandler {
    @Override
    public void handleDeepLink(@NonNull Activity activity) {
        // A null value and a missing key both skip handling and leave the settings untouched.
        if (MBApplication.getSettings().get("insurance_service_key") != null
                && MBApplication.getSettings().containsKey("insurance_service_key")) {
            String insuranceServiceKey = (String) MBApplication.getSettings().get("insurance_service_key");
            Intent intent = new Intent()
                    .putExtra("deeplink_services", EnumManager.DeeplinkType.BANCA_INS_DEEPLINK)
                    .putExtra("serviceid", insuranceServiceKey);
            if (activity instanceof DashboardReactActivity) {
                ((DashboardReactActivity) activity).deeplinkNavigator
                        .handleDeeplink(EnumManager.DeeplinkType.BANCA_INS_DEEPLINK, insuranceServiceKey, intent);
            } else if (activity instanceof DashboardActivity) {
                DashboardActivity.openDeeplinkService((DashboardActivity) activity, intent);
            }
            // Consumed once, whichever screen handled it.
            MBApplication.getSettings().remove("insurance_service_key");
        }
    }

    @Override
    public boolean matchesDeepLink(@NonNull String deepLink) {
        return deepLink.contentEquals("insuranceDeepLink");
    }
}
