/*
 * Runs one request-and-store exchange with a server and reports the outcome through the shared
 * AppUtils object. It builds a JSON body from the channel, token, authentication code and a key
 * chosen by mode, then posts it using the client secret and timeout held by the VTapImpl
 * singleton. On HTTP 200 it reads a status. If the status matches a constant, it unpacks a Base64
 * JSON payload, writes its data to a file under the app's files directory, records the file name
 * in SecurePreferences and sets vc.resultCode to 41112. Otherwise, and on HTTP 409, it removes the
 * TaKeyManager entry for this channel and mode. Failures are logged, and one VGException message
 * sets 41132.
 */
package com.caldefen.android.vtap;

import android.content.Context;
import android.util.Base64;

import com.caldefen.android.internal.vguard.secure.preference.SecurePreferences;
import com.caldefen.android.secure.net.Response;
import com.caldefen.android.secure.net.SecureHttpUrlConnection;
import com.caldefen.android.vguard.VGException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

final class UploadTask2 implements Runnable {
    /**
     * XORs each UTF-16 char with 0x99bb, so applying it twice returns the input. For example, 'A'
     * (0x0041) becomes 0x99FA. An input of length zero gives an empty result.
     */
    public static String decodeString(String str) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            sb.append((char) (str.charAt(i) ^ 0x99bb));
        }
        return sb.toString();
    }

    /**
     * Only 0, 1 and 2 pick a key in run and a preference slot. Any other value keeps the default
     * key and never stores a file name.
     */
    private int mode;
    private String channel;
    private String token;
    private String authenticationCode;
    /**
     * Supplies context, customer id and connection, and receives resultCode. Callers read that
     * result only after run returns.
     */
    private AppUtils vc;

    public UploadTask2(AppUtils vc, int mode, String channel, String token, String authenticationCode) {
        this.vc = vc;

        this.mode = mode;
        this.channel = channel;
        this.token = token;
        this.authenticationCode = authenticationCode;
    }

    @Override
    public final void run() {
        int responseCode;
        // Default key, kept when mode falls outside the switch cases.
        String key = decodeString("");
        SecurePreferences prefs = new SecurePreferences(vc.context);
        String clientSecret = VTapImpl.getInstance(vc.context).clientSecret;
        int timeout = VTapImpl.getInstance(vc.context).timeoutMillis;
        // The target host is a decoded prefix followed by the customer id.
        String hn = decodeString("") + vc.customerId;
        // Every log site repeats this lazy creation, so logging works even if no earlier code
        // built the shared logger.
        if (DiagnosticsLogger.instance == null) {
            DiagnosticsLogger.instance = new DiagnosticsLogger(vc.context);
        }
        DiagnosticsLogger.instance.writeLogAsync(decodeString("") + hn, true);
        SmartTokenLogger.logInfo(decodeString(""), decodeString(""), decodeString("") + hn, true);
        switch (mode) {
            case 0:
                key = decodeString("");
                break;
            case 1:
                key = decodeString("");
                break;
            case 2:
                key = decodeString("");
                break;
        }
        // Everything from here to the end runs inside one try. Any thrown VGException,
        // JSONException or IOException skips the remaining steps, and resultCode is not set to
        // 41112.
        JSONObject requestJson=null;
        try {
            requestJson = new JSONObject();
            requestJson.put(decodeString(""), channel);
            requestJson.put(decodeString(""), token);
            requestJson.put(decodeString(""), authenticationCode);
            requestJson.put(decodeString(""), key);


            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(vc.context);
            }
            DiagnosticsLogger.instance.writeLogAsync(decodeString("") + requestJson.toString(), true);
            SmartTokenLogger.logInfo(decodeString(""), decodeString(""), decodeString("") + requestJson.toString(), true);
            // Posts the serialized JSON with the client secret, host and timeout. The null
            // argument is passed through as is.
            Response response = vc.connection.post_urlconnection(clientSecret, hn, decodeString(""), requestJson.toString(), vc.context, null, timeout);
            responseCode = response.responseCode;
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(vc.context);
            }
            DiagnosticsLogger.instance.writeLogAsync(decodeString("") + responseCode, true);


            SmartTokenLogger.logInfo(decodeString(""), decodeString(""), decodeString("") + responseCode, true);

            if (responseCode == HttpURLConnection.HTTP_OK) {
                // Converts the body bytes with the platform default charset.
                String resBody = new String(response.response);
                if (DiagnosticsLogger.instance == null) {
                    DiagnosticsLogger.instance = new DiagnosticsLogger(vc.context);
                }
                DiagnosticsLogger.instance.writeLogAsync(decodeString("") + resBody, true);

                JSONObject jsonObject = new JSONObject(resBody);

                // getString throws JSONException when a field is missing, which ends the run in
                // the JSON catch.
                String status = jsonObject.getString(decodeString(""));
                String authorization = jsonObject.getString(decodeString(""));
                String datetime = jsonObject.getString(decodeString(""));
                if (DiagnosticsLogger.instance == null) {
                    DiagnosticsLogger.instance = new DiagnosticsLogger(vc.context);
                }
                DiagnosticsLogger.instance.writeLogAsync(decodeString("") + status + decodeString("")
                        + authorization + decodeString("") + datetime, true);


                SmartTokenLogger.logInfo(decodeString(""), decodeString(""), decodeString("") + status + decodeString("")
                        + authorization + decodeString("") + datetime, true);
                String ls = jsonObject.getString(decodeString(""));
                // The payload is decoded before status is checked, so a bad payload fails even
                // when the status branch would not use it.
                String a = new String(Base64.decode(ls, Base64.DEFAULT));

                // A status other than the expected constant drops the stored entry for this
                // channel and mode instead of writing a file.
                if (!decodeString("").equalsIgnoreCase(status)) {
                    new TaKeyManager(vc.context).removeEntry(channel, mode);

                    if (DiagnosticsLogger.instance == null) {
                        DiagnosticsLogger.instance = new DiagnosticsLogger(vc.context);
                    }
                    DiagnosticsLogger.instance.writeLogAsync(decodeString("") + mode, true);

                    SmartTokenLogger.logInfo(decodeString(""), decodeString(""), decodeString("") + mode, true);

                } else {

                    // The decoded payload carries the target file name, a key label and the file
                    // contents.
                    JSONObject binjs = new JSONObject(a);
                    String filename = binjs.getString(decodeString(""));
                    String binKey = binjs.getString(decodeString(""));
                    String binData = binjs.getString(decodeString(""));

                    String path = vc.context.getFilesDir() + decodeString("");
                    File dir = new File(path + channel + decodeString(""));
                    File f = new File(dir, filename);
                    // Adding a trailing separator keeps the prefix test exact. Without it,
                    // /files/ch2/x would pass a check against /files/ch because the string prefix
                    // matches.
                    String dirPath = dir.getCanonicalPath();
                    if (!dirPath.endsWith(File.separator)) {
                        dirPath = dirPath + File.separator;
                    }
                    // A name such as ../x resolves outside dir and is rejected before any
                    // directory or file is created.
                    if (!f.getCanonicalPath().startsWith(dirPath)) {
                        throw new IOException("Invalid file name: " + filename);
                    }
                    // Created only after the name check passes.
                    dir.mkdirs();


                    // Either branch leaves the stream below to create the file fresh, so old
                    // contents never survive.
                    if (f.exists())
                        f.delete();
                    else
                        f.createNewFile();
                    FileOutputStream fos = new FileOutputStream(f);
                    // Writes binData's characters as bytes in the default charset, not
                    // Base64-decoded.
                    fos.write(binData.getBytes());
                    fos.close();

                    // The preference slot depends on both mode and binKey. If neither matches, the
                    // file stays on disk but its name is not recorded, and resultCode is still
                    // set.
                    if (mode == 0 && decodeString("").equalsIgnoreCase(binKey)) {
                        prefs.put(channel + decodeString(""), filename);
                    } else if (mode == 2 && decodeString("").equalsIgnoreCase(binKey)) {
                        prefs.put(channel + decodeString(""), filename);
                    } else if (mode == 1 && decodeString("").equalsIgnoreCase(binKey)) {
                        prefs.put(channel + decodeString(""), filename);
                    }
                    // Success code that callers read from vc after run.
                    vc.resultCode = 41112;
                }

            } else if(responseCode==HttpURLConnection.HTTP_CONFLICT){

                // On HTTP 409 the entry is removed only when a body came back. A null body leaves
                // it in place and logs nothing.
                byte[] res=response.response;
                if(res!=null){
                    String content=new String(res);

                    if (DiagnosticsLogger.instance == null) {
                        DiagnosticsLogger.instance = new DiagnosticsLogger(vc.context);
                    }
                    DiagnosticsLogger.instance.writeLogAsync(decodeString("")+content, true);

                    SmartTokenLogger.logInfo(decodeString(""), decodeString(""), decodeString("")+content, true);
                    new TaKeyManager(vc.context).removeEntry(channel, mode);

                    if (DiagnosticsLogger.instance == null) {
                        DiagnosticsLogger.instance = new DiagnosticsLogger(vc.context);
                    }
                    DiagnosticsLogger.instance.writeLogAsync(decodeString("") + mode, true);

                }

            }
        } catch (VGException e) {

            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(vc.context);
            }
            DiagnosticsLogger.instance.writeLogAsync(decodeString("") + e.getMessage(), true);
            SmartTokenLogger.logError(decodeString(""), decodeString(""), decodeString("") + e.getMessage(), true);

            // Only one specific message maps to 41132. Other VGExceptions are just logged and
            // leave resultCode unchanged.
            if (decodeString("").equals(e.getMessage()))
                vc.resultCode = 41132;
        } catch (JSONException e) {

            // Parse failures are only logged, so resultCode keeps whatever value it had before.
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(vc.context);
            }
            DiagnosticsLogger.instance.writeLogAsync(decodeString("") + e.getMessage(), true);
            SmartTokenLogger.logError(decodeString(""), decodeString(""), decodeString("") + e.getMessage(), true);
        } catch (IOException e) {

            // Covers path errors from the name check as well as file and network failures, and is
            // logged the same way.
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(vc.context);
            }
            DiagnosticsLogger.instance.writeLogAsync(decodeString("") + e.getMessage(), true);
            SmartTokenLogger.logError(decodeString(""), decodeString(""), decodeString("") + e.getMessage(), true);

        }
    }
}
