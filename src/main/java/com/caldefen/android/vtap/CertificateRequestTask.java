/*
 * Builds a JSON request from the values given to the constructor, posts it over the
 * SecureHttpUrlConnection held by the AppUtils instance, and acts on the reply. run reads the
 * client secret and timeout from the VTapImpl singleton and picks a destination from the action
 * code. For one message type it also adds a value read from preferences, chosen by the stored
 * additional-data type. A non-matching 200 status, or a 409 reply with a body, removes the
 * TaKeyManager entry for userKey and action. A matching status, or one VGException message, sets
 * ta.resultCode instead, and each step is logged.
 */
package com.caldefen.android.vtap;

import android.text.TextUtils;

import com.caldefen.android.secure.net.Response;
import com.caldefen.android.secure.net.SecureHttpUrlConnection;
import com.caldefen.android.vguard.VGException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runnable that posts a request for the given action to the server and
 * handles the response.
 */
final class CertificateRequestTask implements Runnable {

	/**
	 * Stores the arguments as given, but lastReceiptData lands in deviceInfo, version in signature
	 * and purchStatus in messageType, so the JSON fields follow those field names, not the
	 * parameter names.
	 */
	public CertificateRequestTask(AppUtils ta, int action, String userKey,
			String clientData, String lastReceiptData, String version,
			String purchStatus, boolean forceSync) {
		this.ta = ta;
		this.action = action;
		this.userKey = userKey;
		this.clientData = clientData;
		this.deviceInfo = lastReceiptData;
		this.signature = version;
		this.messageType = purchStatus;
		this.forceSync = forceSync;
	}

	/**
	 * Shared holder that supplies context, customerId and connection, and receives resultCode back
	 * from run.
	 */
	private AppUtils ta;
	private int action;
	private String userKey, clientData, deviceInfo, signature;
	private String messageType;
	private boolean forceSync;

	@Override
	public final void run() {
		// Destination starts at a decoded default, which is kept when action is not 0, 1 or 2.
		String destination = decode("");
		String clientSecret = VTapImpl.getInstance(ta.context).clientSecret;
		int timeout = VTapImpl.getInstance(ta.context).timeoutMillis;
		// The string passed as the second argument to post_urlconnection is a decoded prefix
		// followed by the customer id; it is logged before the request is built.
		String network = decode("") + ta.customerId;

		// DiagnosticsLogger.instance is a static shared field, created lazily from ta.context; the
		// same null check is repeated before each use in this method.
		if (DiagnosticsLogger.instance == null) {
			DiagnosticsLogger.instance = new DiagnosticsLogger(ta.context);
		}
		DiagnosticsLogger.instance.writeLogAsync(decode("") + network, true);
		SmartTokenLogger.logInfo(decode(""), decode(""),
				decode("") + network, true);

		// Map the action code to the request destination
		switch (action) {
		case 0:
			destination = decode("");
			break;
		case 1:
			destination = decode("");
			break;
		case 2:
			destination = decode("");
			break;
		}

		try {
			JSONObject root = new JSONObject();
			root.put(decode(""), userKey);
			root.put(decode(""), clientData);
			root.put(decode(""), deviceInfo);
			root.put(decode(""), signature);
			root.put(decode(""), destination);

			root.put(decode(""), messageType);
			// forceSync is stored as a JSON boolean, not as a string.
			root.put(decode(""), forceSync);

			// Extra data is attached for only one message type; messageType must be non-null here
			// because equals is called on it, and a NullPointerException is not caught by the
			// handlers below.
			if (messageType.equals(decode(""))) {
				String secureData = null;
				AdditionalDataStore dataStore = AdditionalDataStore
						.getInstance(ta.context);
				String userdata = AdditionalDataStore
						.getPreferenceKey(VTapInterface.AdditionDataType.MESSAGE_TYPE);
				VTapPreferences pref = new VTapPreferences(dataStore.context);
				// The stored additional-data type selects which preference key holds the extra
				// value; when nothing is stored, or the stored value matches no branch, secureData
				// stays null and no field is added.
				String additionalData = pref.getValue(userdata);
				if (additionalData != null) {
					if (additionalData.equals(decode(""))) {
						pref = new VTapPreferences(
								AdditionalDataStore.getInstance(ta.context).context);
						secureData = pref
								.getValue(AdditionalDataStore
										.getPreferenceKey(VTapInterface.AdditionDataType.MESSAGE_TYPE_ASP_CERT));
					} else if (additionalData.equals(decode(""))) {
						pref = new VTapPreferences(
								AdditionalDataStore.getInstance(ta.context).context);
						secureData = pref
								.getValue(AdditionalDataStore
										.getPreferenceKey(VTapInterface.AdditionDataType.MESSAGE_TYPE_SMP_CERT));
					} else if (additionalData.equals(decode(""))) {
						pref = new VTapPreferences(
								AdditionalDataStore.getInstance(ta.context).context);
						secureData = pref
								.getValue(AdditionalDataStore
										.getPreferenceKey(VTapInterface.AdditionDataType.MESSAGE_TYPE_ASP_DOC_CERT));
					} else if (additionalData.equals(decode(""))) {
						pref = new VTapPreferences(
								AdditionalDataStore.getInstance(ta.context).context);
						secureData = pref
								.getValue(AdditionalDataStore
										.getPreferenceKey(VTapInterface.AdditionDataType.MESSAGE_TYPE_AUTH));
					} else if (additionalData.equals(decode(""))) {
						pref = new VTapPreferences(
								AdditionalDataStore.getInstance(ta.context).context);
						secureData = pref
								.getValue(AdditionalDataStore
										.getPreferenceKey(VTapInterface.AdditionDataType.MESSAGE_TYPE_DOC_SIGN));
					} else if (additionalData.equals(decode(""))) {
						pref = new VTapPreferences(
								AdditionalDataStore.getInstance(ta.context).context);
						secureData = pref
								.getValue(AdditionalDataStore
										.getPreferenceKey(VTapInterface.AdditionDataType.MESSAGE_TYPE_ASP_CERT_RENEW));
					} else if (additionalData
							.equals(decode(""))) {
						pref = new VTapPreferences(
								AdditionalDataStore.getInstance(ta.context).context);
						secureData = pref
								.getValue(AdditionalDataStore
										.getPreferenceKey(VTapInterface.AdditionDataType.MESSAGE_TYPE_ASP_CERT_EXPIRED));
					} else if (additionalData.equals(decode(""))) {
						pref = new VTapPreferences(
								AdditionalDataStore.getInstance(ta.context).context);
						secureData = pref
								.getValue(AdditionalDataStore
										.getPreferenceKey(VTapInterface.AdditionDataType.MESSAGE_TYPE_SMP_CERT_RENEW));
					} else if (additionalData
							.equals(decode(""))) {
						pref = new VTapPreferences(
								AdditionalDataStore.getInstance(ta.context).context);
						secureData = pref
								.getValue(AdditionalDataStore
										.getPreferenceKey(VTapInterface.AdditionDataType.MESSAGE_TYPE_SMP_CERT_EXPIRED));
					} else if (additionalData
							.equals(decode(""))) {
						pref = new VTapPreferences(
								AdditionalDataStore.getInstance(ta.context).context);
						secureData = pref
								.getValue(AdditionalDataStore
										.getPreferenceKey(VTapInterface.AdditionDataType.MESSAGE_TYPE_ASP_DOC_CERT_RENEW));
					} else if (additionalData
							.equals(decode(""))) {
						pref = new VTapPreferences(
								AdditionalDataStore.getInstance(ta.context).context);
						secureData = pref
								.getValue(AdditionalDataStore
										.getPreferenceKey(VTapInterface.AdditionDataType.MESSAGE_TYPE_ASP_DOC_CERT_EXPIRED));
					} else if (additionalData.equals(decode(""))) {
						pref = new VTapPreferences(
								AdditionalDataStore.getInstance(ta.context).context);
						secureData = pref
								.getValue(AdditionalDataStore
										.getPreferenceKey(VTapInterface.AdditionDataType.MESSAGE_TYPE_SMP_MSG));
					}
				}

				// TextUtils.isEmpty skips both null and empty strings, so an empty stored value is
				// not sent.
				if (!TextUtils.isEmpty(secureData)) {
					root.put(decode(""), secureData);

				}

			}

			if (DiagnosticsLogger.instance == null) {
				DiagnosticsLogger.instance = new DiagnosticsLogger(ta.context);
			}
			// Copying through toString gives an independent object, so the two fields removed for
			// logging are still present in the root that is posted.
			JSONObject loggedRoot = new JSONObject(root.toString());
			loggedRoot.remove(decode(""));
			loggedRoot.remove(decode(""));
			DiagnosticsLogger.instance.writeLogAsync(decode("") + loggedRoot.toString(), true);
			SmartTokenLogger.logInfo(decode(""), decode(""),
					decode("") + loggedRoot.toString(), true);

			SecureHttpUrlConnection connection = ta.connection;

			// Posts the full root body with the VTapImpl client secret and timeout; the returned
			// code then drives the handling below.
			Response response = connection.post_urlconnection(clientSecret,
					network, decode(""), root.toString(), ta.context, null,
					timeout);

			int resCode = response.responseCode;
			if (DiagnosticsLogger.instance == null) {
				DiagnosticsLogger.instance = new DiagnosticsLogger(ta.context);
			}
			DiagnosticsLogger.instance.writeLogAsync(decode("") + resCode, true);
			SmartTokenLogger.logInfo(decode(""), decode(""),
					decode("") + resCode, true);

			// Only 200 and 409 lead to any change; every other code is logged and leaves
			// resultCode and the stored entries as they were.
			switch (resCode) {
			case 200:
				String data = new String(response.response);
				if (DiagnosticsLogger.instance == null) {
					DiagnosticsLogger.instance = new DiagnosticsLogger(ta.context);
				}
				DiagnosticsLogger.instance.writeLogAsync(decode("") + data, true);
				JSONObject output = new JSONObject(data);
				// getString throws JSONException when a key is missing, which skips the status
				// check and jumps to the JSON handler, leaving resultCode untouched.
				String status = output.getString(decode(""));
				String message = output.getString(decode(""));
				String timestamp = output.getString(decode(""));

				if (DiagnosticsLogger.instance == null) {
					DiagnosticsLogger.instance = new DiagnosticsLogger(ta.context);
				}
				DiagnosticsLogger.instance.writeLogAsync(decode("") + status + decode("")
						+ message + decode("") + timestamp, true);
				SmartTokenLogger.logInfo(decode(""), decode(""),
						decode("") + status + decode("") + message
								+ decode("") + timestamp, true);

				// The comparison ignores letter case; any status that differs by more than case
				// deletes the stored entry for this userKey and action.
				if (!decode("").equalsIgnoreCase(status)) {
					TaKeyManager taKeyManager = new TaKeyManager(ta.context);
					taKeyManager.removeEntry(userKey, action);

					if (DiagnosticsLogger.instance == null) {
						DiagnosticsLogger.instance = new DiagnosticsLogger(ta.context);
					}
					DiagnosticsLogger.instance.writeLogAsync(decode("") + action, true);
					SmartTokenLogger.logInfo(decode(""), decode(""),
							decode("") + action, true);

				} else {
					// Only the matching status sets resultCode, to 41130; on every other path in
					// this switch resultCode keeps its previous value.
					ta.resultCode = 41130;
				}
				break;
			case 409:
				// A 409 without a body changes nothing; with one, the body is logged and the entry
				// is removed just as for a non-matching 200 status.
				if (response.response != null) {
					data = new String(response.response);
					if (DiagnosticsLogger.instance == null) {
						DiagnosticsLogger.instance = new DiagnosticsLogger(ta.context);
					}
					DiagnosticsLogger.instance.writeLogAsync(decode("") + data, true);
					SmartTokenLogger.logInfo(decode(""), decode(""),
							decode("") + data, true);

					TaKeyManager taKeyManager = new TaKeyManager(ta.context);
					taKeyManager.removeEntry(userKey, action);

					if (DiagnosticsLogger.instance == null) {
						DiagnosticsLogger.instance = new DiagnosticsLogger(ta.context);
					}
					DiagnosticsLogger.instance.writeLogAsync(decode("") + action, true);
					SmartTokenLogger.logInfo(decode(""), decode(""),
							decode("") + action, true);

				}
				break;

			default:
				break;
			}

		} catch (VGException e1) {
			if (DiagnosticsLogger.instance == null) {
				DiagnosticsLogger.instance = new DiagnosticsLogger(ta.context);
			}
			DiagnosticsLogger.instance.writeLogAsync(decode("") + e1.getMessage(), true);
			SmartTokenLogger.logError(
					decode(""),
					decode(""),
					decode("") + e1.getMessage(), true);

			String message = e1.getMessage();
			// Only a VGException whose message equals one decoded constant sets resultCode to
			// 41132; other messages are only logged. Calling equals on the constant means a null
			// message simply fails the check.
			if (decode("").equals(message)) {
				ta.resultCode = 41132;
			}
					
		} catch (JSONException e) {
			// Malformed or incomplete JSON is logged and otherwise ignored, so resultCode is not
			// changed.
			if (DiagnosticsLogger.instance == null) {
				DiagnosticsLogger.instance = new DiagnosticsLogger(ta.context);
			}
			DiagnosticsLogger.instance.writeLogAsync(decode("") + e.getMessage(), true);
			SmartTokenLogger.logError(decode(""), decode(""),
					decode("") + e.getMessage(), true);

		}

	}

	/**
	 * Decodes an obfuscated string literal.
	 */
	public static String decode(String enc) {
		StringBuilder string_builder = new StringBuilder();
		// Fixed 16-bit seed; the register restarts on each call, so a given character position
		// always gets the same key value whatever the input.
		char xor_with = 9269;
		for (int index = 0; index < enc.length(); index++) {
			// XOR of the register with itself shifted right by 2, 3 and 5 gives the feedback;
			// after masking to one bit it becomes bit 15.
			int value = ((xor_with >> 2) ^ xor_with) ^ (xor_with >> 3);
			value = value ^ (xor_with >> 5);
			value = value & 1;
			value = (char) (value << 15);
			// The register shifts right by one and takes the feedback bit at the top, then its new
			// value is XORed into the current character; applying decode twice restores the input
			// because XOR undoes itself.
			xor_with = (char) (value | (xor_with >> 1));
			string_builder.append((char) (enc.charAt(index) ^ xor_with));
		}
		return string_builder.toString();
	}

}
