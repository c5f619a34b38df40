package com.caldefen.android.vtap;

import android.content.Context;

/**
 * Tells the V-Tap server that a token's PKI certificate is gone (a DELETE through
 * {@link AppUtils#sendFlagRequest}): 610 when the server took it, 609 when not, 41012 offline.
 */
final class PkiRequest {
    private final Context context;

    PkiRequest(Context context) {
        this.context = context;
    }

    /** Removes the signing certificate of the token registered to the user and device. */
    int execute(String userId, String deviceId, String tokenSerial) {
        return executeWithData(userId, deviceId, null, tokenSerial);
    }

    /** Removes the token's certificate; data, when given, goes with the user and device ids. */
    int executeWithData(String userId, String deviceId, String data, String tokenSerial) {
        String payload = userId + "/" + deviceId + (data == null ? "" : "/" + data);
        return new AppUtils(context).sendFlagRequest(tokenSerial, payload, false);
    }
}
