/*
 * Runs as a Runnable that reads the base URL and timeout from the VTapImpl instance for the
 * session's context, logs the target, and posts a JSON object to AppUtils.tsSubject. The post
 * happens only when the session has both a customer id and a troubleshooting id and two values can
 * be read from the database. The response code and any caught failure go to both DiagnosticsLogger
 * and SmartTokenLogger. The only result reported back is session.resultCode: 40502 on HTTP 200, or
 * 41132 for one particular VGException message.
 */
package com.caldefen.android.vtap;

import com.caldefen.android.vguard.VGException;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Internally used for performing network send.
 *
 */
final class JsonPostTask implements Runnable {

	/**
	 * Shared session state that supplies the context, the ids, database reads, the connection and
	 * the resultCode field this task writes.
	 */
	private AppUtils session;

	public JsonPostTask(AppUtils session) {
		this.session = session;
	}

	@Override
	public final void run() {
		String baseUrl = VTapImpl.getInstance(session.context).appId;
		int timeout = VTapImpl.getInstance(session.context).timeoutMillis;
		String endpoint = AppUtils.tsSubject;
		// The shared DiagnosticsLogger is created lazily, and this check is repeated before each
		// write in this class so every write here has an instance.
		if (DiagnosticsLogger.instance == null) {
			DiagnosticsLogger.instance = new DiagnosticsLogger(session.context);
		}
		DiagnosticsLogger.instance.writeLogAsync(
				decrypt("") + baseUrl + endpoint, true);
		SmartTokenLogger.logInfo(decrypt(""), decrypt(""),
				decrypt("") + baseUrl + endpoint, true);

		// Without both ids nothing is sent, nothing more is logged and resultCode is left
		// unchanged.
		if (session.customerId != null && session.troubleshootingId != null) {
			try {
				JSONObject jsonObj = new JSONObject();
				jsonObj.put(decrypt(""),
						session.customerId);
				jsonObj.put(decrypt(""),
						session.troubleshootingId);
				jsonObj.put(decrypt(""),
						decrypt(""));

				String mPrefValue = session
						.readDatabaseAsBase64(decrypt(""));
				String mPrefKey = session
						.readDatabaseAsBase64(decrypt(""));
				// If either database value is null, the request is skipped silently with no log
				// entry.
				if (mPrefValue != null && mPrefKey != null) {
					jsonObj.put(decrypt(""), mPrefValue);
					jsonObj.put(decrypt(""), mPrefKey);

					int status = session.connection.post_urlconnection(
							baseUrl, endpoint,
							decrypt(""), jsonObj.toString(),
							session.context, null, timeout)
							.responseCode;
					if (DiagnosticsLogger.instance == null) {
						DiagnosticsLogger.instance = new DiagnosticsLogger(session.context);
					}
					DiagnosticsLogger.instance.writeLogAsync(
							decrypt("") + status, true);
					SmartTokenLogger.logInfo(decrypt(""), decrypt(""),
							decrypt("") + status, true);
					// Any status other than 200 is only logged, so resultCode keeps whatever value
					// it had before.
					if (status == 200) {
						session.resultCode = 40502;
					}
				}

			} catch (JSONException e) {
				if (DiagnosticsLogger.instance == null) {
					DiagnosticsLogger.instance = new DiagnosticsLogger(session.context);
				}
				DiagnosticsLogger.instance.writeLogAsync(
						decrypt("") + e.getMessage(), true);
				String tag = AppUtils.tag;
				SmartTokenLogger.logError(decrypt(""), decrypt(""),
						decrypt("") + e.getMessage(), true);
			} catch (IOException e) {
				if (DiagnosticsLogger.instance == null) {
					DiagnosticsLogger.instance = new DiagnosticsLogger(session.context);
				}
				DiagnosticsLogger.instance.writeLogAsync(
						decrypt("") + e.getMessage(), true);
				String tag = AppUtils.tag;
				SmartTokenLogger.logError(decrypt(""), decrypt(""),
						decrypt("") + e.getMessage(), true);
			} catch (VGException e) {
				if (DiagnosticsLogger.instance == null) {
					DiagnosticsLogger.instance = new DiagnosticsLogger(session.context);
				}
				DiagnosticsLogger.instance.writeLogAsync(
						decrypt("") + e.getMessage(), true);
				String tag = AppUtils.tag;
				SmartTokenLogger.logError(decrypt(""), decrypt(""),
						decrypt("") + e.getMessage(), true);
				// Only a VGException whose message equals this decrypt-produced string maps to
				// 41132; any other message is just logged.
				if (decrypt("").equals(e.getMessage())) {
					session.resultCode = 41132;
				}
			}
		}
	}

	/**
	 * Simple decryption
	 */
	public static String decrypt(String text) {
		// Each char is XORed with the fixed constant 6757, so the output has the same length as
		// the input and applying the method twice returns the original text.
		char[] message = text.toCharArray();
		for (int i = 0; i < message.length; i++) {
			message[i] ^= 6757;
		}
		return String.valueOf(message);
	}

}
