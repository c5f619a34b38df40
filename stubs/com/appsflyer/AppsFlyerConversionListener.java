package com.appsflyer;

import java.util.Map;

/**
 * Stand-in for the AppsFlyer SDK conversion listener (the SDK is not served by a registry).
 */
public interface AppsFlyerConversionListener {
    void onConversionDataSuccess(Map<String, Object> conversionData);

    void onConversionDataFail(String errorMessage);

    void onAppOpenAttribution(Map<String, String> attributionData);

    void onAttributionFailure(String errorMessage);
}
