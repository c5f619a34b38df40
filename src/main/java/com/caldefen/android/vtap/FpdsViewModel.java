/*
 * Runs one background request that registers a module with a server and saves the token file the
 * server returns. The request body is built from the constructor fields, a value picked by mode,
 * and the app's package name. It is posted to an address ending in owner.customerId, using the
 * client secret and timeout read from the VTapImpl singleton. On a 200 reply whose status matches,
 * the file is written under a folder named for the module in the app's files directory, its name
 * is kept in SecurePreferences, and owner.resultCode is set. JSON, VGException and I/O failures
 * are logged and swallowed.
 */
package com.caldefen.android.vtap;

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
 * A Runnable, so all the network and file work happens in run(); results reach the caller only
 * through owner.resultCode and the stored files and preferences.
 */
final class FpdsViewModel implements Runnable {

    private AppUtils owner;
    private String moduleName;
    private String appId;
    private String token;
    /**
     * Only 0, 1 and 2 are acted on; any other value leaves out the mode-dependent request field
     * and never gets a preference entry after the file is written.
     */
    private int mode;
    private String vendorId;
    private String sessionKey;
    private String signature;

    /**
     * Stores the references without checking them; run() reads them later, so owner.context must
     * still be usable then.
     */
    public FpdsViewModel(AppUtils owner, String moduleName, String appId, String token, int mode, String vendorId, String sessionKey, String signature){
        this.owner = owner;
        this.moduleName = moduleName;
        this.appId = appId;
        this.token = token;
        this.mode = mode;
        this.vendorId = vendorId;
        this.sessionKey = sessionKey;
        this.signature = signature;
    }

    @Override
    public final void run() {

        JSONObject jsonObject;
        // Created before the try block but used only on the success path, to record the saved
        // file's name.
        SecurePreferences securePreferences = new SecurePreferences(owner.context);
        String clientsecrect = VTapImpl.getInstance(owner.context).clientSecret;
        int timeout = VTapImpl.getInstance(owner.context).timeoutMillis;

        // The endpoint is a decoded prefix followed directly by the customer id, so a null
        // customerId would append the text "null".
        final String url = new StringBuilder(decode("")).append(owner.customerId).toString();
        // Each logging point repeats this null check, so the shared DiagnosticsLogger is created
        // lazily by whichever write comes first.
        if (DiagnosticsLogger.instance == null) {
            DiagnosticsLogger.instance = new DiagnosticsLogger(owner.context);
        }
        DiagnosticsLogger.instance.writeLogAsync(new StringBuilder(decode("")).append(clientsecrect).append(url).toString(), true);
        String tag = AppUtils.tag;
        SmartTokenLogger.logInfo(decode(""), decode(""), new StringBuilder(decode("")).append(clientsecrect).append(url).toString(), true);
        try {
            jsonObject = new JSONObject();
            jsonObject.put(decode(""), moduleName);
            jsonObject.put(decode(""), appId);
            jsonObject.put(decode(""), token);
            // Exactly one of these branches adds the mode-dependent field; they test 0, then 2,
            // then 1.
            if (mode == 0) {
                jsonObject.put(decode(""), decode(""));
            } else if (mode == 2) {
                jsonObject.put(decode(""), decode(""));
            } else if (mode == 1) {
                jsonObject.put(decode(""), decode(""));
            }
            jsonObject.put(decode(""), vendorId);
            jsonObject.put(decode(""), sessionKey);
            jsonObject.put(decode(""), signature);
            jsonObject.put(decode(""), owner.context != null ? owner.context.getPackageName() : null);
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(owner.context);
            }
            DiagnosticsLogger.instance.writeLogAsync(new StringBuilder(decode("")).append(jsonObject.toString()).toString(), true);
            SmartTokenLogger.logInfo(decode(""), decode(""), new StringBuilder(decode("")).append(jsonObject.toString()).toString(), true);

            TaKeyManager taKeyManager = new TaKeyManager(owner.context);
            VTapPreferences keyStorage = taKeyManager.store;
            // The key joins moduleName and mode, so each module and mode pair has its own entry.
            // The value is the mode number appended to a decoded prefix.
            String moduleKey = new StringBuilder(decode("")).append(moduleName).append(decode("")).append(mode).toString();
            String moduleValue = String.valueOf(new StringBuilder(decode("")).append(mode).toString());
            // A storage failure is only logged here, so the request below still goes out.
            try {
                keyStorage.preferences.put(moduleKey, moduleValue);
            } catch (VGException e1) {
                keyStorage.logError(decode(""), e1);
            }
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(owner.context);
            }
            DiagnosticsLogger.instance.writeLogAsync(new StringBuilder(decode("")).append(mode).toString(), true);
            String str9 = AppUtils.tag;
            SmartTokenLogger.logInfo(decode(""), decode(""), new StringBuilder(decode("")).append(mode).toString(), true);
            SecureHttpUrlConnection secureHttpUrlConnection = owner.connection;
            // Called statically with the secret, URL, JSON body, context and timeout; the
            // connection read from owner on the line above is not passed in.
            Response postUrlConnection = SecureHttpUrlConnection.post_urlconnection(clientsecrect, url, decode(""), jsonObject.toString(), owner.context, null, timeout);
            int resp_code = postUrlConnection.responseCode;
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(owner.context);
            }
            DiagnosticsLogger.instance.writeLogAsync(new StringBuilder(decode("")).append(resp_code).toString(), true);
            SmartTokenLogger.logInfo(decode(""), decode(""), new StringBuilder(decode("")).append(resp_code).toString(), true);
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(owner.context);
            }
            DiagnosticsLogger.instance.writeLogAsync(decode(""), true);
            SmartTokenLogger.logInfo(decode(""), decode(""), decode(""), true);
            // A non-200 reply leaves resultCode unchanged. Only a 409 that carries a body has that
            // body logged.
            if (resp_code != 200) {
                if (resp_code == 409 && postUrlConnection.response != null) {
                    String str_res = new String(postUrlConnection.response);
                    if (DiagnosticsLogger.instance == null) {
                        DiagnosticsLogger.instance = new DiagnosticsLogger(owner.context);
                    }
                    DiagnosticsLogger.instance.writeLogAsync(new StringBuilder(decode("")).append(str_res).toString(), true);
                    SmartTokenLogger.logInfo(decode(""), decode(""), new StringBuilder(decode("")).append(str_res).toString(), true);
                }
            } else {
                // Each getString below throws JSONException if its field is missing, which jumps
                // to the first catch, so nothing is written.
                JSONObject jSONObject = new JSONObject(new String(postUrlConnection.response));
                String status = jSONObject.getString(decode(""));
                String str2 = jSONObject.getString(decode(""));
                String str3 = jSONObject.getString(decode(""));
                if (DiagnosticsLogger.instance == null) {
                    DiagnosticsLogger.instance = new DiagnosticsLogger(owner.context);
                }
                DiagnosticsLogger.instance.writeLogAsync(new StringBuilder(decode("")).append(status).append(decode("")).append(str2).append(decode("")).append(str3).toString(), true);
                SmartTokenLogger.logInfo(decode(""), decode(""), new StringBuilder(decode("")).append(status).append(decode("")).append(str2).append(decode("")).append(str3).toString(), true);
                String str12 = jSONObject.getString(decode(""));
                // Flag 0 is Base64.DEFAULT. The decoded text is parsed as JSON only when the
                // status check below passes.
                String str4 = new String(Base64.decode(str12, 0));
                new StringBuilder(decode(""));
                if (decode("").equalsIgnoreCase(status)){
                    JSONObject jSONObject2 = new JSONObject(str4);
                    String str = jSONObject2.getString(decode(""));
                    str2 = jSONObject2.getString(decode(""));
                    String token = jSONObject2.getString(decode(""));
                    new StringBuilder(decode(""));
                    // The folder path is the files directory, a decoded separator, the module name
                    // and a decoded suffix.
                    File baseDir = new File(owner.context.getFilesDir() + decode("") + moduleName + decode(""));
                    File file = new File(baseDir, str);
                    String basePath = baseDir.getCanonicalPath();
                    // The server-supplied name must resolve strictly inside baseDir. For example,
                    // "../x" resolves to a sibling of baseDir and fails the prefix test. The
                    // IOException lands in the last catch, so no folder is made, no file is
                    // written and resultCode stays unset.
                    if (!file.getCanonicalPath().startsWith(basePath + File.separator)) {
                        throw new IOException("File name outside module directory: " + str);
                    }
                    // The folder is created only after the name passes the check.
                    baseDir.mkdirs();
                    if (file.exists()) {
                        // FileOutputStream creates the file again when it opens it, so an old file
                        // is replaced rather than appended to.
                        file.delete();
                    } else {
                        file.createNewFile();
                    }
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    // getBytes() with no argument uses the platform's default charset.
                    fileOutputStream.write(token.getBytes());
                    fileOutputStream.close();
                    // The preference key chosen depends on both mode and the type field returned
                    // by the server. If neither matches, the file stays on disk but its name is
                    // not recorded.
                    if (mode == 0 && decode("").equalsIgnoreCase(str2)) {
                        securePreferences.put(moduleName + decode(""), str);
                    } else if (mode == 2 && decode("").equalsIgnoreCase(str2)) {
                        securePreferences.put(moduleName + decode(""), str);
                    } else if (mode == 1 && decode("").equalsIgnoreCase(str2)) {
                        securePreferences.put(moduleName + decode(""), str);
                    }

                    // This is reached only after the write and close succeed, whether or not a
                    // preference entry was written.
                    owner.resultCode = 41100;
                }
            }
        } catch (JSONException e) {
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(owner.context);
            }
            DiagnosticsLogger.instance.writeLogAsync(new StringBuilder(decode("")).append(e.getMessage()).toString(), true);
            String tag1 = AppUtils.tag;
            SmartTokenLogger.logError(decode(""), decode(""), new StringBuilder(decode("")).append(e.getMessage()).toString(), true);

        } catch (VGException e2) {
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(owner.context);
            }
            DiagnosticsLogger.instance.writeLogAsync(new StringBuilder(decode("")).append(e2.getMessage()).toString(), true);
            String tag1 = AppUtils.tag;
            SmartTokenLogger.logError(decode(""), decode(""), new StringBuilder(decode("")).append(e2.getMessage()).toString(), true);
            if (decode("").equals(e2.getMessage())) {
                owner.resultCode = 41132;
            }
        } catch (IOException e3) {
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(owner.context);
            }
            DiagnosticsLogger.instance.writeLogAsync(new StringBuilder(decode("")).append(e3.getMessage()).toString(), true);
            String tag1 = AppUtils.tag;
            SmartTokenLogger.logError(decode(""), decode(""), new StringBuilder(decode("")).append(e3.getMessage()).toString(), true);
        }
    }

    // XOR-decodes an obfuscated string constant
    public static String decode(String data) {
        // Each character is XORed with 0x182a ^ (i % 65535), since % binds tighter than ^. So
        // index 0 uses 0x182a and index 1 uses 0x182b. The output has the same length as the
        // input, and decoding the result again gives back the input.
        StringBuilder decoded = new StringBuilder();
        for (int i = 0; i < data.length(); i++) {
            char character = data.charAt(i);
            int key = 0x182a ^ i % 65535;
            decoded.append((char) (character ^ key));
        }
        return decoded.toString();
    }
}
