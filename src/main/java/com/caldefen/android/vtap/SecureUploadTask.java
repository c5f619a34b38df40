/*
 * Posts the token's mobile registration as JSON to the customer's mobile endpoint, using the
 * client secret and timeout that VTapImpl holds. On a 200 reply with a body, it writes the reply's
 * status, message and reference into the owner's results slots 0 to 2. Other replies leave results
 * untouched, and JSON or V-Guard errors are logged instead of thrown.
 */
package com.caldefen.android.vtap;

import com.caldefen.android.secure.net.Response;
import com.caldefen.android.secure.net.SecureHttpUrlConnection;
import com.caldefen.android.vguard.VGException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers the PKI token's mobile number with the bank's app for secure messages; the server's
 * status, message and reference go to the caller's results.
 */
final class SecureUploadTask implements Runnable {
    private final AppUtils owner;
    private final String tokenSerial;
    private final String userId;
    private final String deviceId;
    private final String mobileNumber;
    private final String appId;
    private final String bankId;

    SecureUploadTask(AppUtils owner, String tokenSerial, String userId, String deviceId, String mobileNumber,
            String appId, String bankId) {
        this.owner = owner;
        this.tokenSerial = tokenSerial;
        this.userId = userId;
        this.deviceId = deviceId;
        this.mobileNumber = mobileNumber;
        this.appId = appId;
        this.bankId = bankId;
    }

    @Override
    public final void run() {
        String clientSecret = VTapImpl.getInstance(owner.context).clientSecret;
        int timeout = VTapImpl.getInstance(owner.context).timeoutMillis;
        // For a customer id "c1" the request goes to tsSource + "/c1/mobile".
        String url = AppUtils.tsSource + "/" + owner.customerId + "/mobile";
        try {
            JSONObject request = new JSONObject();
            request.put("tokenSerial", tokenSerial);
            request.put("userId", userId);
            request.put("deviceId", deviceId);
            request.put("mobileNumber", mobileNumber);
            request.put("appId", appId);
            request.put("bankId", bankId);
            Response response = SecureHttpUrlConnection.post_urlconnection(clientSecret, url, "application/json",
                    request.toString(), owner.context, null, timeout);
            // A non-200 code or an empty body keeps whatever results held before, so the caller
            // cannot tell them apart from an earlier run.
            if (response.responseCode == 200 && response.response != null) {
                JSONObject json = new JSONObject(new String(response.response));
                owner.results[0] = json.optString("status");
                owner.results[1] = json.optString("message");
                owner.results[2] = json.optString("reference");
            }
        } catch (JSONException | VGException e) {
            // The diagnostics logger is created on first use, as the store's device listener also
            // does.
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(owner.context);
            }
            DiagnosticsLogger.instance.writeLogAsync("mobile registration failed: " + e.getMessage(), true);
            // String.valueOf keeps a null exception message loggable as "null".
            SmartTokenLogger.logError(AppUtils.tag, "mobile", String.valueOf(e.getMessage()), true);
        }
    }
}
