/*
 * Sends one transaction record to the V-Tap server and reports the outcome only through the
 * owner's resultCode. run takes the client secret and HTTP timeout from the VTapImpl singleton,
 * posts the four strings as a JSON body to the customer's transaction path, and sets resultCode on
 * an HTTP 200. The caller presets the failure code and reads resultCode after run returns.
 */
package com.caldefen.android.vtap;

import com.caldefen.android.secure.net.Response;
import com.caldefen.android.secure.net.SecureHttpUrlConnection;
import com.caldefen.android.vguard.VGException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posts a card transaction (its payload, time stamp, ARPC and token) to the V-Tap server:
 * 41016 when the server took it, the caller's 41017 when not.
 */
final class ServerPostTask implements Runnable {
    private final AppUtils owner;
    private final String payload;
    private final String timeStamp;
    private final String arpc;
    private final String token;

    ServerPostTask(AppUtils owner, String payload, String timeStamp, String arpc, String token) {
        this.owner = owner;
        this.payload = payload;
        this.timeStamp = timeStamp;
        this.arpc = arpc;
        this.token = token;
    }

    @Override
    public final void run() {
        String clientSecret = VTapImpl.getInstance(owner.context).clientSecret;
        // The connection timeout comes from VTapImpl, not from this task.
        int timeout = VTapImpl.getInstance(owner.context).timeoutMillis;
        String url = AppUtils.tsSource + "/" + owner.customerId + "/transaction";
        try {
            JSONObject request = new JSONObject();
            request.put("payload", payload);
            request.put("timeStamp", timeStamp);
            request.put("arpc", arpc);
            request.put("token", token);
            Response response = SecureHttpUrlConnection.post_urlconnection(clientSecret, url, "application/json",
                    request.toString(), owner.context, null, timeout);
            // Any other status, 201 included, leaves resultCode as the caller set it.
            if (response.responseCode == 200) {
                owner.resultCode = 41016;
            }
        } catch (JSONException | VGException e) {
            // Only JSON and V-Guard failures are caught here. They are written to both logs and
            // also leave resultCode unchanged, while other runtime exceptions propagate out of
            // run.
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(owner.context);
            }
            DiagnosticsLogger.instance.writeLogAsync("transaction post failed: " + e.getMessage(), true);
            SmartTokenLogger.logError(AppUtils.tag, "transaction", String.valueOf(e.getMessage()), true);
        }
    }
}
