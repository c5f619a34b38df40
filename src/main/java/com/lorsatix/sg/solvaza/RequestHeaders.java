package com.lorsatix.sg.solvaza;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Locale;

import common.DeviceIdProvider;
import common.TokenStore;

/**
 * The headers a web page loaded in the app sends to the bank: the signed-in session's token,
 * the app's id for the device and the device's language.
 */
public final class RequestHeaders {

    private RequestHeaders() {
    }

    public static HashMap<String, String> build(Context context) {
        HashMap<String, String> headers = new HashMap<>();
        String token = TokenStore.getInstance().getToken();
        if (!TextUtils.isEmpty(token)) {
            headers.put("sessionToken", token);
        }
        headers.put("X-dbs-device-id", new DeviceIdProvider(context).getDeviceId());
        headers.put("Accept-Language", Locale.getDefault().toLanguageTag());
        return headers;
    }
}
