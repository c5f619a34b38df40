/*
 * Runs one registration call on whatever thread executes it. It posts a JSON body holding the
 * account id, session key and signature to a URL built from the client's customer id. Along the
 * way it logs a copy of the request with two keys removed, the response code and selected response
 * fields. It reports some outcomes by setting the shared client's resultCode. The client secret
 * and timeout come from the VTapImpl instance for the client's context, and
 * DiagnosticsLogger.instance is created lazily before each write.
 */
package com.caldefen.android.vtap;

import android.content.Context;

import com.caldefen.android.secure.net.Response;
import com.caldefen.android.secure.net.SecureHttpUrlConnection;
import com.caldefen.android.vguard.VGException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the four values for one run; they are set only by the constructor and only read by run.
 */
final class RegistrationTask implements Runnable {
    private String accountId;
    private AppUtils client;
    private String sessionKey;
    private String signature;

    /**
     * Stores the references as given; encSessionKey becomes the sessionKey sent in the request
     * body.
     */
    public RegistrationTask(AppUtils client, String accountId, String encSessionKey, String signature) {
        this.client = client;
        this.accountId = accountId;
        this.sessionKey = encSessionKey;
        this.signature = signature;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The secret and timeout are read when run starts rather than at construction, so values
        // changed in between are used.
        String clientSecret = VTapImpl.getInstance(this.client.context).clientSecret;
        int timeout = VTapImpl.getInstance(this.client.context).timeoutMillis;
        // The customer id is appended to a fixed decoded prefix.
        String url = decode("") + this.client.customerId;
        Context context = this.client.context;
        // The logger is created with the client's context only if no instance exists yet; the same
        // check comes before every later write.
        if (DiagnosticsLogger.instance == null) {
            DiagnosticsLogger.instance = new DiagnosticsLogger(context);
        }
        DiagnosticsLogger.instance.writeLogAsync(decode("") + url, true);
        String tag = AppUtils.tag;
        SmartTokenLogger.logInfo(decode(""), decode(""), decode("") + url, true);
        try {
            JSONObject request = new JSONObject();
            request.put(decode(""), this.accountId);
            request.put(decode(""), this.sessionKey);
            request.put(decode(""), this.signature);
            request.put(decode(""), decode(""));
            Context requestContext = this.client.context;
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(requestContext);
            }
            // Round-tripping through toString gives an independent copy, so removing keys for the
            // log leaves the request that is sent intact.
            JSONObject loggedRequest = new JSONObject(request.toString());
            loggedRequest.remove(decode(""));
            loggedRequest.remove(decode(""));
            DiagnosticsLogger.instance.writeLogAsync(decode("") + loggedRequest.toString(), true);
            SmartTokenLogger.logInfo(decode(""), decode(""), decode("") + loggedRequest.toString(), true);
            // The full request is posted, not the trimmed logged copy.
            Response response = this.client.connection.post_urlconnection(clientSecret, url, decode(""), request.toString(), this.client.context, null, timeout);
            int responseCode = response.responseCode;
            Context responseContext = this.client.context;
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(responseContext);
            }
            DiagnosticsLogger.instance.writeLogAsync(decode("") + responseCode, true);
            SmartTokenLogger.logInfo(decode(""), decode(""), decode("") + responseCode, true);
            // On 200, each getString throws JSONException if its key is missing; that is caught
            // below and leaves resultCode unchanged.
            if (responseCode == 200) {
                JSONObject responseJson = new JSONObject(new String(response.response));
                String status = responseJson.getString(decode(""));
                String detail = responseJson.getString(decode(""));
                String extra = responseJson.getString(decode(""));
                Context resultContext = this.client.context;
                if (DiagnosticsLogger.instance == null) {
                    DiagnosticsLogger.instance = new DiagnosticsLogger(resultContext);
                }
                DiagnosticsLogger.instance.writeLogAsync(decode("") + status + decode("") + detail + decode("") + extra, true);
                SmartTokenLogger.logInfo(decode(""), decode(""), decode("") + status + decode("") + detail + decode("") + extra, true);
                // Matching ignores case; any other status leaves resultCode as it was.
                if (decode("").equalsIgnoreCase(status)) {
                    this.client.resultCode = 41016;
                }
            } else if (responseCode == 409 && response.response != null) {
                String conflictBody = new String(response.response);
                Context conflictContext = this.client.context;
                if (DiagnosticsLogger.instance == null) {
                    DiagnosticsLogger.instance = new DiagnosticsLogger(conflictContext);
                }
                DiagnosticsLogger.instance.writeLogAsync(decode("") + conflictBody, true);
                SmartTokenLogger.logInfo(decode(""), decode(""), decode("") + conflictBody, true);
            }
        } catch (VGException e) {
            Context errorContext = this.client.context;
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(errorContext);
            }
            DiagnosticsLogger.instance.writeLogAsync(decode("") + e.getMessage(), true);
            String errorTag = AppUtils.tag;
            SmartTokenLogger.logError(decode(""), decode(""), decode("") + e.getMessage(), true);
            if (decode("").equals(e.getMessage())) {
                this.client.resultCode = 41132;
            }
        } catch (JSONException e) {
            Context errorContext = this.client.context;
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(errorContext);
            }
            DiagnosticsLogger.instance.writeLogAsync(decode("") + e.getMessage(), true);
            String errorTag = AppUtils.tag;
            SmartTokenLogger.logError(decode(""), decode(""), decode("") + e.getMessage(), true);
        }
    }

    /**
     * Each char is XORed with the same constant, so the output has the input's length and
     * decode(decode(s)) returns s; the constant fits in 16 bits, so the cast back to char loses
     * nothing.
     */
    public static String decode(String encoded) {
        StringBuilder result = new StringBuilder();
        for (int index = 0; index < encoded.length(); index++) {
            result.append((char) (encoded.charAt(index) ^ 28276));
        }
        return result.toString();
    }
}
