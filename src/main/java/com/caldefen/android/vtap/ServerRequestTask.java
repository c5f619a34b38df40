/*
 * Asks the V-Tap server for a certificate push and reports through the owner's resultCode, which
 * only an HTTP 200 changes. run reads the client secret and connection timeout from the VTapImpl
 * singleton, posts the token serial, user id, device id and timeout as JSON to the customer's
 * certpush path, and logs the status code of every reply it gets. The caller presets the failure
 * code and reads resultCode once run returns.
 */
package com.caldefen.android.vtap;

import com.caldefen.android.secure.net.Response;
import com.caldefen.android.secure.net.SecureHttpUrlConnection;
import com.caldefen.android.vguard.VGException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks the V-Tap server to push the PKI token's certificate to the device again, waiting up to
 * the given timeout: 41140 when the server accepted, the caller's 41141 when not.
 */
final class ServerRequestTask implements Runnable {
    private final AppUtils owner;
    /**
     * Sent to the server in the request body as "timeout"; the HTTP connection itself waits for
     * VTapImpl's timeoutMillis instead.
     */
    private final int timeOut;
    private final String tokenSerial;
    private final String userId;
    private final String deviceId;

    ServerRequestTask(AppUtils owner, int timeOut, String tokenSerial, String userId, String deviceId) {
        this.owner = owner;
        this.timeOut = timeOut;
        this.tokenSerial = tokenSerial;
        this.userId = userId;
        this.deviceId = deviceId;
    }

    @Override
    public final void run() {
        String clientSecret = VTapImpl.getInstance(owner.context).clientSecret;
        int timeout = VTapImpl.getInstance(owner.context).timeoutMillis;
        String url = AppUtils.tsSource + "/" + owner.customerId + "/certpush";
        try {
            JSONObject request = new JSONObject();
            request.put("tokenSerial", tokenSerial);
            request.put("userId", userId);
            request.put("deviceId", deviceId);
            request.put("timeout", timeOut);
            Response response = SecureHttpUrlConnection.post_urlconnection(clientSecret, url, "application/json",
                    request.toString(), owner.context, null, timeout);
            // The shared logger is created on first use, so the status is logged for a non-200
            // reply as well as for a 200.
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(owner.context);
            }
            DiagnosticsLogger.instance.writeLogAsync("cert push response " + response.responseCode, true);
            if (response.responseCode == 200) {
                owner.resultCode = 41140;
            }
        } catch (JSONException | VGException e) {
            // JSON and V-Guard failures leave resultCode as preset; other runtime exceptions are
            // not caught.
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(owner.context);
            }
            DiagnosticsLogger.instance.writeLogAsync("cert push failed: " + e.getMessage(), true);
            SmartTokenLogger.logError(AppUtils.tag, "certPush", String.valueOf(e.getMessage()), true);
        }
    }
}
