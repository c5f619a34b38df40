package com.adobe.marketing.mobile;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Adobe Identity SDK (the SDK is not served by a registry). Synced identifiers
 * are kept in memory; URLs get the visitor's synced ids appended as query parameters.
 */
public final class Identity {
    private static final Map<String, VisitorID> identifiers = new HashMap<>();

    private Identity() {
    }

    public static void registerExtension() {
    }

    public static synchronized void syncIdentifier(String idType, String id, VisitorID.AuthenticationState state) {
        if (idType == null) {
            return;
        }
        if (id == null) {
            identifiers.remove(idType);
        } else {
            identifiers.put(idType, new VisitorID(idType, id, state));
        }
    }

    public static void appendVisitorInfoForURL(String baseURL, AdobeCallback<String> callback) {
        if (callback == null) {
            return;
        }
        if (baseURL == null || baseURL.isEmpty()) {
            callback.call(baseURL);
            return;
        }
        StringBuilder url = new StringBuilder(baseURL);
        synchronized (Identity.class) {
            for (VisitorID visitorID : identifiers.values()) {
                url.append(url.indexOf("?") < 0 ? '?' : '&')
                        .append(visitorID.getIdType()).append('=').append(visitorID.getId());
            }
        }
        callback.call(url.toString());
    }
}
