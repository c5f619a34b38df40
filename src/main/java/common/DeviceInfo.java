/*
 * Collects device and app details as plain strings for the trading SDK's config. The platform
 * fields are read once, when the object is built. App details are looked up from the running
 * MBApplication on each call, and the device id comes from DeviceIdProvider's stored value.
 */
package common;

import android.content.pm.PackageManager;
import android.os.Build;

import com.lorsatix.sg.syviro.MBApplication;

import java.util.Locale;

import app.support.FeatureFlags2;

/**
 * Device details handed to the trading SDK with its config. Read from the platform when built;
 * the app's own details (version, id, brand) are read from the running app when asked.
 */
public class DeviceInfo {
    /**
     * Final fields read from Build during construction; Build values are fixed for the process, so
     * caching them is equivalent to reading them each time.
     */
    public final String manufacturer = Build.MANUFACTURER;
    public final String model = Build.MODEL;
    public final String osVersion = Build.VERSION.RELEASE;
    public final int sdkInt = Build.VERSION.SDK_INT;

    public String getAppVersion() {
        MBApplication app = MBApplication.getInstance();
        try {
            // Reads this package's own version name; the NameNotFoundException branch returns ""
            // instead of propagating the checked exception.
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public String getModelName() {
        return model;
    }

    public String getAppName() {
        return MBApplication.getInstance().getApplicationInfo().loadLabel(MBApplication.getInstance().getPackageManager()).toString();
    }

    public String getDeviceName() {
        // Joins manufacturer and model with one space, e.g. "M" and "X1" give "M X1".
        return manufacturer + " " + model;
    }

    public String getScreenResolution() {
        android.util.DisplayMetrics metrics = MBApplication.getInstance().getResources().getDisplayMetrics();
        // Uses the current display metrics, so width and height follow the orientation at the time
        // of the call, e.g. "1080x2400" in portrait.
        return metrics.widthPixels + "x" + metrics.heightPixels;
    }

    public String getOsVersion() {
        return osVersion;
    }

    /**
     * The app's own id for this device (kept across launches).
     */
    public String getDeviceId() {
        // A new provider is made on each call; the id stays the same because it is read from and
        // saved to shared preferences, not held here.
        return new DeviceIdProvider(MBApplication.getInstance()).getDeviceId();
    }

    public String getLocale() {
        // A BCP 47 tag of the default locale, e.g. "en-SG".
        return Locale.getDefault().toLanguageTag();
    }

    /**
     * The app reads no location: empty.
     */
    public String getDeviceLatitude() {
        return "";
    }

    public String getDeviceLongitude() {
        return "";
    }

    public String getDeviceModel() {
        return model;
    }

    public String getChannelId() {
        return "MB";
    }

    public String getAppId() {
        return MBApplication.getInstance().getPackageName();
    }

    public String getAppBrand() {
        return FeatureFlags2.getAppBrand();
    }

    public String getPlatformVersion() {
        // The API level as text, e.g. 34 becomes "34".
        return String.valueOf(sdkInt);
    }

    public String getPlatform() {
        return "android";
    }

    public String getDeviceCategory() {
        return "MOBILE";
    }

    public String getDeviceOs() {
        return "Android";
    }

    public String getPlatformName() {
        return "Android";
    }
}
