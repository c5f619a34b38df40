package apply.tab;

import android.net.Uri;
import android.os.Bundle;

import com.lorsatix.sg.syviro.provider.EnumManager;

import java.util.Locale;

/**
 * Fills the dashboard bundle for a deep link into the DAAS Apply page.
 */
public class ApplyDeeplinkUtils {

    /**
     * The service id is the link's "serviceid" parameter or, without one, its last path segment;
     * the Apply tab opens it through its menu.
     */
    public void populateBundle(String deeplink, Bundle bundle) {
        String serviceId = Uri.parse(deeplink).getQueryParameter("serviceid");
        if (serviceId == null) {
            serviceId = deeplink.substring(deeplink.lastIndexOf('/') + 1);
            int queryStart = serviceId.indexOf('?');
            if (queryStart >= 0) {
                serviceId = serviceId.substring(0, queryStart);
            }
        }
        bundle.putString("serviceid", serviceId.toUpperCase(Locale.ENGLISH));
        bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.APPLY_TAB_MENU);
    }

    /**
     * Where the Apply page was opened from: the deep link's "metaSource", "" from the tab.
     */
    public applytab.ApplyMeta buildMetaData(String metaSource) {
        return new applytab.ApplyMeta(metaSource);
    }
}
