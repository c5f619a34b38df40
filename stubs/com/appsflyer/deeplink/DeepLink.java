package com.appsflyer.deeplink;

import org.json.JSONObject;

/**
 * Stand-in for the AppsFlyer SDK deep link (the SDK is not served by a registry): the click
 * event's JSON. AFKeystoreWrapper is the name under which the SDK build exposes its factory.
 */
public class DeepLink {
    private final JSONObject clickEvent;

    private DeepLink(JSONObject clickEvent) {
        this.clickEvent = clickEvent;
    }

    public static DeepLink AFKeystoreWrapper(JSONObject clickEvent) {
        return new DeepLink(clickEvent == null ? new JSONObject() : clickEvent);
    }

    public JSONObject getClickEvent() {
        return clickEvent;
    }

    /** Null when the key is absent. */
    public String getStringValue(String key) {
        return clickEvent.has(key) ? clickEvent.optString(key, null) : null;
    }

    public String getDeepLinkValue() {
        return getStringValue("deep_link_value");
    }

    @Override
    public String toString() {
        return clickEvent.toString();
    }
}
