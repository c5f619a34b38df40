package app.support;

import android.content.Context;

/**
 * Shorthands over FeatureFlags2.
 */
public final class AppUtils {

    private AppUtils() {
    }

    public static boolean isTrueString(String value) {
        return FeatureFlags2.isTrueString(value);
    }

    public static String getAppBrand() {
        return FeatureFlags2.getAppBrand();
    }

    /**
     * The app's name as MFE payloads send it ("appType"): the app's brand.
     */
    public static String getAppNameValue() {
        return getAppBrand();
    }

    public static void trackAppLoadEvent(Context context, String eventName, long timeMillis) {
        FeatureFlags2.trackAppLoadEvent(context, eventName, timeMillis);
    }
}
