package com.appsflyer;

import android.content.Context;

import com.appsflyer.attribution.AppsFlyerRequestListener;
import com.appsflyer.deeplink.DeepLinkListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the AppsFlyer SDK (the SDK is not served by a registry). Nothing leaves the
 * device: logged events are kept in memory and reported as sent, there is no attribution, so no
 * conversion data or deep link is delivered.
 */
public final class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private final List<Map<String, Object>> loggedEvents = Collections.synchronizedList(new ArrayList<>());
    private String uid;
    private String devKey;
    private String customerUserId;
    private String oneLinkId;
    private boolean started;
    private AppsFlyerConversionListener conversionListener;
    private DeepLinkListener deepLinkListener;

    private AppsFlyerLib() {
    }

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    /** A random id made on the first call and kept for the process. */
    public synchronized String getAppsFlyerUID(Context context) {
        if (uid == null) {
            uid = System.currentTimeMillis() + "-" + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        }
        return uid;
    }

    public void setAppInviteOneLink(String oneLinkId) {
        this.oneLinkId = oneLinkId;
    }

    public void subscribeForDeepLink(DeepLinkListener listener) {
        this.deepLinkListener = listener;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        this.devKey = devKey;
        this.conversionListener = listener;
        return this;
    }

    public void start(Context context) {
        started = true;
    }

    public void setCustomerUserId(String customerUserId) {
        this.customerUserId = customerUserId;
    }

    public String getCustomerUserId() {
        return customerUserId;
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues, AppsFlyerRequestListener listener) {
        if (eventName == null || eventName.isEmpty()) {
            if (listener != null) {
                listener.onError(41, "No event name");
            }
            return;
        }
        Map<String, Object> event = new HashMap<>();
        event.put("eventName", eventName);
        event.put("eventValues", eventValues == null ? new HashMap<>() : new HashMap<>(eventValues));
        loggedEvents.add(event);
        if (listener != null) {
            listener.onSuccess();
        }
    }

    /** The events logged so far, oldest first. */
    public List<Map<String, Object>> getLoggedEvents() {
        synchronized (loggedEvents) {
            return new ArrayList<>(loggedEvents);
        }
    }
}
