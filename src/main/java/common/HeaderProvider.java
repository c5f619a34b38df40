package common;

import com.lorsatix.android.framework.FrameworkApplication;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import app.info.AppInfo;

/**
 * Values for the request headers the app builds itself.
 */
public final class HeaderProvider {

    private static final String ALPHANUMERIC = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private HeaderProvider() {
    }

    /**
     * The app's own headers for calls to the bank's services: its channel, version, OS and device
     * id, as far as the running app knows them (unknown values are left out).
     */
    public static Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        FrameworkApplication application = FrameworkApplication.instance;
        AppInfo appInfo = application != null ? application.getAppInfo() : null;
        if (appInfo != null) {
            putIfPresent(headers, "channelId", appInfo.getChannel());
            putIfPresent(headers, "appVersion", appInfo.getVersionName());
            putIfPresent(headers, "osName", appInfo.getOsName());
            putIfPresent(headers, "deviceId", appInfo.getDeviceId());
        }
        return headers;
    }

    private static void putIfPresent(Map<String, String> headers, String name, String value) {
        if (value != null && !value.isEmpty()) {
            headers.put(name, value);
        }
    }

    /**
     * A fresh random string of letters and digits, e.g. for an x-correlationid header.
     */
    public static String getRandomString(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(ALPHANUMERIC.charAt(RANDOM.nextInt(ALPHANUMERIC.length())));
        }
        return sb.toString();
    }
}
