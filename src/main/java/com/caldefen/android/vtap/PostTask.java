/*
 * Sends one event to the server as a request string rather than a body. The payload is URL-encoded
 * and then joined onto AppUtils.tsSource together with the session's customer id, troubleshooting
 * id, the endpoint and the numeric type. The result is posted through session.connection to the
 * base URL taken from VTapImpl. Each step is mirrored to DiagnosticsLogger and SmartTokenLogger.
 * Success is signalled only through session.resultCode: 40400 on HTTP 200, or 41132 for one
 * particular VGException message.
 */
package com.caldefen.android.vtap;

import com.caldefen.android.vguard.VGException;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Internally used for performing network send
 *
 */
final class PostTask implements Runnable {
    
    private String endpoint;
    private int type;
    private String payload;
    private AppUtils session;
    
    public PostTask(AppUtils session, String payload, String endpoint, int type) {
        this.session = session;
        this.payload = payload;
        this.endpoint = endpoint;
        this.type = type;
    }
    
    @Override
    public final void run(){
        // url starts as a decrypt-produced default, so if encoding fails the request is still
        // built and sent with that default in place of the encoded payload.
        String url = decrypt("");
        try {
            url = URLEncoder.encode(payload, decrypt(""));
        } catch (UnsupportedEncodingException e1) {
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(session.context);
            }
            DiagnosticsLogger.instance.writeLogAsync(decrypt("") + e1.getMessage(), true);
            String tag = AppUtils.tag;
            SmartTokenLogger.logError(decrypt(""), decrypt(""), decrypt("") + e1.getMessage(), true);
        }
        String baseUrl = VTapImpl.getInstance(session.context).appId;
        int timeout = VTapImpl.getInstance(session.context).timeoutMillis;
        // The ids, endpoint and type are concatenated directly, so a null id becomes the text
        // "null" rather than raising an error.
        String request = AppUtils.tsSource + decrypt("") + session.customerId + decrypt("") + decrypt("") + session.troubleshootingId
                + decrypt("") + decrypt("") + endpoint + decrypt("") + decrypt("") + type + decrypt("") + decrypt("") + url;
        if (DiagnosticsLogger.instance == null) {
            DiagnosticsLogger.instance = new DiagnosticsLogger(session.context);
        }
        DiagnosticsLogger.instance.writeLogAsync(decrypt("") + baseUrl + request, true);
        SmartTokenLogger.logInfo(decrypt(""), decrypt(""), decrypt("") + baseUrl + request, true);
        try {
            // Unlike JsonPostTask, the body argument here is a decrypt-produced constant and the
            // data travels in the request string. Only VGException is caught, so runtime
            // exceptions propagate out of run.
            int status = session.connection.post_urlconnection(baseUrl, request, decrypt(""), decrypt(""), session.context, null, timeout).responseCode;
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(session.context);
            }
            DiagnosticsLogger.instance.writeLogAsync(decrypt("") + status, true);
            SmartTokenLogger.logInfo(decrypt(""), decrypt(""), decrypt("") + status, true);
            if (status == 200) {
                session.resultCode = 40400;
            }
            
        } catch (VGException e) {
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(session.context);
            }
        	DiagnosticsLogger.instance.writeLogAsync(decrypt("") + e.getMessage(), true);
            String tag = AppUtils.tag;
            SmartTokenLogger.logError(decrypt(""), decrypt(""), decrypt("") + e.getMessage(), true);
            if (decrypt("").equals(e.getMessage())) {
                session.resultCode = 41132;
            }
        }
    }

	/**
	 * Simple decryption
	 */
	public static String decrypt(String text) {
		char[] plain = text.toCharArray();
		for (int i = 0; i < plain.length; i++) {
			// Each char is XORed with 32842 and then with its index mod 65535, so the key varies
			// by position; for example, index 3 is XORed with 32842 and then with 3. Both steps
			// are XOR, so applying the method twice returns the input.
			plain[i] ^= 32842;
			plain[i] ^= i % 65535;
		}
		return String.valueOf(plain);
	}

}
