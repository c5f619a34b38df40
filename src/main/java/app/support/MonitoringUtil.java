/*
 * Passes user and device key-value pairs to g7.h_2.j, and passes a g7.a_2 configuration built from
 * app resources and the CrashReporter callback to g7.h_2.k.
 */
package app.support;

import android.app.Application;

import com.lorsatix.sg.syviro.MBApplication;

import common.R;

import java.util.Map;

public class MonitoringUtil {
    public static void setUserData(Map<String, String> map) {
        if (map == null) {
            return;
        }
        // Writes into the caller's map and replaces any existing appBrand or custSegment entries,
        // so the map must accept put.
        map.put("appBrand", MBApplication.getInstance().getAppConfig().getBrand());
        map.put("custSegment", FeatureFlags2.getCustomerSegment());
        for (Map.Entry<String, String> entry : map.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            // Null or empty values are skipped here; setDeviceData forwards its values without
            // this check.
            if (value != null && !value.isEmpty()) {
                g7.h_2.j(key, value);
            }
        }
    }

    public static g7.a_2 buildConfiguration(Application application) {
        // The key, URLs and flag come from MBApplication's resources, while the package name comes
        // from the given application. A new crash callback is created on each build.
        return g7.a_2.a().b(MBApplication.getInstance().getResources().getString(R.string.aap_dynamic_key)).f(application).i(false)
                .j(false).c(application.getPackageName())
                .e(MBApplication.getInstance().getResources().getBoolean(R.bool.APPD_CHECK_ENABLED))
                .d(MBApplication.getInstance().getResources().getString(R.string.aap_dynamic_url))
                .l(MBApplication.getInstance().getResources().getString(R.string.aap_dynamic_img_url)).h(0)
                .g(CrashReporter.getInstance().getCrashCallback()).k(4)
                .m(false).a();
    }

    public static void setDeviceData(String deviceId, String sysgenId) {
        g7.h_2.j("Device ID", deviceId);
        g7.h_2.j("Sysgen ID", sysgenId);
    }

    public static void startMonitoring(Application application) {
        g7.h_2.k(buildConfiguration(application));
    }
}
