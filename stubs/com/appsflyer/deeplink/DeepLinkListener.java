package com.appsflyer.deeplink;

/**
 * Stand-in for the AppsFlyer SDK deep link listener (the SDK is not served by a registry).
 */
public interface DeepLinkListener {
    void onDeepLinking(DeepLinkResult result);
}
