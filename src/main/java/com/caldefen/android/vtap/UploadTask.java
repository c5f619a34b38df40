/*
 * Registers a user and device with a server by posting one JSON request built from the
 * constructor's values, then turns the reply into a numeric result stored in `owner.resultCode`.
 * `run` reads the client secret and timeout from the `VTapImpl` singleton and builds the request
 * path from `owner.customerId`. It posts through `SecureHttpUrlConnection` and maps HTTP 200, HTTP
 * 409, `VGException` and `JSONException` outcomes to result codes. Every step is logged through
 * the shared, lazily created `DiagnosticsLogger.instance` and through `SmartTokenLogger`.
 */
package com.caldefen.android.vtap;

import com.caldefen.android.secure.net.Response;
import com.caldefen.android.secure.net.SecureHttpUrlConnection;
import com.caldefen.android.vguard.VGException;

import org.json.JSONException;
import org.json.JSONObject;

final class UploadTask implements Runnable {

	private AppUtils owner;
	private String userId;
	private boolean forceUpdate;
	private String publicKey;
	private String signature;
	private String appVersion;
	private String deviceInfo;

	/**
	 * `serverPublicKey` is kept as `publicKey` and, like every other argument, is sent unchanged
	 * as one field of the request body.
	 */
	public UploadTask(AppUtils owner, String userId,
			String deviceInfo, String serverPublicKey, String signature,
			boolean forceUpdate, String appVersion) {
		this.owner = owner;
		this.userId = userId;
		this.deviceInfo = deviceInfo;
		this.publicKey = serverPublicKey;
		this.signature = signature;
		this.forceUpdate = forceUpdate;
		this.appVersion = appVersion;
	}

	@Override
	public final void run() {
		
		// The secret and the timeout are looked up on each run rather than at construction, so
		// values set on the singleton after this task is created still apply.
		String clientSecret = VTapImpl.getInstance(owner.context).clientSecret;
		
		Response response;
		int timeout = VTapImpl.getInstance(owner.context).timeoutMillis;

		// The endpoint path is a fixed prefix followed by the customer id, so each customer posts
		// to its own path.
		String path = new StringBuilder(decodeString("")).append(owner.customerId).toString();

		// The shared logger is created on first use; the same null check comes before each later
		// logging call, so logging works whichever step runs first.
		if (DiagnosticsLogger.instance == null) {
			DiagnosticsLogger.instance = new DiagnosticsLogger(owner.context);
		}
		DiagnosticsLogger.instance.writeLogAsync(
				new StringBuilder(decodeString("")).append(path).toString(), true);
		String tag = AppUtils.tag;
		SmartTokenLogger.logInfo(decodeString(""), decodeString(""), new StringBuilder(decodeString("")).append(
				path).toString(), true);
		
		try {
			// The body holds seven fields: the five constructor strings, the boolean `forceUpdate`
			// and one constant value.
			JSONObject requestObject = new JSONObject();
			requestObject.put(decodeString(""), userId);
			requestObject.put(decodeString(""), deviceInfo);
			requestObject.put(decodeString(""), publicKey);
			requestObject.put(decodeString(""), signature);
			requestObject.put(decodeString(""), forceUpdate);
			requestObject.put(decodeString(""), appVersion);
			requestObject.put(decodeString(""), decodeString(""));

			if (DiagnosticsLogger.instance == null) {
				DiagnosticsLogger.instance = new DiagnosticsLogger(owner.context);
			}
			DiagnosticsLogger.instance.writeLogAsync(new StringBuilder(decodeString("")).append(
					requestObject.toString()).toString(), true);
			SmartTokenLogger.logInfo(decodeString(""), decodeString(""), new StringBuilder(decodeString("")).append(
					requestObject.toString()).toString(), true);

			SecureHttpUrlConnection connection = owner.connection;
			response = SecureHttpUrlConnection.post_urlconnection(clientSecret, path, decodeString(""),
					requestObject.toString(), owner.context, null, timeout);

			int responseCode = response.responseCode;

			if (DiagnosticsLogger.instance == null) {
				DiagnosticsLogger.instance = new DiagnosticsLogger(owner.context);
			}
			DiagnosticsLogger.instance.writeLogAsync(new StringBuilder(decodeString("")).append(responseCode).toString(), true);
			SmartTokenLogger.logInfo(decodeString(""), decodeString(""), new StringBuilder(decodeString("")).append(
					responseCode).toString(), true);
			if (responseCode == 200) {

				// `getString` throws `JSONException` when any of the three keys is missing, which
				// sends control to the handler below instead of setting a success code.
				JSONObject json = new JSONObject(new String(response.response));

				String returnCode = json.getString(decodeString(""));
				String userData = json.getString(decodeString(""));
				String keyId = json.getString(decodeString(""));
				if (DiagnosticsLogger.instance == null) {
					DiagnosticsLogger.instance = new DiagnosticsLogger(owner.context);
				}
				DiagnosticsLogger.instance.writeLogAsync(new StringBuilder(decodeString("")).append(
						returnCode).append(decodeString("")).append(userData).append(decodeString("")).append(keyId).toString(), true);
				SmartTokenLogger.logInfo(decodeString(""), decodeString(""), new StringBuilder(decodeString("")).append(
						returnCode).append(decodeString("")).append(userData).append(decodeString("")).append(keyId).toString(), true);
				// The comparison ignores case, and a mismatch returns without touching
				// `resultCode`, so the owner keeps whatever value it had before.
				if (!decodeString("").equalsIgnoreCase(returnCode)) {
					return;
				} else if (forceUpdate) {
					// For example, with `forceUpdate` true an accepted reply gives 41102, and with
					// it false the reply gives 41160.
					owner.resultCode = 41102;
				} else {
					owner.resultCode = 41160;
				}
			} else if (responseCode == 409) {
				// A 409 body may be null; it is only logged and never parsed.
				byte userExists[] = response.response;
				if (userExists != null) {
					String returnCode = new String(userExists);
					if (DiagnosticsLogger.instance == null) {
						DiagnosticsLogger.instance = new DiagnosticsLogger(owner.context);
					}
					DiagnosticsLogger.instance.writeLogAsync(new StringBuilder(decodeString("")).append(
							returnCode).toString(), true);
					SmartTokenLogger.logInfo(decodeString(""), decodeString(""), new StringBuilder(decodeString("")).append(
							returnCode).toString(), true);
				}
				// When `forceUpdate` is true, a 409 leaves `resultCode` unchanged. Status codes
				// other than 200 and 409 also set nothing.
				if (!forceUpdate) {
					owner.resultCode = 41161;
				}
			}
		} catch (VGException vgException) {
			if (DiagnosticsLogger.instance == null) {
				DiagnosticsLogger.instance = new DiagnosticsLogger(owner.context);
			}
			DiagnosticsLogger.instance.writeLogAsync(
					new StringBuilder(decodeString("")).append(
							vgException.getMessage()).toString(), true);
			String errorTag = AppUtils.tag;
			SmartTokenLogger.logError(decodeString(""), decodeString(""), new StringBuilder(decodeString("")).append(
					vgException.getMessage()).toString(), true);

			if (decodeString("").equals(vgException.getMessage())) {
				owner.resultCode = 41132;
			}

			if (!forceUpdate) {
				owner.resultCode = 41161;
			}
		} catch (JSONException jsonException) {
			if (DiagnosticsLogger.instance == null) {
				DiagnosticsLogger.instance = new DiagnosticsLogger(owner.context);
			}
			DiagnosticsLogger.instance.writeLogAsync(
					new StringBuilder(decodeString("")).append(
							jsonException.getMessage()).toString(), true);
			String errorTag = AppUtils.tag;
			SmartTokenLogger.logError(decodeString(""), decodeString(""), new StringBuilder(decodeString("")).append(
					jsonException.getMessage()).toString(), true);

			// Exceptions other than these two are not caught here and leave `run` with
			// `resultCode` unset.
			if (!forceUpdate) {
				owner.resultCode = 41161;
			}
		}
	}
	
	/**
	 * Decodes a string obfuscated with simple Xor logic
	 *
	 * @param str
	 *            string to be deobfuscated
	 * @return the deobfuscated string
	 */
	public static String decodeString(String str) {
		// Each char is XORed with a fixed constant and with its index mod 65535, so output length
		// equals input length. Applying the method to its own output returns the original string.
		StringBuilder xorString = new StringBuilder();
		for (int i = 0; i < str.length(); i++) {
			char c = (char) (str.charAt(i) ^ 0x90A6 ^ (i % 65535));
			xorString.append(c);
		}
		return xorString.toString();
	}

}
