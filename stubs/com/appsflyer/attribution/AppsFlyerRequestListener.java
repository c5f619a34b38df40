package com.appsflyer.attribution;

/**
 * Stand-in for the AppsFlyer SDK request listener (the SDK is not served by a registry).
 */
public interface AppsFlyerRequestListener {
    void onSuccess();

    void onError(int code, String message);
}
