package app.support;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Build;

import java.util.Map;

/**
 * App-wide analytics context: the application, its analytics app id and environment, and the
 * attributes every analytics record carries.
 */
public final class AnalyticsHelper {

    private static Application application;
    private static String appId;
    private static String environment;

    private AnalyticsHelper() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static void configure(String analyticsAppId, String analyticsEnvironment) {
        appId = analyticsAppId;
        environment = analyticsEnvironment;
    }

    /**
     * Adds app id, environment, app version, platform and OS version, keeping values the record
     * already has.
     */
    public static void addCommonAttributes(Map<String, String> record) {
        putIfAbsent(record, "appId", appId);
        putIfAbsent(record, "environment", environment);
        putIfAbsent(record, "appVersion", getAppVersion());
        putIfAbsent(record, "platform", "android");
        putIfAbsent(record, "osVersion", Build.VERSION.RELEASE);
    }

    private static void putIfAbsent(Map<String, String> record, String key, String value) {
        if (value != null && !record.containsKey(key)) {
            record.put(key, value);
        }
    }

    private static String getAppVersion() {
        if (application == null) {
            return null;
        }
        try {
            PackageInfo info = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            return null;
        }
    }
}
