/*
 * Fetches a resource from the server on a worker thread and reports the outcome only as a numeric
 * code in the shared AppUtils object. run first requires a certificate from CertificateStore, then
 * builds a URL from session fields, issues a GET through the session's SecureHttpUrlConnection,
 * and maps the HTTP status to a result code. A 200 body is saved in the app's private files
 * directory. Each step is logged to the lazily created shared DiagnosticsLogger and to
 * SmartTokenLogger, and decodeString supplies the literal text segments of the URL and log
 * messages.
 */
package com.caldefen.android.vtap;

import com.caldefen.android.secure.net.Response;
import com.caldefen.android.secure.net.SecureHttpUrlConnection;
import com.caldefen.android.vguard.VGException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Callers read session.resultCode after run returns; for statuses other than 200, 204, 400 and
 * 423, or after an IOException, run leaves resultCode at whatever it held before.
 */
final class ResourceDownloadTask implements Runnable {

    /**
     * Shared with the caller: supplies context, connection and URL fields, and receives
     * resultCode.
     */
    private AppUtils session;
    private String endpoint;

    public ResourceDownloadTask(AppUtils client, String requestEndpoint) {
        session = client;
        endpoint = requestEndpoint;
    }

    @Override
    public final void run() {

        String cert = new CertificateStore(session.context).getCertificate();

        // A null certificate skips the network call entirely and goes straight to result code
        // 40607.
        if (cert != null) {

            String tokenserial = VTapImpl.getInstance(session.context).tokenSerial;
            // Both values come from the VTapImpl singleton; the timeout is passed unchanged to the
            // GET below.
            int timeout = VTapImpl.getInstance(session.context).timeoutMillis;

            // Segment order is tsCategory, customerId, certificate, endpoint, troubleshootingId,
            // with decoded separator text between each pair.
            String requesturl = session.tsCategory + decodeString("") + session.customerId + decodeString("") + decodeString("") + cert + decodeString("") + decodeString("") + endpoint + decodeString("") + decodeString("") + session.troubleshootingId;

            // Lazily create the shared diagnostics logger
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(session.context);
            }
            // The full URL, prefixed by the token serial, is logged before the request is sent.
            DiagnosticsLogger.instance.writeLogAsync(decodeString("") + tokenserial + requesturl, true);
            SmartTokenLogger.logInfo(decodeString(""), decodeString(""), decodeString("") + tokenserial + requesturl, true);

            try {
                SecureHttpUrlConnection connection = session.connection;
                // Network or protocol failures surface as VGException or IOException and are
                // handled by the catch blocks below.
                Response httpresponse = connection.get_urlconnection(tokenserial, requesturl, session.context, null, timeout);
                int httpresponsecode = httpresponse.responseCode;

                if (DiagnosticsLogger.instance == null) {
                    DiagnosticsLogger.instance = new DiagnosticsLogger(session.context);
                }
                DiagnosticsLogger.instance.writeLogAsync(decodeString("") + httpresponsecode, true);
                SmartTokenLogger.logInfo(decodeString(""), decodeString(""), decodeString("") + httpresponsecode, true);

                if (httpresponsecode == 200) {
                    File resource = new File(session.context.getFilesDir(), decodeString(""));
                    // Either branch leaves no stale content: FileOutputStream recreates a deleted
                    // file and truncates an existing one, so the file holds exactly the response
                    // body.
                    if (resource.exists()) {
                        resource.delete();
                    } else {
                        resource.createNewFile();
                    }
                    FileOutputStream out = new FileOutputStream(resource);
                    byte[] buff = httpresponse.response;
                    out.write(buff);
                    out.close();
                    // Set only after the write and close succeed; an IOException during writing
                    // jumps to the catch and skips this code.
                    session.resultCode = 40600;
                } else if (httpresponsecode == 204) {
                    // No body is written for 204, so any previously saved file stays as it was.
                    session.resultCode = 40605;
                    if (DiagnosticsLogger.instance == null) {
                        DiagnosticsLogger.instance = new DiagnosticsLogger(session.context);
                    }
                    DiagnosticsLogger.instance.writeLogAsync(decodeString(""), true);
                    SmartTokenLogger.logInfo(decodeString(""), decodeString(""), decodeString(""), true);
                } else if (httpresponsecode == 400) {
                    session.resultCode = 40606;
                    if (DiagnosticsLogger.instance == null) {
                        DiagnosticsLogger.instance = new DiagnosticsLogger(session.context);
                    }
                    DiagnosticsLogger.instance.writeLogAsync(decodeString(""), true);
                    SmartTokenLogger.logInfo(decodeString(""), decodeString(""), decodeString(""), true);
                } else if (httpresponsecode == 423) {
                    session.resultCode = 40699; //vtap locked
                    if (DiagnosticsLogger.instance == null) {
                        DiagnosticsLogger.instance = new DiagnosticsLogger(session.context);
                    }
                    DiagnosticsLogger.instance.writeLogAsync(decodeString("") + httpresponsecode + decodeString(""), true);
                    SmartTokenLogger.logInfo(decodeString(""), decodeString(""), decodeString("") + httpresponsecode + decodeString(""), true);
                }
            } catch (VGException e1) {
                if (DiagnosticsLogger.instance == null) {
                    DiagnosticsLogger.instance = new DiagnosticsLogger(session.context);
                }
                DiagnosticsLogger.instance.writeLogAsync(decodeString("") + e1.getMessage(), true);
                String tag = AppUtils.tag;
                SmartTokenLogger.logError(decodeString(""), decodeString(""), decodeString("") + e1.getMessage(), true);
                // Only a VGException whose message equals this one decoded constant maps to 41132;
                // any other message is just logged.
                if (decodeString("").equals(e1.getMessage())) {
                    session.resultCode = 41132;
                }
            } catch (IOException e2) {
                if (DiagnosticsLogger.instance == null) {
                    DiagnosticsLogger.instance = new DiagnosticsLogger(session.context);
                }
                DiagnosticsLogger.instance.writeLogAsync(decodeString("") + e2.getMessage(), true);
                String tag = AppUtils.tag;
                SmartTokenLogger.logError(decodeString(""), decodeString(""), decodeString("") + e2.getMessage(), true);
            }
        } else {
            // no certificate available
            session.resultCode = 40607;
        }
    }

    /**
     * Each output char is the input char XORed with a 16-bit shift register seeded with 0x3CBE,
     * advanced once per char: the feedback bit is key bits 0, 2, 3 and 5 XORed together and
     * shifted into bit 15 as the key shifts right. For the first char, bits 0,2,3,5 are 0,1,1,1,
     * giving feedback 1, so the key becomes 0x1E5F | 0x8000 = 0x9E5F.
     */
    public static String decodeString(String encoded) {
        // Deobfuscation
        StringBuilder decoded = new StringBuilder();
        char key = 0x3CBE;
        for (int index = 0; index < encoded.length(); index++) {
            char bit = (char) ((key >> 2 ^ key ^ key >> 3 ^ key >> 5) & 0x01);
            key = (char) ((key >> 1) | (bit << 15));
            decoded.append((char) (encoded.charAt(index) ^ key));
        }
        return decoded.toString();
    }
}
