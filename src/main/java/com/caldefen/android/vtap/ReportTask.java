/*
 * Sends one report to the server and records its outcome on the shared session. run() builds a
 * JSON body from the fields captured by the constructor. For one message type it also adds a
 * certificate or payload that is kept in preferences under the stored message type. It logs a copy
 * of the body with two entries removed, then POSTs the full body through session.connection, using
 * the client secret and timeout from the VTapImpl singleton. A 200 reply whose message code
 * matches a constant sets session.resultCode to 41126, and a VGException with a matching message
 * sets it to 41132; every other outcome is only logged.
 */
package com.caldefen.android.vtap;

import android.content.Context;
import android.text.TextUtils;

import com.caldefen.android.secure.net.Response;
import com.caldefen.android.secure.net.SecureHttpUrlConnection;
import com.caldefen.android.vguard.VGException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the inputs of a single report; run() reads only these fields plus the session, the
 * VTapImpl singleton and stored preferences.
 */
final class ReportTask implements Runnable {

    /**
     * Supplies the context, customerId and connection for the request, and receives resultCode
     * when a matching outcome occurs.
     */
    private AppUtils session;
    private String deviceId, sdkVersion, accessToken, packageName,
            messageType;
    /**
     * Goes into the body as a JSON boolean, not as a string.
     */
    private boolean forceFlag;

    /**
     * Stores the arguments without checking them; messageType must be non-null, because run()
     * calls equals on it and a NullPointerException is not among the exceptions run() catches.
     */
    public ReportTask(AppUtils session, String deviceId, String sdkVersion,
            String accessToken, String packageName, String messageType,
            boolean forceFlag) {
        this.session = session;
        this.deviceId = deviceId;
        this.sdkVersion = sdkVersion;
        this.accessToken = accessToken;
        this.packageName = packageName;
        this.messageType = messageType;
        this.forceFlag = forceFlag;
    }

    @Override
    public final void run() {
        final Context context = session.context;
        // Client secret and timeout are read when run() executes rather than at construction, so
        // values changed on VTapImpl in between are used.
        final String clientSecret = VTapImpl.getInstance(context).clientSecret;
        final int timeoutMillis = VTapImpl.getInstance(context).timeoutMillis;
        // The username is a decoded prefix followed by customerId; it is both logged and passed to
        // the POST.
        final String username = decodeString("") + session.customerId;

        // DiagnosticsLogger.instance is a shared static created lazily; each logging site repeats
        // this check so that whichever branch logs first creates it.
        if (DiagnosticsLogger.instance == null) {
            DiagnosticsLogger.instance = new DiagnosticsLogger(context);
        }
        // Each event is recorded twice, once in the diagnostics log and once through
        // SmartTokenLogger.
        DiagnosticsLogger.instance.writeLogAsync(decodeString("") + username, true);
        SmartTokenLogger.logInfo(decodeString(""), decodeString(""),
                decodeString("") + username, true);

        try {
            JSONObject jsonObject = new JSONObject();

            jsonObject.put(decodeString(""), deviceId);
            jsonObject.put(decodeString(""), sdkVersion);
            jsonObject.put(decodeString(""), accessToken);
            jsonObject.put(decodeString(""), packageName);
            jsonObject.put(decodeString(""), messageType);
            jsonObject.put(decodeString(""), forceFlag);

            // Only one message type triggers the certificate lookup; the other types send just the
            // six base fields.
            if (messageType.equals(decodeString(""))) {
                AdditionalDataStore store = AdditionalDataStore.getInstance(context);
                String typeKey = AdditionalDataStore.getPreferenceKey(VTapInterface.AdditionDataType.MESSAGE_TYPE);
                // This local shadows the messageType field; it holds the type saved in
                // preferences, not the type passed to the constructor.
                String messageType = new VTapPreferences(store.context).getValue(typeKey);
                if (messageType != null) {
                    String vtapDeviceCertificate;

                    // Each message type has its own stored certificate or payload entry
                    if (messageType.equals(decodeString(""))) {
                        AdditionalDataStore dataStore = AdditionalDataStore.getInstance(context);
                        String key = AdditionalDataStore.getPreferenceKey(VTapInterface.AdditionDataType.MESSAGE_TYPE_ASP_CERT);
                        vtapDeviceCertificate = new VTapPreferences(dataStore.context).getValue(key);
                    } else if (messageType.equals(decodeString(""))) {
                        AdditionalDataStore dataStore = AdditionalDataStore.getInstance(context);
                        String key = AdditionalDataStore.getPreferenceKey(VTapInterface.AdditionDataType.MESSAGE_TYPE_SMP_CERT);
                        vtapDeviceCertificate = new VTapPreferences(dataStore.context).getValue(key);
                    } else if (messageType.equals(decodeString(""))) {
                        AdditionalDataStore dataStore = AdditionalDataStore.getInstance(context);
                        String key = AdditionalDataStore.getPreferenceKey(VTapInterface.AdditionDataType.MESSAGE_TYPE_ASP_DOC_CERT);
                        vtapDeviceCertificate = new VTapPreferences(dataStore.context).getValue(key);
                    } else if (messageType.equals(decodeString(""))) {
                        AdditionalDataStore dataStore = AdditionalDataStore.getInstance(context);
                        String key = AdditionalDataStore.getPreferenceKey(VTapInterface.AdditionDataType.MESSAGE_TYPE_AUTH);
                        vtapDeviceCertificate = new VTapPreferences(dataStore.context).getValue(key);
                    } else if (messageType.equals(decodeString(""))) {
                        AdditionalDataStore dataStore = AdditionalDataStore.getInstance(context);
                        String key = AdditionalDataStore.getPreferenceKey(VTapInterface.AdditionDataType.MESSAGE_TYPE_DOC_SIGN);
                        vtapDeviceCertificate = new VTapPreferences(dataStore.context).getValue(key);
                    } else if (messageType.equals(decodeString(""))) {
                        AdditionalDataStore dataStore = AdditionalDataStore.getInstance(context);
                        String key = AdditionalDataStore.getPreferenceKey(VTapInterface.AdditionDataType.MESSAGE_TYPE_ASP_CERT_RENEW);
                        vtapDeviceCertificate = new VTapPreferences(dataStore.context).getValue(key);
                    } else if (messageType.equals(decodeString(""))) {
                        AdditionalDataStore dataStore = AdditionalDataStore.getInstance(context);
                        String key = AdditionalDataStore.getPreferenceKey(VTapInterface.AdditionDataType.MESSAGE_TYPE_ASP_CERT_EXPIRED);
                        vtapDeviceCertificate = new VTapPreferences(dataStore.context).getValue(key);
                    } else if (messageType.equals(decodeString(""))) {
                        AdditionalDataStore dataStore = AdditionalDataStore.getInstance(context);
                        String key = AdditionalDataStore.getPreferenceKey(VTapInterface.AdditionDataType.MESSAGE_TYPE_SMP_CERT_RENEW);
                        vtapDeviceCertificate = new VTapPreferences(dataStore.context).getValue(key);
                    } else if (messageType.equals(decodeString(""))) {
                        AdditionalDataStore dataStore = AdditionalDataStore.getInstance(context);
                        String key = AdditionalDataStore.getPreferenceKey(VTapInterface.AdditionDataType.MESSAGE_TYPE_SMP_CERT_EXPIRED);
                        vtapDeviceCertificate = new VTapPreferences(dataStore.context).getValue(key);
                    } else if (messageType.equals(decodeString(""))) {
                        AdditionalDataStore dataStore = AdditionalDataStore.getInstance(context);
                        String key = AdditionalDataStore.getPreferenceKey(VTapInterface.AdditionDataType.MESSAGE_TYPE_ASP_DOC_CERT_RENEW);
                        vtapDeviceCertificate = new VTapPreferences(dataStore.context).getValue(key);
                    } else if (messageType.equals(decodeString(""))) {
                        AdditionalDataStore dataStore = AdditionalDataStore.getInstance(context);
                        String key = AdditionalDataStore.getPreferenceKey(VTapInterface.AdditionDataType.MESSAGE_TYPE_ASP_DOC_CERT_EXPIRED);
                        vtapDeviceCertificate = new VTapPreferences(dataStore.context).getValue(key);
                    } else if (messageType.equals(decodeString(""))) {
                        AdditionalDataStore dataStore = AdditionalDataStore.getInstance(context);
                        String key = AdditionalDataStore.getPreferenceKey(VTapInterface.AdditionDataType.MESSAGE_TYPE_SMP_MSG);
                        vtapDeviceCertificate = new VTapPreferences(dataStore.context).getValue(key);
                    } else {
                        vtapDeviceCertificate = null;
                    }

                    // TextUtils.isEmpty treats null and an empty string alike, so a missing or
                    // blank stored value adds nothing to the body.
                    if (!TextUtils.isEmpty(vtapDeviceCertificate)) {
                        jsonObject.put(decodeString(""), vtapDeviceCertificate);
                    }
                }
            }

            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(context);
            }
            // Round-tripping through toString gives an independent copy, so the two removals below
            // change only what is logged and not the body that is sent.
            JSONObject loggedObject = new JSONObject(jsonObject.toString());
            loggedObject.remove(decodeString(""));
            loggedObject.remove(decodeString(""));
            DiagnosticsLogger.instance.writeLogAsync(decodeString("") + loggedObject.toString(), true);
            SmartTokenLogger.logInfo(decodeString(""), decodeString(""),
                    decodeString("") + loggedObject.toString(), true);
            // Taken from the original object, which still holds every entry, including the two
            // left out of the log.
            String body = jsonObject.toString();

            // Passes a decoded string argument, the full body, the context, a null argument and
            // the timeout; a VGException thrown from here is handled by the first catch block.
            Response response = session.connection.post_urlconnection(
                    clientSecret, username, decodeString(""), body,
                    session.context, null, timeoutMillis);

            int responseCode = response.responseCode;
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(context);
            }
            DiagnosticsLogger.instance.writeLogAsync(decodeString("") + responseCode, true);
            SmartTokenLogger.logInfo(decodeString(""), decodeString(""),
                    decodeString("") + responseCode, true);

            // Only 200 and 409 get further handling; any other status code is logged above and
            // leaves resultCode unchanged.
            if (responseCode == 200) {
                // The byte array is decoded with the platform default charset.
                String responseBody = new String(response.response);
                if (DiagnosticsLogger.instance == null) {
                    DiagnosticsLogger.instance = new DiagnosticsLogger(context);
                }
                DiagnosticsLogger.instance.writeLogAsync(decodeString("") + responseBody, true);
                SmartTokenLogger.logInfo(decodeString(""), decodeString(""),
                        decodeString("") + responseBody, true);
                JSONObject jsonResponse = new JSONObject(responseBody);
                // getString throws JSONException if any of the three fields is missing; that skips
                // the code check, so resultCode is not set.
                String messageCode = jsonResponse.getString(decodeString(""));
                String message = jsonResponse.getString(decodeString(""));
                String reference = jsonResponse.getString(decodeString(""));
                if (DiagnosticsLogger.instance == null) {
                    DiagnosticsLogger.instance = new DiagnosticsLogger(context);
                }
                DiagnosticsLogger.instance.writeLogAsync(decodeString("") + messageCode + decodeString("")
                        + message + decodeString("") + reference, true);
                SmartTokenLogger.logInfo(decodeString(""), decodeString(""),
                        decodeString("") + messageCode + decodeString("")
                        + message + decodeString("") + reference, true);

                // The constant is the receiver, and getString never returns null, so the
                // comparison ignores case and cannot fail on a missing value.
                if (decodeString("").equalsIgnoreCase(messageCode)) {
                    session.resultCode = 41126;
                }
            } else if (responseCode == 409) {
                // A 409 reply may carry no body, so the bytes are checked before being logged.
                byte[] errorBytes = response.response;
                if (errorBytes != null) {
                    String responseBody = new String(errorBytes);
                    if (DiagnosticsLogger.instance == null) {
                        DiagnosticsLogger.instance = new DiagnosticsLogger(context);
                    }
                    DiagnosticsLogger.instance.writeLogAsync(decodeString("") + responseBody, true);
                    SmartTokenLogger.logInfo(decodeString(""), decodeString(""),
                            decodeString("") + responseBody, true);
                }
            }
        } catch (VGException e) {
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(context);
            }
            DiagnosticsLogger.instance.writeLogAsync(decodeString("") + e.getMessage(), true);
            SmartTokenLogger.logError(decodeString(""), decodeString(""),
                    decodeString("") + e.getMessage(), true);
            // The comparison is exact and case-sensitive; a null exception message fails the
            // equals call and leaves resultCode unchanged.
            if (decodeString("").equals(e.getMessage())) {
                session.resultCode = 41132;
            }
        } catch (JSONException e) {
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(context);
            }
            // JSON failures, whether building the body or parsing the reply, are only logged;
            // resultCode keeps whatever value it had before.
            DiagnosticsLogger.instance.writeLogAsync(decodeString("") + e.getMessage(), true);
            SmartTokenLogger.logError(decodeString(""), decodeString(""),
                    decodeString("") + e.getMessage(), true);
        }
    }

    // XORs each character with the next state of a 16-bit shift-register keystream
    public static String decodeString(String encryptedStr) {
        // The key is a local seed reset on every call, so the same input always yields the same
        // output, and the output has the same length as the input.
        char decryptionKey = '\u91e4';
        StringBuilder decryptedString = new StringBuilder();

        // The state advances before each character is XORed, so even the first character uses a
        // shifted state rather than the seed.
        for (int i = 0; i < encryptedStr.length(); i++) {
            char ch = encryptedStr.charAt(i);
            // The feedback bit is the XOR of state bits 0, 2, 3 and 5; for example, the state
            // 0x0025 gives 1^1^0^1 = 1.
            char extractedBit = (char) (((decryptionKey >> 2) ^ (decryptionKey) ^ (decryptionKey >> 3)
                    ^ (decryptionKey >> 5)) & 1);
            // Shifts right by one and puts the feedback bit into bit 15; continuing the example,
            // 0x0025 becomes 0x0012 | 0x8000 = 0x8012.
            decryptionKey = (char) ((decryptionKey >> 1) | (extractedBit << 15));
            // The XOR covers all 16 bits of the char, so any UTF-16 code unit maps to another code
            // unit, and applying the same keystream again restores it.
            char decryptedChar = (char) (ch ^ decryptionKey);
            decryptedString.append(decryptedChar);
        }

        return decryptedString.toString();
    }
}
