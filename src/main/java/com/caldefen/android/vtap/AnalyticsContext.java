/*
 * Runs one request to a server endpoint made from a base string and the owner's customer id, then
 * applies the server's answer on the device. The request body is a JSON object built from the
 * values passed to the constructor, signed with the client secret and timeout read from the
 * VTapImpl singleton. On HTTP 200 the response's base64 payload may be written as a file under the
 * app's files directory, with its name recorded in SecurePreferences. Each step is logged through
 * the shared static DiagnosticsLogger.instance and SmartTokenLogger, and run() reports its outcome
 * by setting owner.resultCode.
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance carries the values for one request. run() sets owner.resultCode to 41112 after
 * saving a file and to 41132 for one particular VGException message; every other outcome leaves it
 * unchanged.
 */
final class AnalyticsContext implements Runnable {

    private AppUtils owner;
    private String clientId;
    private String keyPrefix;
    private String token;
    private String deviceId;
    private String signature;
    /**
     * Chooses the preference-key branch after a file is saved. Only 0, 1 and 2 are handled; any
     * other value saves the file but stores no preference.
     */
    private int mode;

    /**
     * Only stores the references without checking them; no network or file work happens until
     * run().
     */
    public AnalyticsContext(AppUtils owner, String clientId, String keyPrefix, String token, String deviceId, String signature, int mode) {
        this.owner = owner;
        this.clientId = clientId;
        this.keyPrefix = keyPrefix;
        this.token = token;
        this.deviceId = deviceId;
        this.signature = signature;
        this.mode = mode;
    }

    @Override
    public final void run() {
        // The secret and timeout are read when run() executes, not when the object is built, so
        // later changes to the VTapImpl singleton are picked up.
        final String clientSecret = VTapImpl.getInstance(owner.context).clientSecret;
        int timeoutMS = VTapImpl.getInstance(owner.context).timeoutMillis;

        // No separator is added here, so the customer id is appended directly to the base string.
        final String url = new StringBuilder(decryptString(""))
                .append(owner.customerId).toString();
        Context context = owner.context;
        // DiagnosticsLogger.instance is a shared static created on first need. Each logging point
        // repeats this null check, so a write works whichever branch reaches the logger first.
        if (DiagnosticsLogger.instance == null) {
            DiagnosticsLogger.instance = new DiagnosticsLogger(context);
        }
        DiagnosticsLogger.instance.writeLogAsync(new StringBuilder(decryptString(""))
                .append(url).toString(), true);
        String tag = AppUtils.tag;
        SmartTokenLogger.logInfo(decryptString(""), decryptString(""), new StringBuilder(decryptString(""))
                .append(url).toString(), true);
        try {

            // The body carries five fields: clientId, keyPrefix, token, deviceId and signature.
            JSONObject json = new JSONObject();
            json.put(decryptString(""), clientId);
            json.put(decryptString(""), keyPrefix);
            json.put(decryptString(""), token);
            json.put(decryptString(""), deviceId);
            json.put(decryptString(""), signature);

            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(owner.context);
            }
            // Copying through toString gives an independent object, so removing two fields for
            // logging leaves the json that is actually posted intact.
            JSONObject loggedJson = new JSONObject(json.toString());
            loggedJson.remove(decryptString(""));
            loggedJson.remove(decryptString(""));
            DiagnosticsLogger.instance.writeLogAsync(new StringBuilder(decryptString(""))
                    .append(loggedJson.toString()).toString(), true);

            SmartTokenLogger.logInfo(decryptString(""), decryptString(""), new StringBuilder(decryptString(""))
                    .append(loggedJson.toString()).toString(), true);

            // A VGException or IOException thrown by the post skips the rest of the try block and
            // goes to the matching handler below.
            Response connResponse = owner.connection.post_urlconnection(clientSecret,
                    url, decryptString(""), json.toString(), owner.context, null, timeoutMS);
            int responseCode = connResponse.responseCode;
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(owner.context);
            }
            DiagnosticsLogger.instance.writeLogAsync(new StringBuilder(decryptString(""))
                    .append(responseCode).toString(), true);
            SmartTokenLogger.logInfo(decryptString(""), decryptString(""), new StringBuilder(decryptString(""))
                    .append(responseCode).toString(), true);

            // Only 200 and 409 get further handling; other codes are logged above and nothing else
            // happens.
            if (responseCode == 200) {
                // The byte-to-String conversions here use the platform default charset.
                String result = new String(connResponse.response);
                if (DiagnosticsLogger.instance == null) {
                    DiagnosticsLogger.instance = new DiagnosticsLogger(owner.context);
                }
                DiagnosticsLogger.instance.writeLogAsync(new StringBuilder(decryptString(""))
                        .append(result).toString(), true);

                // getString throws JSONException when a field is missing, so an incomplete answer
                // ends in the JSONException handler and nothing is saved.
                JSONObject resJson = new JSONObject(result);
                String key = resJson.getString(decryptString(""));
                String ir = resJson.getString(decryptString(""));
                String operation = resJson.getString(decryptString(""));

                if (DiagnosticsLogger.instance == null) {
                    DiagnosticsLogger.instance = new DiagnosticsLogger(owner.context);
                }
                DiagnosticsLogger.instance.writeLogAsync(new StringBuilder(decryptString(""))
                        .append(key).append(decryptString(""))
                        .append(ir).append(decryptString(""))
                        .append(operation).toString(), true);

                SmartTokenLogger.logInfo(decryptString(""), decryptString(""), new StringBuilder(decryptString(""))
                        .append(key).append(decryptString(""))
                        .append(ir).append(decryptString(""))
                        .append(operation).toString(), true);

                String payload = resJson.getString(decryptString(""));

                // A value that is not valid base64 makes Base64.decode throw
                // IllegalArgumentException, which none of the catch blocks below handle.
                byte[] data = Base64.decode(payload, Base64.DEFAULT);
                String decodedPayload = new String(data);
                new StringBuilder(decryptString(""));

                // Only one operation value leads to a file being written. Any other value ends
                // run() with owner.resultCode unchanged.
                if (decryptString("").equalsIgnoreCase(operation)) {

                    JSONObject payloadJson = new JSONObject(decodedPayload);
                    String fname = payloadJson.getString(decryptString(""));
                    String ftype = payloadJson.getString(decryptString(""));
                    String fdata = payloadJson.getString(decryptString(""));
                    new StringBuilder(decryptString(""));

                    // The target directory is derived from the app's private files directory with
                    // keyPrefix in the middle, so each key prefix gets its own folder.
                    File baseDir = new File(owner.context.getFilesDir() + decryptString("") + keyPrefix + decryptString(""));
                    File fileData = new File(baseDir, fname);
                    // Names that resolve outside baseDir, such as "../other", are rejected before
                    // any directory or file is created. The thrown IOException is logged by the
                    // handler below.
                    if (!isInsideDirectory(baseDir, fileData)) {
                        throw new IOException("Invalid file name: " + fname);
                    }
                    // The return value of mkdirs is ignored; if the directory cannot be made,
                    // opening the stream below throws an IOException.
                    baseDir.mkdirs();

                    // Either branch works here, because the FileOutputStream below creates the
                    // file again or truncates it.
                    if (fileData.exists()) {
                        fileData.delete();
                    } else {
                        fileData.createNewFile();
                    }

                    FileOutputStream fos = new FileOutputStream(fileData);
                    // The file holds the text of fdata encoded with the platform default charset,
                    // not a further decoded form.
                    fos.write(fdata.getBytes());
                    fos.close();

                    SecurePreferences uPref;
                    uPref = new SecurePreferences(owner.context);


                    // The stored preference key depends on the mode and the received file type
                    if (mode == 0) {
                        // Each mode stores the file name, not its contents, under keyPrefix plus a
                        // mode-specific suffix, and only when ftype matches the type that mode
                        // expects.
                        if (decryptString("").equalsIgnoreCase(ftype))
                            uPref.put(keyPrefix + decryptString(""), fname);
                    } else if (mode == 2) {
                        if (decryptString("").equalsIgnoreCase(ftype))
                            uPref.put(keyPrefix + decryptString(""), fname);
                    } else if (mode == 1) {
                        if (decryptString("").equalsIgnoreCase(ftype))
                            uPref.put(keyPrefix + decryptString(""), fname);
                    }


                    // Set whenever the file was written, even if no preference key was stored
                    // because ftype or mode did not match.
                    owner.resultCode = 41112;
                }
            } else if (responseCode == 409) {
                // A 409 body is only logged; owner.resultCode is not changed.
                if (connResponse.response != null) {
                    String errorRes = new String(connResponse.response);
                    if (DiagnosticsLogger.instance == null) {
                        DiagnosticsLogger.instance = new DiagnosticsLogger(owner.context);
                    }
                    DiagnosticsLogger.instance.writeLogAsync(new StringBuilder(decryptString(""))
                            .append(errorRes).toString(), true);

                    SmartTokenLogger.logInfo(decryptString(""), decryptString(""), new StringBuilder(decryptString(""))
                            .append(errorRes).toString(), true);
                }
            }

        } catch (VGException e) {
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(owner.context);
            }
            DiagnosticsLogger.instance.writeLogAsync(new StringBuilder(decryptString(""))
                    .append(e.getMessage()).toString(), true);

            String errorTag = AppUtils.tag;
            SmartTokenLogger.logError(decryptString(""), decryptString(""), new StringBuilder(decryptString(""))
                    .append(e.getMessage()).toString(), true);
            // Only a VGException with this exact message changes owner.resultCode; all others are
            // just logged.
            if (decryptString("").equals(e.getMessage()))
                owner.resultCode = 41132;
        } catch (JSONException e) {
            // Covers failures both in building the request JSON and in parsing the response or
            // payload; these are logged and leave owner.resultCode unchanged.
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(owner.context);
            }
            DiagnosticsLogger.instance.writeLogAsync(new StringBuilder(decryptString(""))
                    .append(e.getMessage()).toString(), true);

            String errorTag = AppUtils.tag;
            SmartTokenLogger.logError(decryptString(""), decryptString(""), new StringBuilder(decryptString(""))
                    .append(e.getMessage()).toString(), true);

        } catch (IOException e) {
            // Also receives the path-check rejection thrown above, so a bad file name is reported
            // here.
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(owner.context);
            }
            DiagnosticsLogger.instance.writeLogAsync(new StringBuilder(decryptString(""))
                    .append(e.getMessage()).toString(), true);

            String errorTag = AppUtils.tag;
            SmartTokenLogger.logError(decryptString(""), decryptString(""), new StringBuilder(decryptString(""))
                    .append(e.getMessage()).toString(), true);

        }
    }

    /**
     * Both paths are made canonical first, which resolves ".." and symbolic links. The base then
     * gets a trailing separator, so for base "/f/k" the file "/f/k2/x" fails because it does not
     * start with "/f/k/". baseDir itself also fails the check.
     */
    private static boolean isInsideDirectory(File baseDir, File file) throws IOException {
        String basePath = baseDir.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return filePath.startsWith(prefix);
    }

    // XORs each char with the next state of a 16-bit shift register
    public static String decryptString(final String str) {
        final StringBuilder stringBuilder = new StringBuilder();
        // The register restarts from this fixed seed on every call, so the output has the input's
        // length and depends only on the input.
        char c = '\uee9f';
        for (int i = 0; i < str.length(); i++) {
            c = (char) ((c >> 1) | ((char) (((c >> 2) ^ c ^ (c >> 3) ^ (c >> 5)) & 1)) << 15);
            stringBuilder.append((char) (str.charAt(i) ^ c));
        }
        return stringBuilder.toString();
    }

}
