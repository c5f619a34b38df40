/*
 * Sends a DELETE or POST to the server on a worker thread and sets session.resultCode to 610 when
 * the status is 200 or 204. run builds the URL from session fields, the endpoint, certificate and
 * payload, logs it, picks the HTTP method from the post flag, then logs the status. A VGException
 * with one specific message sets 41132; every other outcome leaves resultCode unchanged.
 * decodeConsole supplies the literal text segments.
 */
package com.caldefen.android.vtap;

import com.caldefen.android.secure.net.Response;
import com.caldefen.android.secure.net.SecureHttpUrlConnection;
import com.caldefen.android.vguard.VGException;

final class ServerRequestTask2 implements Runnable {

    private String endpoint;
    private String payload;
    /**
     * true sends a POST, false sends a DELETE.
     */
    private boolean post;
    private AppUtils session;

    public ServerRequestTask2(AppUtils client, String requestEndpoint, String requestPayload, boolean isPost )
    {
        session = client;
        endpoint = requestEndpoint;
        payload = requestPayload;
        post = isPost;
    }

    @Override
    public final void run()
    {
        String tokenserial = VTapImpl.getInstance(session.context).tokenSerial;
        int timeout = VTapImpl.getInstance(session.context).timeoutMillis;

        String cert = new CertificateStore(session.context).getCertificate();

        // Segment order differs from ResourceDownloadTask: tsCategory, customerId, endpoint,
        // certificate, payload, troubleshootingId, each separated by decoded text.
        String requesturl = session.tsCategory
                + decodeConsole("") + session.customerId + decodeConsole("") + decodeConsole("") +
                endpoint +
                decodeConsole("") + decodeConsole("") + cert + decodeConsole("") + decodeConsole("") +
                payload +
                decodeConsole("") + decodeConsole("") + session.troubleshootingId;

        // Lazily create the shared diagnostics logger
        if (DiagnosticsLogger.instance == null) {
            DiagnosticsLogger.instance = new DiagnosticsLogger(session.context);
        }
        // The chosen method name is logged with the URL before the request goes out.
        DiagnosticsLogger.instance.writeLogAsync(decodeConsole("") + (post?decodeConsole(""):decodeConsole("")) + decodeConsole("") + tokenserial + requesturl, true);

        SmartTokenLogger.logInfo(decodeConsole(""), decodeConsole(""), decodeConsole("") + (post?decodeConsole(""):decodeConsole("")) + decodeConsole("") + tokenserial + requesturl, true);

        try
        {
            Response httpresponse;
            if ( !post )
            {
               // POST additionally passes two decoded constants as its third and fourth arguments;
               // DELETE sends none.
               httpresponse = session.connection.delete_urlconnection(tokenserial,requesturl, session.context,null,timeout);
            }
                else
                    httpresponse = session.connection.post_urlconnection(tokenserial, requesturl,
                            decodeConsole(""),
                            decodeConsole(""), session.context, null, timeout);
            int httpresponsecode = httpresponse.responseCode;

            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(session.context);
            }
            DiagnosticsLogger.instance.writeLogAsync(decodeConsole("") + httpresponsecode, true);

            // The diagnostics log records the status code, while SmartTokenLogger records the
            // endpoint instead.
            SmartTokenLogger.logInfo(decodeConsole(""), decodeConsole(""), decodeConsole("") + endpoint, true);

            // Any other status, including 4xx and 5xx, leaves resultCode untouched.
            if(httpresponsecode == 200 || httpresponsecode == 204)
                session.resultCode = 610;
        }
        catch (VGException e1)
        {
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(session.context);
            }
            DiagnosticsLogger.instance.writeLogAsync(decodeConsole("") + e1.getMessage(), true);
            String tag = AppUtils.tag;
            // Unlike the other logger calls here, the final flag is false.
            SmartTokenLogger.logError(decodeConsole(""), decodeConsole(""), decodeConsole("") + e1.getMessage(), false);
            if(decodeConsole("").equals(e1.getMessage())) {
                session.resultCode = 41132;
            }
        }
    }

    /**
     * XORs every char with the fixed key 0x2BF3, so applying it twice returns the input; for
     * example 'A' (0x41) becomes 0x2BB2 and back.
     */
    public static String decodeConsole(String encoded) {
        // Deobfuscation
        StringBuilder decoded = new StringBuilder();
        for (int index = 0; index < encoded.length(); index++) {
            decoded.append((char) (encoded.charAt(index) ^ 0x2BF3));
        }
        return decoded.toString();
    }
}
