/*
 * Registers a device's push token with a server and reports the outcome only by setting
 * manager.resultCode and writing log entries. The constructor captures the identifiers and the PNS
 * type. run() reads the secret and timeout from the VTapImpl singleton and builds a JSON body,
 * adding any stored extra data. It posts the body through the manager's connection and interprets
 * the reply. Every key and label string passes through decryptString, a keystream XOR.
 */
package com.caldefen.android.vtap;

import android.content.Context;
import android.text.TextUtils;

import com.caldefen.android.secure.net.Response;
import com.caldefen.android.secure.net.SecureHttpUrlConnection;
import com.caldefen.android.vguard.VGException;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.HttpURLConnection;

/**
 * run() returns nothing, so callers learn the result by reading manager.resultCode after it
 * finishes.
 */
final class PushRegisterTask implements Runnable {
    private AppUtils manager;
    private String vendorId;
    private String clientId;
    private String pushToken;
    private String deviceId;
    /**
     * May be null, in which case the type field is left out of the request.
     */
    private PNSType pnsType;




    public PushRegisterTask(AppUtils manager , String   vendorId, String   clientId, String pushToken, String  deviceId, PNSType pnsType) {
        this.manager = manager;
        this.vendorId = vendorId;
        this.clientId = clientId;
        this.pushToken = pushToken;
        this.deviceId=deviceId;
        this.pnsType = pnsType;
    }


        @Override
        public final void run() {

            // The secret and timeout are read when the task runs, not when it is built, so values
            // changed on VTapImpl in between are the ones used.
            String superKey=VTapImpl.getInstance(manager.context).clientSecret;
            int timeout= VTapImpl.getInstance(manager.context).timeoutMillis;
            // The URL is a decoded prefix followed directly by the manager's customer id.
            String serverUrl=decryptString("")+manager.customerId;
            // DiagnosticsLogger.instance is a shared static created lazily, so every logging site
            // repeats this null check before use.
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(manager.context);
            }
            DiagnosticsLogger.instance.writeLogAsync(decryptString("") + superKey + serverUrl, true);
            String tag = AppUtils.tag;
            SmartTokenLogger.logInfo(decryptString(""),
                    decryptString(""),
                    decryptString("") + superKey + serverUrl, true);

            try {

                // Create JSON

                JSONObject jObject = new JSONObject();
                jObject.put(decryptString(""), vendorId);
                jObject.put(decryptString(""), clientId);
                jObject.put(decryptString(""), pushToken);
                jObject.put(decryptString(""), deviceId);
                if(pnsType!=null) {
                    jObject.put(decryptString(""), pnsType.toString());
                }

                jObject.put(decryptString(""),decryptString(""));

                // add additional data
                AdditionalDataStore storage = AdditionalDataStore.getInstance(manager.context);
                // Extra data saved under the PUSH_NOTIFICATION_REGISTER key is read from
                // preferences. TextUtils.isEmpty treats both null and "" as absent, so no empty
                // field is sent.
                String key = AdditionalDataStore.getPreferenceKey(VTapInterface.AdditionDataType.PUSH_NOTIFICATION_REGISTER);
                String value = new VTapPreferences(storage.context).getValue(key);
                if(!TextUtils.isEmpty(value)){
                    jObject.put(decryptString(""), value);
                }

                if (DiagnosticsLogger.instance == null) {
                    DiagnosticsLogger.instance = new DiagnosticsLogger(manager.context);
                }
                DiagnosticsLogger.instance.writeLogAsync(decryptString("") + jObject.toString(), true);
                SmartTokenLogger.logInfo(decryptString(""),
                        decryptString(""),
                        decryptString("") + jObject.toString(), true);


                //Secure Connection Post Data
                Response mResponse = manager.connection.post_urlconnection(superKey, serverUrl,decryptString(""), jObject.toString(),manager.context,null,timeout);
                // Only 200 and 409 are acted on below; any other code is logged here and then
                // ignored, leaving resultCode unchanged.
                final int responseCode = mResponse.responseCode;
                if (DiagnosticsLogger.instance == null) {
                    DiagnosticsLogger.instance = new DiagnosticsLogger(manager.context);
                }
                DiagnosticsLogger.instance.writeLogAsync(decryptString("") + responseCode, true);
                SmartTokenLogger.logInfo(decryptString(""),
                        decryptString(""),
                        decryptString("") + responseCode, true);

                if (responseCode == HttpURLConnection.HTTP_OK) {

                    byte[] responseBody = mResponse.response;
                    // getString throws JSONException if any of the three fields is missing. That
                    // skips the status check and goes to the JSON handler, so resultCode stays as
                    // it was.
                    JSONObject rjObject = new JSONObject(new String(responseBody));
                    String status = rjObject.getString(decryptString(""));
                    String message = rjObject.getString(decryptString(""));
                    String pnsToken = rjObject.getString(decryptString(""));
                    if (DiagnosticsLogger.instance == null) {
                        DiagnosticsLogger.instance = new DiagnosticsLogger(manager.context);
                    }
                    DiagnosticsLogger.instance.writeLogAsync(decryptString("") + status + decryptString("") + message + decryptString("") + pnsToken, true);
                    SmartTokenLogger.logInfo(decryptString(""),
                            decryptString(""),
                            decryptString("") + status + decryptString("") + message + decryptString("") + pnsToken, true);


                    // The comparison ignores case, and only a matching status sets 41014; any
                    // other status on a 200 reply changes nothing.
                    if( decryptString("").equalsIgnoreCase(status)){
                        manager.resultCode = 41014;
                    }

                } else if (responseCode == HttpURLConnection.HTTP_CONFLICT) {

                    // On a conflict the body, when present, is only logged; resultCode is not
                    // touched.
                    byte[] responseBody = mResponse.response;
                    if (responseBody != null) {
                        String result = new String(responseBody);
                        if (DiagnosticsLogger.instance == null) {
                            DiagnosticsLogger.instance = new DiagnosticsLogger(manager.context);
                        }
                        DiagnosticsLogger.instance.writeLogAsync(decryptString("")+result, true);
                        SmartTokenLogger.logInfo(decryptString(""),
                                decryptString(""),
                                decryptString("")+result, true);
                    }
                }

            } catch (VGException e) {
                if (DiagnosticsLogger.instance == null) {
                    DiagnosticsLogger.instance = new DiagnosticsLogger(manager.context);
                }
                DiagnosticsLogger.instance.writeLogAsync(decryptString("") + e.getMessage(), true);
                String errorTag = AppUtils.tag;
                SmartTokenLogger.logError(decryptString(""),
                        decryptString(""),
                        decryptString("") + e.getMessage(), true);
                // Calling equals on the decoded constant means a null exception message simply
                // fails the match. Only the matching message sets 41132; other messages are just
                // logged.
                if (decryptString("").equals(e.getMessage())) {

                    manager.resultCode = 41132;

                }

            } catch (JSONException e) {
                // Errors from building the body or parsing the reply are logged and then
                // swallowed.
                if (DiagnosticsLogger.instance == null) {
                    DiagnosticsLogger.instance = new DiagnosticsLogger(manager.context);
                }
                DiagnosticsLogger.instance.writeLogAsync(decryptString("") + e.getMessage(), true);
                String errorTag = AppUtils.tag;
                SmartTokenLogger.logError(decryptString(""),
                        decryptString(""),
                        decryptString("") + e.getMessage(), true);

            }

        }

    /**
     * Each character is XORed with the next value of a 16-bit keystream from a shift register with
     * a fixed seed. Because XOR undoes itself, the same call both encodes and decodes, and the
     * output is as long as the input. An empty input skips the loop.
     */
    public static String decryptString(String encodedKey) {
        StringBuilder decodedKey = new StringBuilder();
        char secretKey = 0x88BC;

        for (int index = 0; index < encodedKey.length(); index++) {
            // Shift the key for this character

            secretKey = (char)(secretKey >> 1 | (((secretKey >> 2) ^ secretKey ^
                    (secretKey >> 3) ^ (secretKey >> 5)) & 1) << 15);

            // Decrypt based on current character and secret key
            char plainTextChar = (char)(encodedKey.charAt(index) ^ secretKey);
            decodedKey.append(plainTextChar);
        }

        return decodedKey.toString();
    }

    }
