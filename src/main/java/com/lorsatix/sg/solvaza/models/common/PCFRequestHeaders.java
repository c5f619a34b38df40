package com.lorsatix.sg.solvaza.models.common;

import android.content.Context;
import android.os.Build;

import com.lorsatix.android.framework.FrameworkApplication;

import java.util.HashMap;

import app.bootstrap.AppContract;
import host.CertificatePinSet;

/**
 * The headers every request to the wealth (PCF) services carries, and the base URL of those
 * services. The base URL is the one set through setBaseUrl, otherwise the app's wealth API host
 * without its "/services/IWSGService0" service path.
 */
public final class PCFRequestHeaders {

    private static final String SERVICE_PATH = "/services/IWSGService0";

    private static String baseUrl;

    private PCFRequestHeaders() {
    }

    public static synchronized void setBaseUrl(String url) {
        baseUrl = url;
    }

    /**
     * Null when no URL was set and the app has no wealth API host yet.
     */
    public static synchronized String getBaseUrl() {
        if (baseUrl != null) {
            return baseUrl;
        }
        AppContract contract = FrameworkApplication.instance != null
                ? FrameworkApplication.instance.getAppContract() : null;
        CertificatePinSet wealthHost = contract != null ? contract.getWealthApiHost() : null;
        if (wealthHost == null || wealthHost.getUrl() == null) {
            return null;
        }
        return wealthHost.getUrl().toString().replace(SERVICE_PATH, "");
    }

    /**
     * The wealth services' URL, the same as getBaseUrl.
     */
    public static String getServiceUrl() {
        return getBaseUrl();
    }

    /**
     * The base URL that the common headers are sent to (see getBaseUrl).
     */
    public static String getCommonHeaders() {
        return getBaseUrl();
    }

    /**
     * The base URL that the device headers are sent to (see getBaseUrl).
     */
    public static String getBaseHeaders() {
        return getBaseUrl();
    }

    /**
     * A new map on every call, so callers may add their own headers to it.
     */
    public static HashMap<String, String> getHeaders(Context context) {
        HashMap<String, String> headers = new HashMap<>();
        AppContract info = FrameworkApplication.instance != null
                ? FrameworkApplication.instance.getAppContract() : null;
        headers.put("Content-Type", "application/json");
        headers.put("X-dbs-pcf-header", "true");
        headers.put("X-dbs-country", "SG");
        headers.put("X-dbs-rqClientCtry", "SG");
        headers.put("X-dbs-device-category", "mobile");
        headers.put("X-dbs-device-os", "android");
        headers.put("X-dbs-device-os-version", Build.VERSION.RELEASE);
        if (info != null) {
            putIfSet(headers, "X-dbs-app-code", info.getAppCode());
            putIfSet(headers, "X-dbs-channel-id", info.getAppCode());
            putIfSet(headers, "X-dbs-app-version", info.getVersionName());
            putIfSet(headers, "X-dbs-device-id", info.getDeviceId());
            putIfSet(headers, "X-dbs-locale", info.getLocale());
        }
        if (context != null) {
            headers.put("X-dbs-app-name", context.getPackageName());
        }
        return headers;
    }

    /**
     * The same headers as getHeaders.
     */
    public static HashMap<String, String> create(Context context) {
        return getHeaders(context);
    }

    /**
     * The same headers as getHeaders.
     */
    public static HashMap<String, String> getPcfHeaders(Context context) {
        return getHeaders(context);
    }

    /**
     * The same headers as getHeaders.
     */
    public static HashMap<String, String> getDeviceHeaders(Context context) {
        return getHeaders(context);
    }

    private static void putIfSet(HashMap<String, String> headers, String name, String value) {
        if (value != null && !value.isEmpty()) {
            headers.put(name, value);
        }
    }
}
