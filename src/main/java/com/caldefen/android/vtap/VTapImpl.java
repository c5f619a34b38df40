/*
 * Implements VTapInterface through one static instance: getInstance stores the caller's Context in
 * it and rebinds the static AdditionalDataStore session, which the token methods read for token
 * type, provisioning state and the VM handle loader. OTP and PKI token calls follow one pattern:
 * validate the arguments, borrow a handle from AdditionalDataStore.vmLoader, call the trusted app
 * chosen by token type, release the handle, translate the native status into an API result code,
 * and log it through DiagnosticsLogger and SmartTokenLogger. Alias-based certificate, key and ECC
 * signing calls instead build a fresh ServiceBootstrap and call pkiTAInterface directly. PKI
 * registration chains CSR generation, AppUtils server requests, provisionPKIToken and
 * importCertificate, which checks the returned chain against the platform trust store in
 * isServerTrusted. onDestroy tears down the session, guard and loggers and clears the static
 * instance, so getInstance must run again before further use.
 */
package com.caldefen.android.vtap;

import android.content.Context;
import android.util.Base64;
import com.caldefen.android.vguard.VGException;
import com.caldefen.android.vguard.VGuardFactory;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import vkey.android.pki.pkiTAInterface;
import android.os.Build;
import java.math.BigInteger;
import vkey.android.vtap.vtapTAInterface;
import com.caldefen.android.vtap.pki.DistinguishedName;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import com.caldefen.android.vguard.VGuard;
import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import vkey.android.vos.VosWrapper;
import java.io.FileNotFoundException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import android.text.TextUtils;
import android.os.HandlerThread;
import com.caldefen.vos.vslogger.LogLevel;
import org.json.JSONException;
import org.json.JSONObject;
import com.caldefen.android.vguard.MemoryConfiguration;
import android.util.Patterns;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

// Holds the PIN creation flow and several certificate, key and signing operations that
// delegate to the PKI token layer and log results.
/**
 * The implementation of {@link com.caldefen.android.vtap.VTapInterface}
 * Implementation of VTapInterface.
 * This class holds the implementation for the VtapInterface interface class.<br>
 * It deals with setup, token unloading, certificate push and vMessage handling.
 * VTap main implementation.
 */
@SuppressWarnings("unused")
public class VTapImpl implements VTapInterface {

    /**
     * The vtap instance.
     */
    private static VTapImpl instance;

    /**
     * The context used by the library.
     */
    // The application context.
    private Context context;

    /**
     * Each call to checkDeviceCompatibility or sendDeviceInfo replaces this with a new
     * DeviceManager built over the current context, so it holds whichever checker ran last.
     */
    private DeviceManager checker;
	//the handle to certificate store
    // The certificate store used by smart token class.
    private CertificateStore certStore;
    /**
     * Rebuilt by generateCR, generateTOTP and generateTxS on every call; those methods take the VM
     * handle from its loader and the context for vtapTAInterface from it, rather than from the
     * static session.
     */
    private TrustedAppHelper session2;

    /**
     * Shared store returned by AdditionalDataStore.getInstance, rebound on every getInstance call
     * and set to null by onDestroy. Many methods test it first and return their unavailable code
     * when it is null; a few dereference it directly and so need getInstance to have run.
     */
    private static AdditionalDataStore session;

    /**
     * Replaced with a new ServiceBootstrap at the start of each alias-based PKI call; only its
     * context field is read, to reach pkiTAInterface and to create the diagnostics logger when it
     * is missing.
     */
    private ServiceBootstrap pkiEnvironment;

    /**
     * The smart token logger.
     */
    private static SmartTokenLogger logger;

    private static final String logTag = decodeString("") + VTapImpl.class.getName();

    // The OTP length.
    private int otpLength = 8;

    /**
     * Timeout in milliseconds. Defaults to 15 seconds
     * stores timeout value (milliseconds)
     */
    public int timeoutMillis = 15000;

    /**
     * Private, so the only way to obtain an instance is getInstance, which keeps one static object
     * and refreshes its context on every call.
     */
    private VTapImpl() { }

    /**
     * Decodes an obfuscated string.
     *
     * @param string String
     * @return the decoded String
     */
    public static String decodeString(final String string){
        // The result is built one character at a time, so the output always has the same length as
        // the input.
        final StringBuilder stringBuilder = new StringBuilder();
        // Seed of a 16-bit shift register; the register is stepped before the first character is
        // processed, so the seed value itself is never XORed into any character.
        int mask = 0x71dc;
        for (int i = 0; i < string.length(); i++){
            // Steps the register once: the value shifts right by one bit, and bits 0, 2, 3 and 5
            // of the old value, XORed together, become the new bit 15. A 16-bit start therefore
            // stays within 16 bits on every step.
            mask = mask >> 1 | (((mask >> 2) ^ mask ^ (mask >> 3) ^ (mask >> 5)) & 0x0001) << 15;
            // Each character is XORed with the whole 16-bit register value. Because the register
            // sequence depends only on the character position, running the method on its own
            // output restores the original input.
            final int ch = string.charAt(i) ^ mask;
            stringBuilder.append((char) ch);
        }
        return stringBuilder.toString();
    }
    // App id set together with the callback host name.
    public String appId;
    // Callback host name.
    public String tokenSerial;
    // Threat intelligence server URL.
    public String deviceId;
    // PKI host name.
    public String clientSecret;

    /**
     * Builder handed to startVGuard by the setup methods; it stays null until setConfiguration
     * stores one or setThreatIntelligenceServerURL or reportConfiguration creates a default.
     */
    private VGuardFactory.Builder vGuardBuilder;

    public String data;

	private static final String LOG_TAG = new StringBuilder(decodeString(""))
			.append(VTapImpl.class.getName()).toString();

	//timeout in milliseconds
	public int timeout = 15000;
    public String primaryValue;
    public String secondaryValue;
    public String tertiaryValue;
    public String userId;
    private VGuardFactory.Builder builder;
    private ServiceBootstrap pkiService;

    public String hostName;
    /**
     * Read by both setup methods to form the session's trusted time server URL with a decoded
     * suffix appended; if it is still null, string concatenation produces the text null followed
     * by that suffix.
     */
    public String serverUrl;
    public String serverPort;
    /**
     * Copied into the session's apiKey field by both setup methods each time setup runs.
     */
    public String apiKey;

    private static AdditionalDataStore analyticsTrackerInstance;
    public String serverCert;

    @Override
    public int addCertWithAlias(final ArrayList<String> pemCertsList, final int required) {
        // A new ServiceBootstrap is built for each call; only its context is used below, both to
        // get the pkiTAInterface and to create the diagnostics logger.
        pkiEnvironment = new ServiceBootstrap(context);
        final String logTag = decodeString("");
        final ArrayList<byte[]> derPemBytes = new ArrayList<byte[]>();
        // Exactly three entries are read, so pemCertsList must contain at least three elements or
        // get throws IndexOutOfBoundsException; entries after the third are ignored, and each of
        // the three slots always receives an array.
        for (int i = 0; i < 3; i++) {
            final String pem = pemCertsList.get(i);
            final byte[] derBytes;
            if (pem != null) {
                // The trimmed PEM text must match the whole decoded pattern, and capture group 1
                // is then Base64-decoded as the DER body, so the pattern has to define at least
                // one group or group(1) throws.
                final String regex = decodeString("");
                final Pattern pattern = Pattern.compile(regex);
                final Matcher matcher = pattern.matcher(pem.trim());
                if (matcher.matches()) {
                    derBytes = Base64.decode(matcher.group(1), Base64.DEFAULT);
                } else {
                    // Non-matching text becomes an empty array instead of being dropped, so the
                    // three positions passed to the TA keep the input order even when some inputs
                    // are unusable.
                    derBytes = new byte[0];
                }
            } else {
                derBytes = new byte[0];
            }
            derPemBytes.add(derBytes);
        }
        final pkiTAInterface pkiTA = pkiTAInterface.getInstance(pkiEnvironment.context);
        // The TA receives the three DER arrays in input order and the caller's required value
        // unchanged, and returns a native status that is mapped below.
        final int response = pkiTA.addCertWithAlias(derPemBytes, required);
        final int responseIll;
        // Only native status 30000 produces 42008; every other status, positive or negative,
        // produces 42009, and in that case the raw status is appended to the diagnostics entry.
        if (response == 30000) {
            final Context bootstrapContext = pkiEnvironment.context;
            // DiagnosticsLogger.instance is a static created on first use; this null check before
            // each write recurs throughout the class so that logging never depends on which method
            // ran first.
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(bootstrapContext);
            }
            responseIll = 42008;
            DiagnosticsLogger.instance.writeLogAsync(logTag + "", true);

        } else {
            final Context bootstrapContext = pkiEnvironment.context;
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(bootstrapContext);
            }
            DiagnosticsLogger.instance.writeLogAsync(logTag + response, true);
            responseIll = 42009;
        }
        // The SmartTokenLogger entry records the mapped API code, whereas the diagnostics entry
        // above records the raw native status when the call failed.
        SmartTokenLogger.logInfo(decodeString(""), decodeString(""), logTag + responseIll, true);
        return responseIll;
    }

    @Override
    public int changeTokenPIN(final String currentPin, final String newPin, final String tokenSerialNum) {
        int result = 41011;
        // The serial must be exactly ten characters; null is tested first so a null serial returns
        // 41011 instead of throwing.
        if (tokenSerialNum == null || tokenSerialNum.isEmpty() || tokenSerialNum.length() != 10) {
            return 41011;
        }
        else if (session != null) {
            // currentPin and newPin are read without null checks, so a null PIN throws
            // NullPointerException at this point.
            final int pinLength = currentPin.length();
            final int newPinLength = newPin.length();
            // Both PINs must be six characters long, differ from each other and match the decoded
            // pattern. When any check fails, result keeps its initial 41011 and only the two
            // lengths are logged, never the PIN text.
            if (pinLength == 6 && newPinLength == 6 && !currentPin.equals(newPin) &&
                    currentPin.matches(decodeString("")) &&
                    newPin.matches(decodeString(""))) {
                // A zero handle means the loader supplied none; a non-zero handle is returned
                // through releaseVmHandle further down, after the native result has been mapped.
                final long pkiVMHandle = AdditionalDataStore.vmLoader.getVmHandle();
                if (pkiVMHandle != 0) {

                    // The session's record for this serial selects the OTP or the PKI trusted app;
                    // any other type sets 40901 without calling either, though the handle is still
                    // released below.
                    final VTapInterface.TokenType tokenType =
                            session.getTokenType(tokenSerialNum);
                    if (tokenType == VTapInterface.TokenType.OTP) {
                        // Called before the static taAvailable and otpTA fields are read; its
                        // return value is not used.
                        OtpModule.getInstance(session.context);
                        if (OtpModule.taAvailable) {
                            result = OtpModule.otpTA.changePin(pkiVMHandle, currentPin, newPin);
                        } else {
                            // With the OTP trusted app unavailable the result is forced to 0,
                            // which none of the mappings below change, so the caller receives 0.
                            OtpModule.logDefaultInt(0);
                            result = 0;
                        }
                        if (DiagnosticsLogger.instance == null) {
                            DiagnosticsLogger.instance = new DiagnosticsLogger(session.context);
                        }
                        DiagnosticsLogger.instance.writeLogAsync(decodeString("") + result, true);
                        SmartTokenLogger.logInfo(decodeString(""), decodeString(""),
                                decodeString("") + result, true);
                    } else if (tokenType == VTapInterface.TokenType.PKI) {
                        TrustedAppManager.getInstance(session.context);
                        if (TrustedAppManager.taAvailable) {
                            result = TrustedAppManager.pkiTA.pkiChangeTokenPin(pkiVMHandle,
                                    currentPin, newPin);
                        } else {
                            TrustedAppManager.logDefaultInt(0);
                            result = 0;
                        }
                        if (DiagnosticsLogger.instance == null) {
                            DiagnosticsLogger.instance = new DiagnosticsLogger(session.context);
                        }
                        DiagnosticsLogger.instance.writeLogAsync(decodeString("") + result, true);
                        SmartTokenLogger.logInfo(decodeString(""), decodeString(""),
                                decodeString("") + result, true);
                    } else {
                        result = 40901;
                    }
                    // Map the token module's result codes to the API's result codes
                    if (result == -30402) {
                        // Mapping example: native -30402 and -30301 both become 40901, -30401
                        // becomes 40902, -30303 becomes 40802 and 30000 becomes 40900; any other
                        // value, including the 0 from an unavailable TA, is returned unchanged.
                        result = 40901;
                    } else if (result == -30401) {
                        result = 40902;
                    } else if (result == -30303) {
                        result = 40802;
                    } else if (result == -30301) {
                        result = 40901;
                    } else if (result == 30000) {
                        result = 40900;
                    }

                    // Released only on the non-zero handle path and only after the mapping, so
                    // each successful getVmHandle in this method is paired with one release.
                    AdditionalDataStore.vmLoader.releaseVmHandle();
                    if (DiagnosticsLogger.instance == null) {
                        DiagnosticsLogger.instance = new DiagnosticsLogger(session.context);
                    }
                    DiagnosticsLogger.instance.writeLogAsync(decodeString("") + result, true);

                } else {
                    // Zero-handle path: nothing is released because nothing was acquired; the
                    // handle value is logged and the caller gets 40901.
                    if (DiagnosticsLogger.instance == null) {
                        DiagnosticsLogger.instance = new DiagnosticsLogger(session.context);
                    }
                    DiagnosticsLogger.instance.writeLogAsync(decodeString("") + pkiVMHandle,
                            true);
                    SmartTokenLogger.logError(decodeString(""), decodeString(""),
                            decodeString("") + pkiVMHandle, true);
                    result = 40901;
                }
            } else {
                if (DiagnosticsLogger.instance == null) {
                    DiagnosticsLogger.instance = new DiagnosticsLogger(session.context);
                }
                DiagnosticsLogger.instance.writeLogAsync(decodeString("")
                        + pinLength + decodeString("") + newPinLength, true);
                SmartTokenLogger.logError(decodeString(""), decodeString(""),
                        decodeString("") + pinLength + decodeString("") + newPinLength, true);
            }
            SmartTokenLogger.logInfo(decodeString(""), decodeString(""),
                    decodeString("") + result, false);
            return result;

        }
        return 40901;
    }

    /**
     * Removes the local key pairs of one PKI token for each function slot whose state is set and
     * reports the removals to the server through PkiRequest. Returns 41013 when isTokenUsable
     * rejects the alias; otherwise the result of the last PkiRequest made, or 41017 when slot 0
     * was not flagged and slot 1 not locked.
     */
    private int removePkiToken(final String tokenKeyAlias) {
        if (isTokenUsable(tokenKeyAlias)) {
            final TaKeyManager stateStore = new TaKeyManager(context);
            // Both stored values are read once, before any key pair is removed, and are then
            // reused for both PkiRequest calls below.
            final String firstValue = stateStore.store.getValue(tokenKeyAlias + decodeString(""));
            final String secondValue = stateStore.store.getValue(tokenKeyAlias + decodeString(""));
            int result;
            // Slot 0 is tracked by isFlagSet, the same check isPKIFunctionRegistered uses for
            // function 0.
            if (stateStore.isFlagSet(tokenKeyAlias)) {
                // The last argument is false here, whereas removePKIFunction passes true to
                // removeKeyPair.
                stateStore.removeKeyPair(0, tokenKeyAlias, false);
                result = new PkiRequest(context).executeWithData(firstValue, secondValue, null, tokenKeyAlias);
                reportStatus(decodeString("") + result);
            } else {
                result = 41017;
            }
            // Slot 2 is removed locally with no PkiRequest, so it never affects the returned code.
            if (stateStore.isEnabled(tokenKeyAlias)) {
                stateStore.removeKeyPair(2, tokenKeyAlias, false);
            }
            // When slot 1 is locked its PkiRequest result overrides the slot 0 result, so the
            // returned code comes from the last request made, or 41017 if none was.
            if (stateStore.isLocked(tokenKeyAlias)) {
                stateStore.removeKeyPair(1, tokenKeyAlias, false);
                result = new PkiRequest(context).execute(firstValue, secondValue, tokenKeyAlias);
                reportStatus(decodeString("") + result);
            }
            // Both per-token preference entries are set to null; a VGException on either is only
            // logged, does not stop the other write and does not change the result.
            final VTapPreferences secureStore = new VTapPreferences(context);
            final String firstKey = tokenKeyAlias + decodeString("");
            try {
                secureStore.preferences.put(firstKey, null);
            } catch (VGException e) {
                secureStore.logError(decodeString(""), e);
            }
            final String secondKey = tokenKeyAlias + decodeString("");
            try {
                secureStore.preferences.put(secondKey, null);
            } catch (VGException e) {
                secureStore.logError(decodeString(""), e);
            }
            return result;
        }
        // isTokenUsable has already reported its own reason, so this adds one more status line
        // before 41013 is returned.
        reportStatus(decodeString(""));
        return 41013;
    }

    /**
     * Writes the message behind a fixed prefix to the diagnostics log and to SmartTokenLogger at
     * error level; it reads this.context, so getInstance must have bound a context first.
     */
    private void reportStatus(final String msg) {
        // The builder is filled once and its same text feeds both logs.
        final StringBuilder sb = new StringBuilder(decodeString(""));
        final Context context = this.context;
        if (DiagnosticsLogger.instance == null) {
            DiagnosticsLogger.instance = new DiagnosticsLogger(context);
        }
        DiagnosticsLogger.instance.writeLogAsync(sb.append(msg).toString(), true);
        SmartTokenLogger.logError(decodeString(""), decodeString(""), sb.toString(), true);
    }

    /**
     * Accepts an alias only when provisioning is done, the alias differs (ignoring case) from a
     * fixed string, and the session reports it as a PKI token; each rejection is reported through
     * reportStatus before false is returned.
     */
    private boolean isTokenUsable(final String tokenKeyAlias) {
        if (!isProvisioningDone()) {
            this.reportStatus(decodeString(""));
            return false;
        }
        // The alias is dereferenced here, so a null alias throws NullPointerException;
        // isProvisioningDone above returned true, so a session is bound at this point.
        if (tokenKeyAlias.equalsIgnoreCase(decodeString(""))) {
            this.reportStatus(new StringBuilder(decodeString("")).append(tokenKeyAlias).toString());
            return false;

        }
        // Because isProvisioningDone succeeded, a session exists and the type comes from its
        // records rather than the UNKNOWN_TOKEN default.
        final TokenType tokenType = this.getTokenType(tokenKeyAlias);
        if (tokenType == TokenType.PKI) {
            return true;
        } else {
            final StringBuilder d = new StringBuilder(decodeString(""));
            d.append(tokenType.getValue());
            this.reportStatus(d.toString());
            return false;
        }
    }

    /**
     * Writes the message behind a fixed prefix to the diagnostics log and to SmartTokenLogger at
     * info level, using the instance context.
     */
    private void reportInfo(final String msg) {
        final Context context = this.context;
        if (DiagnosticsLogger.instance == null) {
            DiagnosticsLogger.instance = new DiagnosticsLogger(context);
        }
        DiagnosticsLogger.instance.writeLogAsync(decodeString("") + msg, true);
        SmartTokenLogger.logInfo(decodeString(""), decodeString(""),
                decodeString("") + msg, true);
    }

    @Override
    @Deprecated
    public int checkDeviceCompatibility() {
        int deviceStatus;
        // A local variable with the same name as the field is created and the field is pointed at
        // the same object, so both names below refer to one DeviceManager.
        DeviceManager checker = new DeviceManager(context);
        this.checker = checker;
        if (DiagnosticsLogger.instance == null) DiagnosticsLogger.instance = new DiagnosticsLogger(checker.context); DiagnosticsLogger.instance.writeLogAsync(decodeString(""), true);
        // the timestamp is taken but not used
        System.currentTimeMillis();
        // The stored check status decides whether the server list is fetched: only 0 and 40301 go
        // on to the lookup, while every other status is logged and returned unchanged.
        deviceStatus = this.checker.getDeviceCheckStatus();
        if (DiagnosticsLogger.instance == null) DiagnosticsLogger.instance = new DiagnosticsLogger(checker.context); DiagnosticsLogger.instance.writeLogAsync(decodeString("") + deviceStatus, true);
        if (deviceStatus == 0 || deviceStatus == 40301) {
            // Build.MODEL is stored on the checker and is the value looked up in the blacklist and
            // whitelist parsed from the server.
            checker.model = Build.MODEL;
            if (DiagnosticsLogger.instance == null) DiagnosticsLogger.instance = new DiagnosticsLogger(checker.context); DiagnosticsLogger.instance.writeLogAsync(decodeString("") + checker.model, true);
            AppUtils client = new AppUtils(checker.context);
            boolean isSuccess;
            // fetchResult supplies the raw server response; a null or empty response skips
            // parsing, sets isSuccess to false and leads to 40303.
            String response = client.fetchResult();

            // A response equal, ignoring case, to the first fixed string returns 41132 at once,
            // which skips the preference write and the closing log entries.
            if (response != null && response.equalsIgnoreCase(decodeString(""))) {
                return 41132;
            }

            // Two further fixed responses return 41012 and 40303 straight away; any other
            // non-empty text is handed to parseJsonDeviceList, whose boolean decides whether the
            // lists are consulted.
            if (response != null && !response.isEmpty()) {
                if (decodeString("").equalsIgnoreCase(response)) {
                    return 41012;
                }
                if (decodeString("").equalsIgnoreCase(response)) {
                    return 40303;
                }
                isSuccess = checker.parseJsonDeviceList(response);
                if (DiagnosticsLogger.instance == null) DiagnosticsLogger.instance = new DiagnosticsLogger(checker.context); DiagnosticsLogger.instance.writeLogAsync(decodeString("") + isSuccess, true);
                SmartTokenLogger.logInfo(decodeString(""),
                        decodeString(""), decodeString("") + isSuccess,
                        true);
            } else {
                isSuccess = false;
            }
            // The blacklist is checked before the whitelist, so a model listed in both gets 40301;
            // a model in neither gets 40302. Each of the three branches also calls sendDeviceInfo
            // with 0.
            if (isSuccess) {
                if (checker.blacklist.contains(checker.model)) {
                    checker.sendDeviceInfo(decodeString(""), 0);
                    deviceStatus = 40301;
                } else if (checker.whitelist.contains(checker.model)) {
                    checker.sendDeviceInfo(decodeString(""), 0);
                    deviceStatus = 40300;
                } else {
                    checker.sendDeviceInfo(decodeString(""), 0);
                    deviceStatus = 40302;
                }
            } else
                deviceStatus = 40303;
            // 40303 is not stored, so a failed fetch or parse leaves whatever status was stored
            // before; 40300, 40301 and 40302 are written to preferences as decimal strings.
            if (deviceStatus != 40303) {
                //Store to VTapPref
                VTapPreferences vtapPref = new VTapPreferences(checker.context);
                String key = decodeString("");
                String value = String.valueOf(deviceStatus);
                try {
                    // A VGException from the preference store is only logged; the computed status
                    // is still returned.
                    vtapPref.preferences.put(key, value);
                } catch (VGException e) {
                    vtapPref.logError(decodeString(""), e);
                }
            }
        }// else no need check
        new StringBuilder(decodeString(""));
        System.currentTimeMillis();
        decodeString("");
        if (DiagnosticsLogger.instance == null) DiagnosticsLogger.instance = new DiagnosticsLogger(checker.context); DiagnosticsLogger.instance.writeLogAsync(decodeString("") + deviceStatus, true);
        SmartTokenLogger.logInfo(decodeString(""), decodeString(""),
                decodeString("") + deviceStatus, true);
        return deviceStatus;
    }

    @Override
    public int checkTokenPIN(String pin, boolean pinCounterIncreased, String appId) {
        // appId is the ten-character token serial handed to getTokenType below; it is checked
        // before the session, so a bad serial gives 41011 even when no session is bound.
        if ((appId == null) || (appId.isEmpty()) || (appId.length() != 10)) {
            return 41011;
        }

        if (session == null) {
            return 40801;
        }

        int result = 41011;
        // pin is read without a null check. A PIN that is not six characters or fails the decoded
        // pattern leaves result at 41011 and only its length is logged.
        if (pin.length() == 6 && pin.matches(decodeString(""))) {
            long vmHandle = AdditionalDataStore.vmLoader.getVmHandle();
            if (vmHandle != 0L) {
                TokenType tokenType = session.getTokenType(appId);

                // Dispatch follows the same OTP and PKI split as changeTokenPIN;
                // pinCounterIncreased is passed to the trusted app unchanged.
                if (tokenType == TokenType.OTP) {
                    OtpModule.getInstance(session.context);

                    if (OtpModule.taAvailable) {
                        result = OtpModule.otpTA.checkPin(vmHandle, pin, pinCounterIncreased);
                    } else {
                        OtpModule.logDefaultInt(0);
                        result = 0;
                    }

                    if (DiagnosticsLogger.instance == null) DiagnosticsLogger.instance = new DiagnosticsLogger(session.context); DiagnosticsLogger.instance.writeLogAsync(decodeString("") + result, true);
                    SmartTokenLogger.logInfo(decodeString(""), decodeString(""), decodeString("") + result, true);
                } else if (tokenType == TokenType.PKI) {
                    TrustedAppManager.getInstance(session.context);

                    if (TrustedAppManager.taAvailable) {
                        result = TrustedAppManager.pkiTA.pkiCheckTokenPin(vmHandle, pin, pinCounterIncreased);
                    } else {
                        TrustedAppManager.logDefaultInt(0);
                        result = 0;
                    }

                    if (DiagnosticsLogger.instance == null) DiagnosticsLogger.instance = new DiagnosticsLogger(session.context); DiagnosticsLogger.instance.writeLogAsync(decodeString("") + result, true);
                    SmartTokenLogger.logInfo(decodeString(""), decodeString(""), decodeString("") + result, true);
                } else {
                    // unknown token type or unsupported
                    result = 40801;
                }

                // Mapping example: -30401 and -30402 give 40801, -30303 gives 40802, -30301 gives
                // 40801 and 30000 gives 40800; other values, such as 0 from an unavailable TA, are
                // returned as they are.
                if (result == -30402 || result == -30401) {
                    result = 40801;
                } else if (result == -30303) {
                    result = 40802;
                } else if (result == -30301) {
                    result = 40801;
                } else if (result == 30000) {
                    result = 40800;
                }

                if (DiagnosticsLogger.instance == null) DiagnosticsLogger.instance = new DiagnosticsLogger(session.context); DiagnosticsLogger.instance.writeLogAsync(decodeString("") + result, true);

                // Released after mapping and logging, pairing the getVmHandle call above on the
                // non-zero path only.
                AdditionalDataStore.vmLoader.releaseVmHandle();
            } else {
                if (DiagnosticsLogger.instance == null) DiagnosticsLogger.instance = new DiagnosticsLogger(session.context); DiagnosticsLogger.instance.writeLogAsync(decodeString("") + vmHandle, true);

                SmartTokenLogger.logError(decodeString(""), decodeString(""), decodeString("") + vmHandle, true);
                // No handle was obtained, so neither trusted app is called and the caller receives
                // 40801.
                result = 40801;
            }
        } else {
            // only the length of a rejected PIN is logged, never the PIN itself
            if (DiagnosticsLogger.instance == null) DiagnosticsLogger.instance = new DiagnosticsLogger(session.context); DiagnosticsLogger.instance.writeLogAsync(decodeString("") + pin.length(), true);

            SmartTokenLogger.logError(decodeString(""), decodeString(""), decodeString("") + pin.length(), true);
        }

        SmartTokenLogger.logInfo(decodeString(""), decodeString(""), decodeString("") + result, false);
        return result;
    }

    @Override
    public boolean clearVOSTrustedStorage() {
        // Clears through the static AdditionalDataStore.clear only when a session is bound; with
        // none, it returns false and clears nothing.
        boolean result = false;
        if (session != null) {
            result = AdditionalDataStore.clear();
        }
        return result;
    }

    @Override
    public int createTokenPIN(String pin, String tokenSerial) {

        // Stays 41011 when the PIN fails validation, because that branch only logs the PIN length.
        int intReturnValue = 41011;
        if (tokenSerial == null || tokenSerial.isEmpty() || tokenSerial.length() != 10) {
            return 41011;
        }

        // Checked after the serial, so an invalid serial gives 41011 and a valid serial without a
        // session gives 40701.
        if (session == null) {
            return 40701;
        }

        if (pin.length() != 6 || !pin.matches(decodeString(""))) {
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(session.context);
            }
            DiagnosticsLogger.instance.writeLogAsync(decodeString("") + pin.length(), true);
            /** Vtap logging  - FOR EVENT **/
            SmartTokenLogger.logError(decodeString(""), decodeString(""), decodeString("") + pin.length(), true);
        } else {
            long vmHandle = AdditionalDataStore.vmLoader.getVmHandle();
            if (vmHandle != 0) {
                TokenType tokenType = session.getTokenType(tokenSerial);
                // Set to 0 before dispatch, so an unavailable OTP or PKI trusted app leaves 0,
                // which the switch below passes through to the caller.
                intReturnValue = 0;
                if (tokenType == TokenType.OTP) {
                    OtpModule.getInstance(session.context);
                    if (OtpModule.taAvailable) {
                        intReturnValue = OtpModule.otpTA.storeUserPin(vmHandle, pin);
                    } else {
                        OtpModule.logDefaultInt(0);
                    }
                    if (DiagnosticsLogger.instance == null) {
                        DiagnosticsLogger.instance = new DiagnosticsLogger(session.context);
                    }
                    DiagnosticsLogger.instance.writeLogAsync(decodeString("") + intReturnValue, true);
                    /** Vtap logging  - FOR EVENT **/
                    SmartTokenLogger.logInfo(decodeString(""), decodeString(""), decodeString("") + intReturnValue, true);
                } else if (tokenType == TokenType.PKI) {
                    TrustedAppManager.getInstance(session.context);
                    if (TrustedAppManager.taAvailable) {
                        intReturnValue = TrustedAppManager.pkiTA.pkiStoreTokenPin(vmHandle, pin);
                    } else {
                        TrustedAppManager.logDefaultInt(0);
                    }
                    if (DiagnosticsLogger.instance == null) {
                        DiagnosticsLogger.instance = new DiagnosticsLogger(session.context);
                    }
                    DiagnosticsLogger.instance.writeLogAsync(decodeString("") + intReturnValue, true);
                    /** Vtap logging  - FOR EVENT **/
                    SmartTokenLogger.logInfo(decodeString(""), decodeString(""), decodeString("") + intReturnValue, true);
                } else {
                    intReturnValue = 40701;
                }

                // Mapping example: native -30403 becomes 40702, -30402 and -30301 become 40701,
                // -30303 becomes 40802 and 30000 becomes 40700; any other value is returned
                // unchanged.
                switch (intReturnValue) {
                    case -30403:
                        intReturnValue = 40702;
                        break;
                    case -30402:
                        intReturnValue = 40701;
                        break;
                    case -30301:
                        intReturnValue = 40701;
                        break;
                    case -30303:
                        intReturnValue = 40802;
                        break;
                    case 30000:
                        intReturnValue = 40700;
                        break;
                    default:
                        break;
                }

                // Released after the mapping; the zero-handle branch below acquired nothing, so it
                // only logs and sets 40701.
                AdditionalDataStore.vmLoader.releaseVmHandle();
                if (DiagnosticsLogger.instance == null) {
                    DiagnosticsLogger.instance = new DiagnosticsLogger(session.context);
                }
                DiagnosticsLogger.instance.writeLogAsync(decodeString("") + intReturnValue, true);
            } else {
                if (DiagnosticsLogger.instance == null) {
                    DiagnosticsLogger.instance = new DiagnosticsLogger(session.context);
                }
                DiagnosticsLogger.instance.writeLogAsync(decodeString("") + vmHandle, true);
                /** Vtap logging  - FOR EVENT **/
                SmartTokenLogger.logError(decodeString(""), decodeString(""), decodeString("") + vmHandle, true);
                intReturnValue = 40701;
            }
        }
        /** Vtap logging  - FOR EVENT **/
        SmartTokenLogger.logInfo(decodeString(""), decodeString(""), decodeString("") + intReturnValue, true);
        return intReturnValue;
    }

    @Override
    public int deleteCertWithAlias(int alias) {
        int errorCode = 0;

        pkiEnvironment = new ServiceBootstrap(context);
        String statusPrefix = decodeString("");

        int delCertWithAliasResp = 0;
        // The alias goes straight to the trusted app with no range or existence check in this
        // method.
        delCertWithAliasResp = pkiTAInterface.getInstance(pkiEnvironment.context).deleteCertWithAlias(alias);

        // Native 30000 maps to 42012; every other status maps to 42013, with the raw status
        // appended to the diagnostics entry.
        if (delCertWithAliasResp == 30000) {
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(pkiEnvironment.context);
            }
            errorCode = 42012;
            DiagnosticsLogger.instance.writeLogAsync(statusPrefix + "", true);
        } else {
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(pkiEnvironment.context);
            }
            DiagnosticsLogger.instance.writeLogAsync(statusPrefix + delCertWithAliasResp, true);
            errorCode = 42013;
        }
        /** Vtap logging  - FOR EVENT **/
        SmartTokenLogger.logInfo(decodeString(""), decodeString(""), statusPrefix + errorCode, true);
        return errorCode;
    }

    @Override
    public int deleteEccKeyWithAlias(int label) {
        int errorCode = 0;

        pkiEnvironment = new ServiceBootstrap(context);
        String statusPrefix = decodeString("");
        int delKeyResp = 0;
        // The label goes straight to the trusted app unchanged.
        delKeyResp = pkiTAInterface.getInstance(pkiEnvironment.context).deleteEccKeyWithAlias(label);

        // Native 30000 maps to 42002; every other status maps to 42003 and has its raw value
        // logged.
        if (delKeyResp == 30000) {
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(pkiEnvironment.context);
            }
            errorCode = 42002;
            DiagnosticsLogger.instance.writeLogAsync(statusPrefix + "", true);
        } else { // there is error
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(pkiEnvironment.context);
            }
            DiagnosticsLogger.instance.writeLogAsync(statusPrefix + delKeyResp, true);
            errorCode = 42003;
        }
        /** Vtap logging  - FOR EVENT **/
        SmartTokenLogger.logInfo(decodeString(""), decodeString(""), statusPrefix + errorCode, true);
        return errorCode;
    }

    @Override
    public int disableAdditionalData(AdditionDataType additionDataType) {

        // Returned unchanged when no session is bound, without touching preferences.
        int intReturnValue = 41018;

        if (session != null) {
            // Removes the preference key that AdditionalDataStore maps this data type to; a
            // VGException from remove is logged and 41019 is still returned.
            String accessKey = AdditionalDataStore.getPreferenceKey(additionDataType);
            VTapPreferences vTapPreferences = new VTapPreferences(session.context);
            try {
                vTapPreferences.preferences.remove(accessKey);
            } catch (VGException e) {
                vTapPreferences.logError(decodeString(""), e);
            }
            intReturnValue = 41019;
        }
        return intReturnValue;
    }

    @Override
    public ArrayList<Object> eccSha1SignWithAlias(byte[] data, int alias) {
        // The returned list always has two elements: the signature bytes exactly as the TA
        // returned them at index 0, then the API code as an Integer at index 1.
        ArrayList<Object> readResp = new ArrayList<>();

        pkiEnvironment = new ServiceBootstrap(context);
        String statusPrefix = decodeString("");
        // out parameter filled with the native status code
        int[] returnErrorCode = new int[1];
        // The signature is the return value and the native status arrives through the one-element
        // array, which keeps its initial 0 if the TA never writes it.
        byte[] signResp = pkiTAInterface.getInstance(pkiEnvironment.context).eccSha1SignWithAlias(data, alias, returnErrorCode);
        readResp.add(signResp);

        // Only status 30000 adds 42004; any other status adds 42005, and the signature element is
        // present in both cases.
        if (returnErrorCode[0] == 30000) {
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(pkiEnvironment.context);
            }
            DiagnosticsLogger.instance.writeLogAsync(statusPrefix + "", true);
            readResp.add(Integer.valueOf(42004));
        } else { // there is error
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(pkiEnvironment.context);
            }
            DiagnosticsLogger.instance.writeLogAsync(statusPrefix + returnErrorCode[0], true);
            readResp.add(Integer.valueOf(42005));
        }
        /** Vtap logging  - FOR EVENT **/
        SmartTokenLogger.logInfo(decodeString(""), decodeString(""), statusPrefix + returnErrorCode[0], true);
        return readResp;
    }

    @Override
    public int eccSha1VerifyWithAlias(byte[] data, byte[] signature, int alias) {
        int errorCode = 0;

        pkiEnvironment = new ServiceBootstrap(context);
        String statusPrefix = decodeString("");
        // Data, signature and alias pass to the trusted app unchanged, with no null or length
        // checks here.
        int returnErrorCode = pkiTAInterface.getInstance(pkiEnvironment.context).eccSha1VerifyWithAlias(data, signature, alias);

        // Native 30000 maps to 42006; any other status maps to 42007 and is logged in raw form.
        if (returnErrorCode == 30000) {
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(pkiEnvironment.context);
            }
            errorCode = 42006;
            DiagnosticsLogger.instance.writeLogAsync(statusPrefix + "", true);
        } else { // there is error
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(pkiEnvironment.context);
            }
            DiagnosticsLogger.instance.writeLogAsync(statusPrefix + returnErrorCode, true);
            errorCode = 42007;
        }
        /** Vtap logging  - FOR EVENT **/
        SmartTokenLogger.logInfo(decodeString(""), decodeString(""), statusPrefix + errorCode, true);
        return errorCode;
    }

    @Override
    public ArrayList<Object> eccSha256SignWithAlias(byte[] data, int alias) {
        // Same two-element layout as eccSha1SignWithAlias: signature bytes first, API code second.
        ArrayList<Object> readResp = new ArrayList<>();

        pkiEnvironment = new ServiceBootstrap(context);
        String statusPrefix = decodeString("");
        // out parameter filled with the native status code
        int[] returnErrorCode = new int[1];
        // The status arrives through the one-element array; its value, not the signature content,
        // decides the code added below.
        byte[] signResp = pkiTAInterface.getInstance(pkiEnvironment.context).eccSha256SignWithAlias(data, alias, returnErrorCode);
        readResp.add(signResp);

        // Only status 30000 adds 42004; every other status adds 42005.
        if (returnErrorCode[0] == 30000) {
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(pkiEnvironment.context);
            }
            DiagnosticsLogger.instance.writeLogAsync(statusPrefix + "", true);
            readResp.add(Integer.valueOf(42004));
        } else { // there is error
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(pkiEnvironment.context);
            }
            DiagnosticsLogger.instance.writeLogAsync(statusPrefix + returnErrorCode[0], true);
            readResp.add(Integer.valueOf(42005));
        }
        /** Vtap logging  - FOR EVENT **/
        SmartTokenLogger.logInfo(decodeString(""), decodeString(""), statusPrefix + returnErrorCode[0], true);
        return readResp;
    }

    @Override
    public int eccSha256VerifyWithAlias(byte[] data, byte[] signature, int alias) {
        int errorCode = 0;

        pkiEnvironment = new ServiceBootstrap(context);
        String statusPrefix = decodeString("");
        // Arguments pass unchanged to the SHA-256 verification in the trusted app.
        int returnErrorCode = pkiTAInterface.getInstance(pkiEnvironment.context).eccSha256VerifyWithAlias(data, signature, alias);

        // Native 30000 maps to 42006; any other status maps to 42007.
        if (returnErrorCode == 30000) {
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(pkiEnvironment.context);
            }
            errorCode = 42006;
            DiagnosticsLogger.instance.writeLogAsync(statusPrefix + "", true);
        } else { // there is error
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(pkiEnvironment.context);
            }
            DiagnosticsLogger.instance.writeLogAsync(statusPrefix + returnErrorCode, true);
            errorCode = 42007;
        }
        /** Vtap logging  - FOR EVENT **/
        SmartTokenLogger.logInfo(decodeString(""), decodeString(""), statusPrefix + errorCode, true);
        return errorCode;
    }

    @Override
    public ArrayList<Object> eccSignWithAlias(byte[] data, int alias) {
        // Same two-element layout as the SHA variants: signature bytes first, API code second.
        ArrayList<Object> readResp = new ArrayList<>();

        pkiEnvironment = new ServiceBootstrap(context);
        String statusPrefix = decodeString("");
        // out parameter filled with the native status code
        int[] returnErrorCode = new int[1];
        byte[] signResp = pkiTAInterface.getInstance(pkiEnvironment.context).eccSignWithAlias(data, alias, returnErrorCode);
        readResp.add(signResp);

        // Only status 30000 adds 42004; any other status adds 42005 after logging the raw status.
        if (returnErrorCode[0] == 30000) {
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(pkiEnvironment.context);
            }
            DiagnosticsLogger.instance.writeLogAsync(statusPrefix + "", true);
            readResp.add(Integer.valueOf(42004));
        } else { // there is error
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(pkiEnvironment.context);
            }
            DiagnosticsLogger.instance.writeLogAsync(statusPrefix + returnErrorCode[0], true);
            readResp.add(Integer.valueOf(42005));
        }
        /** Vtap logging  - FOR EVENT **/
        SmartTokenLogger.logInfo(decodeString(""), decodeString(""), statusPrefix + returnErrorCode[0], true);
        return readResp;
    }

    @Override
    public int eccVerifyWithAlias(byte[] data, byte[] signature, int alias) {
        int errorCode = 0;

        pkiEnvironment = new ServiceBootstrap(context);
        String statusPrefix = decodeString("");
        // The plain ECC verification takes the same three arguments as the SHA variants.
        int returnErrorCode = pkiTAInterface.getInstance(pkiEnvironment.context).eccVerifyWithAlias(data, signature, alias);

        // Native 30000 maps to 42006; every other status maps to 42007.
        if (returnErrorCode == 30000) {
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(pkiEnvironment.context);
            }
            errorCode = 42006;
            DiagnosticsLogger.instance.writeLogAsync(statusPrefix + "", true);
        } else { // there is error
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(pkiEnvironment.context);
            }
            DiagnosticsLogger.instance.writeLogAsync(statusPrefix + returnErrorCode, true);
            errorCode = 42007;
        }
        /** Vtap logging  - FOR EVENT **/
        SmartTokenLogger.logInfo(decodeString(""), decodeString(""), statusPrefix + errorCode, true);
        return errorCode;
    }

    @Override
    public ArrayList<String> generateCR(String challenge) {

        // The OTP serial comes from the session; without a session a fixed string is used, but
        // isProvisioningDone then fails first.
        String tokenSerial = getTokenSerial();

        // Requires provisioning, a serial different from the fixed string, and an OTP token;
        // otherwise a two-element list of fixed strings is returned without touching the trusted
        // app.
        if (isProvisioningDone() && !tokenSerial.equalsIgnoreCase(decodeString("")) && getTokenType(tokenSerial) == TokenType.OTP) {


            // The challenge must be non-null, non-empty, match the decoded pattern and be at most
            // 40 characters long; any failure returns the fixed two-element list from the else
            // branch.
            if (null != challenge
                    && !challenge.isEmpty()
                    && challenge.length() != 0
                    && challenge.matches(decodeString(""))
                    && challenge.length() <= 40
            ) {

                // A new TrustedAppHelper is built per call; its loader supplies the VM handle and
                // its context the vtapTAInterface.
                session2 = new TrustedAppHelper(context);
                // otpLength (6, 7 or 8 through setOtpLength, 8 by default) is read once and used
                // both as the TA argument and inside the output format.
                final int argOtpLength = otpLength;
                long l = session2.loader.getVmHandle();

                if (l != 0) {

                    int result;
                    int[] status = new int[1];
                    status[0] = 0;
                    // The trusted app takes the numeric challenge as a hex string.
                    String argHexChallenge = new BigInteger(challenge).toString(16);

                    // BigInteger parses the challenge in base 10 and converts it to hex, so "255"
                    // becomes "ff" with length 2; a challenge that is not a decimal integer throws
                    // NumberFormatException here. The status array is an out-parameter for the
                    // trusted app.
                    result = vkey.android.vtap.vtapTAInterface.getInstance(session2.context).
                            generateCR(l, argHexChallenge, argHexChallenge.length(), status, argOtpLength);

                    // The handle is released right after the call and before the result is
                    // examined, so none of the branches below hold it.
                    session2.loader.releaseVmHandle();
                    new StringBuilder(decodeString(""));
                    decodeString("");
                    decodeString("");

                    ArrayList<String> array_response = new ArrayList<String>();

                    // A positive result is the OTP value; the first element of the status array
                    // becomes the second entry of the returned list.
                    if (result > 0) {
                        if (DiagnosticsLogger.instance == null) {
                            DiagnosticsLogger.instance = new DiagnosticsLogger(session2.context);
                        }
                        DiagnosticsLogger.instance.writeLogAsync(decodeString(""), true);
                        SmartTokenLogger.logInfo(decodeString(""), decodeString(""), decodeString(""), true);
                        // The format string is assembled from decoded text with argOtpLength
                        // placed in between, and String.format then applies it to the numeric
                        // result.
                        String otpMessage = decodeString("")
                                + argOtpLength + decodeString("");
                        String message = String.format(otpMessage
                                , result);

                        array_response.add(message);
                        array_response.add(String.valueOf(status[0]));

                        return array_response;

                    } else if (result == -30404) {
                        // -30404, -30406, codes in ErrorCodes.values, -30303, -30302 and every
                        // other non-positive result all end in a two-element list of fixed
                        // strings. Order matters: ErrorCodes.values is checked before -30303 and
                        // -30302, so a code in that set takes the earlier branch.
                        if (DiagnosticsLogger.instance == null) {
                            DiagnosticsLogger.instance = new DiagnosticsLogger(session2.context);
                        }
                        DiagnosticsLogger.instance.writeLogAsync(decodeString("")
                                + result + decodeString("")
                                + decodeString(""), true);
                        SmartTokenLogger.logError(decodeString(""), decodeString(""), decodeString("")
                                + result + decodeString(""), true);
                        array_response.add(decodeString(""));
                        array_response.add(decodeString(""));
                        return array_response;

                    } else if (result == -30406) {
                        if (DiagnosticsLogger.instance == null) {
                            DiagnosticsLogger.instance = new DiagnosticsLogger(session2.context);
                        }
                        DiagnosticsLogger.instance.writeLogAsync(decodeString("")
                                + result + decodeString("")
                                + decodeString(""), true);
                        SmartTokenLogger.logError(decodeString(""), decodeString(""), decodeString("")
                                + result + decodeString(""), true);
                        array_response.add(decodeString(""));
                        array_response.add(decodeString(""));
                        return array_response;

                    } else if (ErrorCodes.values.contains(result)) {
                        if (DiagnosticsLogger.instance == null) {
                            DiagnosticsLogger.instance = new DiagnosticsLogger(session2.context);
                        }
                        DiagnosticsLogger.instance.writeLogAsync(decodeString("")
                                + result + decodeString("")
                                + decodeString(""), true);
                        SmartTokenLogger.logError(decodeString(""), decodeString(""), decodeString("")
                                + result + decodeString(""), true);
                        array_response.add(decodeString(""));
                        array_response.add(decodeString(""));
                        return array_response;

                    } else if (result == -30303) {
                        if (DiagnosticsLogger.instance == null) {
                            DiagnosticsLogger.instance = new DiagnosticsLogger(session2.context);
                        }
                        DiagnosticsLogger.instance.writeLogAsync(decodeString("")
                                + result + decodeString("")
                                + decodeString(""), true);
                        SmartTokenLogger.logError(decodeString(""), decodeString(""), decodeString("")
                                + result + decodeString(""), true);
                        array_response.add(decodeString(""));
                        array_response.add(decodeString(""));
                        return array_response;
                    } else if (result == -30302) {
                        if (DiagnosticsLogger.instance == null) {
                            DiagnosticsLogger.instance = new DiagnosticsLogger(session2.context);
                        }
                        DiagnosticsLogger.instance.writeLogAsync(decodeString("")
                                + result + decodeString("")
                                + decodeString(""), true);
                        SmartTokenLogger.logError(decodeString(""), decodeString(""), decodeString("")
                                + result + decodeString(""), true);
                        array_response.add(decodeString(""));
                        array_response.add(decodeString(""));
                        return array_response;
                    } else {

                        if (DiagnosticsLogger.instance == null) {
                            DiagnosticsLogger.instance = new DiagnosticsLogger(session2.context);
                        }
                        DiagnosticsLogger.instance.writeLogAsync(decodeString("")
                                + result + decodeString("")
                                + decodeString(""), true);
                        SmartTokenLogger.logError(decodeString(""), decodeString(""), decodeString("")
                                + result + decodeString(""), true);
                        array_response.add(decodeString(""));
                        array_response.add(decodeString(""));
                        return array_response;

                    }

                } else {
                    if (DiagnosticsLogger.instance == null) {
                        DiagnosticsLogger.instance = new DiagnosticsLogger(session2.context);
                    }
                    DiagnosticsLogger.instance.writeLogAsync(decodeString("") + l, true);
                    SmartTokenLogger.logError(decodeString(""), decodeString(""), decodeString("") + l, true);

                    // A zero handle returns null rather than a list, unlike the other failure
                    // paths here, so callers must expect null too.
                    return null;
                }
            }
            else {
                ArrayList<String> array_response = new ArrayList<String>();

                array_response.add(decodeString(""));
                array_response.add(decodeString(""));
                return array_response;
            }

        } else {
            ArrayList<String> array_response = new ArrayList<String>();
            array_response.add(decodeString(""));
            array_response.add(decodeString(""));

            return array_response;
        }

    }

  // Validates the parameters for the given PKI function and generates its CSR
  @Override
  @Deprecated
  public int generateCsrAndSend(int certificateType, DistinguishedName subject,
      String authParam, boolean isAuthParamPinNumber) {

    int returnCode = 0;

    String tokenSerial = getPKITokenSerial();

    // Returns 41013 when provisioning is not done, the PKI serial equals the fixed string, the
    // token is not PKI, or the requested function is already registered; the flow only proceeds
    // for a function not yet set up.
    if (!isProvisioningDone() || tokenSerial.equalsIgnoreCase(decodeString("")) ||
        VTapInterface.TokenType.PKI != getTokenType(tokenSerial) || this.isPKIFunctionRegistered(certificateType)){
      return 41013;
    }

    // authParam is dereferenced without a null check, so a null value throws here.
    if(authParam.isEmpty()){
        this.reportStatus(decodeString(""));
        return 41011;// blank PIN_CODE
    }

    if(!authParam.matches(decodeString(""))){
        this.reportStatus(decodeString(""));
        return 41011;
    }

    if(!isValidDistinguishedName(subject)){
      this.reportStatus(decodeString(""));
        return 41011;
    }

    // Either may be null; registerWithEccCsr embeds the first non-empty of user ID, device ID and
    // token serial in the subject.
    String regUserId = getRegisteredUserId();
    String regDeviceId = getRegisteredDeviceId();

    // Functions 0 and 2 need a six-character authParam, function 1 needs authParam equal to a
    // fixed string ignoring case, and any other value gives 41011; the three accepted cases call
    // registerWithEccCsr with identical arguments.
    switch(certificateType){
      case 0: {

        if(authParam.length()!=6){
          this.reportStatus(decodeString(""));
          return 41011;// PIN is not 6 digits
        }

        returnCode = registerWithEccCsr(certificateType, regUserId, regDeviceId, tokenSerial, subject, authParam, isAuthParamPinNumber);
        break;
      }
      case 2: {

        if(authParam.length()!=6){
          this.reportStatus(decodeString(""));
          return 41011;// PIN is not 6 digits
        }

        returnCode = registerWithEccCsr(certificateType, regUserId, regDeviceId, tokenSerial, subject, authParam, isAuthParamPinNumber);
          break;
      }
      case 1: {

        if (!decodeString("").equalsIgnoreCase(authParam))
        {
          this.reportStatus(decodeString(""));
          return 41011;
        }

        returnCode = registerWithEccCsr(certificateType, regUserId, regDeviceId, tokenSerial, subject, authParam, isAuthParamPinNumber);
        break;
      }

      default: {
        this.reportStatus(decodeString("")+41011);
          return 41011;// invalid certificateType
      }
    }
    return returnCode;
  }

  @Override
  public int generateCsrAndSendSync(int certificateType, DistinguishedName subject,
          String authParam, boolean isAuthParamPinNumber) {
    String tokenSerial = getPKITokenSerial();
    // The key manager is consulted for a pending entry before any CSR is generated.
    TaKeyManager tokenRegistry = new TaKeyManager(context);

    // Same gate as generateCsrAndSend: a function that is already registered gives 41013.
    if (!isProvisioningDone()
        || tokenSerial.equalsIgnoreCase(decodeString(""))
        || VTapInterface.TokenType.PKI != getTokenType(tokenSerial)
        || this.isPKIFunctionRegistered(certificateType)){
      return 41013;
    }

    int provisionResult;
    // With no entry for this serial and function in either the key manager or the session,
    // provisionResult is 41113 and the CSR is generated; otherwise provisionPKIToken runs first,
    // and a 41112 from it skips the CSR steps.
    if (!tokenRegistry.matchesEntry(tokenSerial, certificateType) && !session.containsEntry(tokenSerial, certificateType)) {
      provisionResult = 41113;
    } else {
      if (DiagnosticsLogger.instance == null) {
        DiagnosticsLogger.instance = new DiagnosticsLogger(this.context);
      }
      DiagnosticsLogger.instance.writeLogAsync(decodeString("")
            + certificateType, true);
      SmartTokenLogger.logInfo(decodeString(""),
            decodeString(""),
            decodeString("") + certificateType, true);
      provisionResult = this.provisionPKIToken(tokenSerial, certificateType);
    }

    // 41112 from provisioning counts as complete: the CSR branch is skipped and 41100 is returned
    // at the end.
    if (provisionResult != 41112){
      String regUserId = getRegisteredUserId();
      String regDeviceId = getRegisteredDeviceId();

      // Here a null authParam is tested before use and gives 41011, as does an invalid subject.
      if (authParam == null || authParam.isEmpty() || !authParam.matches(decodeString(""))
        || !isValidDistinguishedName(subject)){

        return 41011;
      }

      // Only functions 0 and 2 with a 6 digit PIN, or function 1 with the expected value, are accepted
      if (!((certificateType == 0 && authParam.length() == 6) ||
              (certificateType == 2 && authParam.length() == 6) ||
              (certificateType == 1 && decodeString("").equalsIgnoreCase(authParam)))) {
        return 41011;
      }

      // Stays 41101 when there is no session, no handle, a failing CSR call or an unparsable
      // buffer; only 41100 from sendSignedRequest triggers a second provisioning attempt.
      int sendRequestResult = 41101;

      if (session != null) {
        if (DiagnosticsLogger.instance == null) {
          DiagnosticsLogger.instance = new DiagnosticsLogger(this.context);
        }
        DiagnosticsLogger.instance.writeLogAsync(decodeString("") + certificateType, true);
        SmartTokenLogger.logInfo(decodeString(""),
            decodeString(""),
            decodeString("") + certificateType, true);
        long vmHandle = AdditionalDataStore.vmLoader.getVmHandle();
        // Fixed 2048-byte output buffer whose length is passed to the TA. Arrays.copyOfRange below
        // always returns to-minus-from bytes, zero-padding past the end, and throws if a length
        // field is negative or a start position lies beyond 2048.
        byte[] csrBuffer = new byte[2048];
        if (vmHandle == 0) {
          if (DiagnosticsLogger.instance == null) {
            DiagnosticsLogger.instance = new DiagnosticsLogger(session.context);
          }
          DiagnosticsLogger.instance.writeLogAsync(decodeString("") + vmHandle, true);
          SmartTokenLogger.logError(decodeString(""),
              decodeString(""),
              decodeString("") + vmHandle, true);
        } else {
          // The subject uses the registered user ID when non-empty, else the device ID, else the
          // token serial, through DistinguishedName.toString.
          String dnString;
          if (!ByteUtils.isEmpty(regUserId)){
            dnString = subject.toString(regUserId);
          } else if (!ByteUtils.isEmpty(regDeviceId)){
            dnString = subject.toString(regDeviceId);
          } else {
            dnString = subject.toString(tokenSerial);
          }

          if (DiagnosticsLogger.instance == null) {
            DiagnosticsLogger.instance = new DiagnosticsLogger(session.context);
          }
          DiagnosticsLogger.instance.writeLogAsync(decodeString("") + dnString, true);
          SmartTokenLogger.logInfo(decodeString(""),
              decodeString(""),
              decodeString("") + dnString, true);
          // The trusted app generates the ECC key pair and CSR for this function, receiving
          // authParam and the flag saying whether it is a PIN; the output is written into
          // csrBuffer.
          int csrResult = pkiTAInterface.getInstance(session.context).pkiGenerateEccCsr(vmHandle, certificateType, dnString, dnString.length(), authParam, isAuthParamPinNumber, csrBuffer, csrBuffer.length);
          // Released directly after the TA call, so the parsing and the network request below run
          // without holding the handle.
          AdditionalDataStore.vmLoader.releaseVmHandle();

          if (DiagnosticsLogger.instance == null) {
            DiagnosticsLogger.instance = new DiagnosticsLogger(session.context);
          }
          DiagnosticsLogger.instance.writeLogAsync(decodeString("") + csrResult, true);
          SmartTokenLogger.logInfo(decodeString(""),
              decodeString(""),
              decodeString("") + csrResult, true);
          // The trimmed text is only used for the emptiness test and the log; the parse below
          // reads the raw buffer.
          String csr = new String(ByteUtils.trim(csrBuffer));

          if (DiagnosticsLogger.instance == null) {
            DiagnosticsLogger.instance = new DiagnosticsLogger(session.context);
          }
          DiagnosticsLogger.instance.writeLogAsync(decodeString("") + csr + decodeString("") + csr.length(), true);
          SmartTokenLogger.logInfo(decodeString(""),
              decodeString(""),
              decodeString("") + csr + decodeString("") + csr.length(), true);
          // Parsing runs only for native status 30000 with a non-blank buffer; otherwise
          // sendRequestResult stays 41101.
          if (csrResult == 30000 && !csr.isEmpty()) {
            // Buffer layout: length-prefixed CSR, length-prefixed signature, optional length-prefixed certificate
            int startPos = 0;
            int endPos = 4;
            byte[] lengthBytes = Arrays.copyOfRange(csrBuffer, startPos, endPos);
            if (lengthBytes.length == 4) {
              ByteBuffer buffer = ByteBuffer.wrap(lengthBytes);
              // Worked example: if the first four bytes are 0x10 0x01 0x00 0x00, csrLength is 272
              // read little-endian, the CSR text spans bytes 4 to 275, and the signature length
              // field starts at byte 276.
              int csrLength = buffer.order(ByteOrder.LITTLE_ENDIAN).getInt();

              startPos = endPos;
              endPos = startPos + csrLength;
              byte[] csrBytes = Arrays.copyOfRange(csrBuffer, startPos, endPos);
              String csRequest = new String(csrBytes);

              startPos = endPos;
              endPos = startPos + 4;
              lengthBytes = Arrays.copyOfRange(csrBuffer, startPos, endPos);
              if (lengthBytes.length == 4) {
                buffer = ByteBuffer.wrap(lengthBytes);
                int signatureLength = buffer.order(ByteOrder.LITTLE_ENDIAN).getInt();
                // The signature bytes follow their length field directly, so they start at endPos;
                // Base64.DEFAULT inserts line breaks, and trim only removes whitespace at the
                // ends.
                byte[] signBytes = Arrays.copyOfRange(csrBuffer, endPos, endPos + signatureLength);
                String csrSignature = Base64.encodeToString(signBytes, Base64.DEFAULT).trim();

                // The certificate length field comes right after the signature; a zero or negative
                // length leaves embeddedCert at its fixed default, so the certificate part is
                // optional.
                startPos = endPos + signatureLength;
                endPos = startPos + 4;
                byte[] certLengthBytes = Arrays.copyOfRange(csrBuffer, startPos, endPos);
                String embeddedCert = decodeString("");
                if (certLengthBytes.length == 4) {
                  buffer = ByteBuffer.wrap(certLengthBytes);
                  int certLength = buffer.order(ByteOrder.LITTLE_ENDIAN).getInt();
                  if (certLength > 0){
                    byte[] certBytes = Arrays.copyOfRange(csrBuffer, endPos, endPos + certLength);
                    // A present certificate is sent as trimmed Base64 text placed between two
                    // fixed strings.
                    embeddedCert = decodeString("")+ Base64.encodeToString(certBytes, Base64.DEFAULT).trim() + decodeString("");
                  }
                }

                AppUtils appUtils = new AppUtils(session.context);
                // Sends CSR, signature, optional certificate and the registered IDs to the server;
                // the returned code decides whether provisioning is attempted again.
                sendRequestResult = appUtils.sendSignedRequest(certificateType, regUserId, regDeviceId,
                        csRequest, csrSignature, embeddedCert, tokenSerial);
              }
            }
          }
        }
      }

      // Only 41100 triggers the second provisionPKIToken call, whose result replaces
      // provisionResult and decides the final code.
      if(sendRequestResult == 41100){
        provisionResult = this.provisionPKIToken(tokenSerial, certificateType);
      }
    }

    int result;
    // 41100 is returned only when the last provisioning result was 41112; in every other case,
    // including a successful send whose provisioning did not complete, the result is 41101.
    if (provisionResult != 41112) {
      result = 41101;
    } else {
      result = 41100;
    }
    SmartTokenLogger.logInfo(decodeString(""),
            decodeString(""),
            decodeString("") + result, true);
    return result;
  }

    /**
     * Generate ECC CSR with Alias
     *
     * @param alias
     * @param keyType
     * @return result code, followed by the parsed certificate and CSR parts on success
     */
    @Override
    public ArrayList<Object> generateEccCsrWithAlias(
            String alias, int keyType) {

        pkiEnvironment = new ServiceBootstrap(context);

        String parsedString = decodeString("");
        ArrayList<Object> eccProviderOutput = new ArrayList<>();
        // Fixed 2048-byte output buffer; the TA receives its length along with the alias and key
        // type.
        byte[] eccProviderOutputByte = new byte[2048];

        int result = pkiTAInterface.getInstance(pkiEnvironment.context).generateEccCsrWithAlias(alias, keyType, eccProviderOutputByte, eccProviderOutputByte.length);

        if (DiagnosticsLogger.instance == null) {
            DiagnosticsLogger.instance = new DiagnosticsLogger(pkiEnvironment.context);
        }
        DiagnosticsLogger.instance.writeLogAsync(decodeString("") + result, true);
        SmartTokenLogger.logInfo(decodeString(""), decodeString(""), decodeString("") + result, true);

        // The trimmed text is only used to decide whether the output is empty.
        String eccProviderOutputString = new String(ByteUtils.trim(eccProviderOutputByte));

        String ROOT_CERT = decodeString("");
        String DEV_CERT = decodeString("");
        String CSR = decodeString("");

        // Only native 30000 produces a list starting with 42000; any other status produces a
        // one-element list holding 42001.
        if (result == 30000) {

            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(pkiEnvironment.context);
            }
            DiagnosticsLogger.instance.writeLogAsync(parsedString + "", true);
            SmartTokenLogger.logInfo(decodeString(""), decodeString(""), parsedString + "", true);
            eccProviderOutput.add(Integer.valueOf(42000));
            // On success with an empty buffer the list holds only 42000; otherwise it always ends
            // up with four elements, and any field the parse did not reach keeps its fixed
            // default.
            boolean isEmptyCertificate = eccProviderOutputString.isEmpty();

            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(pkiEnvironment.context);
            }
            DiagnosticsLogger.instance.writeLogAsync(decodeString("") + isEmptyCertificate, true);
            if (!isEmptyCertificate) {

                // Output layout: length-prefixed (little-endian int) header text, certificate and CSR
                byte[] headerLengthBytes = Arrays.copyOfRange(eccProviderOutputByte, 0, 4);
                if (headerLengthBytes.length == 4) {
                    // Worked layout: with headerLength 10, the header text spans bytes 4 to 13,
                    // the certificate length sits at bytes 14 to 17, the certificate starts at
                    // byte 18, and the CSR length follows at 18 plus the certificate length.
                    int headerLength = ByteBuffer.wrap(headerLengthBytes).order(ByteOrder.LITTLE_ENDIAN).getInt();

                    byte[] headerText = Arrays.copyOfRange(eccProviderOutputByte, 4, 4 + headerLength);
                    // The header part is kept as raw text in ROOT_CERT, not Base64-encoded like
                    // the two fields after it.
                    ROOT_CERT = new String(headerText);

                    byte[] trailerLengthbytes = Arrays.copyOfRange(eccProviderOutputByte, 4 + headerLength, 4 + headerLength + 4);
                    if (trailerLengthbytes.length == 4) {
                        int trailerLength = ByteBuffer.wrap(trailerLengthbytes).order(ByteOrder.LITTLE_ENDIAN).getInt();

                        byte[] certBytes = Arrays.copyOfRange(eccProviderOutputByte, 4 + headerLength + 4, 4 + headerLength + 4 + trailerLength);
                        // Flag 0 equals Base64.DEFAULT, so the encoded certificate contains line
                        // breaks except at its trimmed ends.
                        DEV_CERT = Base64.encodeToString(certBytes, 0).trim();

                        byte[] CsrLengthBytes = Arrays.copyOfRange(eccProviderOutputByte, 8 + headerLength + trailerLength, 8 + headerLength + trailerLength + 4);
                        if (CsrLengthBytes.length == 4) {
                            int CsrLength = ByteBuffer.wrap(CsrLengthBytes).order(ByteOrder.LITTLE_ENDIAN).getInt();

                            // A zero or negative CSR length leaves CSR at its fixed default while
                            // the other two fields keep their parsed values.
                            if (CsrLength > 0) {
                                byte[] CsrByte = Arrays.copyOfRange(eccProviderOutputByte, 8 + headerLength + trailerLength + 4, 8 + headerLength + trailerLength + 4 + CsrLength);
                                CSR = decodeString("") + Base64.encodeToString(CsrByte, 0).trim() + decodeString("");
                            }
                        }
                    }
                }

                eccProviderOutput.add(ROOT_CERT);
                eccProviderOutput.add(DEV_CERT);
                eccProviderOutput.add(CSR);
            }
        } else {
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(pkiEnvironment.context);
            }
            DiagnosticsLogger.instance.writeLogAsync(parsedString + result, true);
            SmartTokenLogger.logInfo(decodeString(""), decodeString(""), parsedString + result, true);
            eccProviderOutput.add(Integer.valueOf(42001));
        }
        return eccProviderOutput;
    }

    @Override
    public ArrayList<String> generateTOTP(int param) {
        String serialNo = getTokenSerial();
        ArrayList<String> result = new ArrayList<>();

        // Requires provisioning, an OTP serial different from the fixed string and an OTP token
        // type; otherwise a two-element list of fixed strings is returned and no handle is taken.
        if (!isProvisioningDone() || serialNo.equalsIgnoreCase(decodeString("")) || getTokenType(serialNo) != TokenType.OTP) {
            result.add(decodeString(""));
            result.add(decodeString(""));
            return result;
        }

        session2 = new TrustedAppHelper(context);
        int length = otpLength;

        long vmHandle = session2.loader.getVmHandle();
        if (vmHandle != 0) {
            // One-element out-array filled by the trusted app; its value is returned as the second
            // list entry when generation succeeds.
            int[] otp = {0};
            // param is forwarded unchanged, and length is the otpLength read just above.
            int res = vtapTAInterface.getInstance(session2.context).generateTotp(vmHandle, otp, param, length);

            // Released before the result is inspected, as in generateCR, so no branch below holds
            // the handle.
            session2.loader.releaseVmHandle();
            new StringBuilder(decodeString(""));
            decodeString("");
            decodeString("");

            // A positive res is the OTP; it is rendered with String.format using a format built
            // around the length, and otp[0] is added beside it.
            if (res > 0) {
                final String output = decodeString("");

                if (DiagnosticsLogger.instance == null) {
                    DiagnosticsLogger.instance = new DiagnosticsLogger(session2.context);
                }
                DiagnosticsLogger.instance.writeLogAsync(output, true);
                SmartTokenLogger.logInfo(decodeString(""), decodeString(""), decodeString(""), true);
                // The format pattern carries the OTP length for zero padding
                StringBuilder tempMessage = new StringBuilder(decodeString(""));
                tempMessage.append(length).append(decodeString(""));
                result.add(String.format(tempMessage.toString(), Integer.valueOf(res)));
                result.add(String.valueOf(otp[0]));
                return result;
            } else {
                // Every non-positive res ends in a two-element list of fixed strings;
                // ErrorCodes.values is checked before -30303 and -30302, so membership in that set
                // takes precedence.
                if (res == -30405) {
                    StringBuilder errorMessage = new StringBuilder(decodeString(""));
                    errorMessage.append(res).append(decodeString("")).append(decodeString(""));
                    final String output = errorMessage.toString();

                    if (DiagnosticsLogger.instance == null) {
                        DiagnosticsLogger.instance = new DiagnosticsLogger(session2.context);
                    }
                    DiagnosticsLogger.instance.writeLogAsync(output, true);
                    SmartTokenLogger.logError(decodeString(""), decodeString(""), decodeString("") + res + decodeString(""), true);
                    result.add(decodeString("")); result.add(decodeString("")); return result;
                } else if (res == -30406) {
                    StringBuilder errorMessage = new StringBuilder(decodeString(""));
                    errorMessage.append(res).append(decodeString("")).append(decodeString(""));
                    final String output = errorMessage.toString();

                    if (DiagnosticsLogger.instance == null) {
                        DiagnosticsLogger.instance = new DiagnosticsLogger(session2.context);
                    }
                    DiagnosticsLogger.instance.writeLogAsync(output, true);
                    SmartTokenLogger.logError(decodeString(""), decodeString(""), decodeString("") + res + decodeString(""), true);
                    result.add(decodeString("")); result.add(decodeString("")); return result;
                } else if (ErrorCodes.values.contains(res)) {
                    StringBuilder errorMessage = new StringBuilder(decodeString(""));
                    errorMessage.append(res).append(decodeString("")).append(decodeString(""));
                    final String output = errorMessage.toString();

                    if (DiagnosticsLogger.instance == null) {
                        DiagnosticsLogger.instance = new DiagnosticsLogger(session2.context);
                    }
                    DiagnosticsLogger.instance.writeLogAsync(output, true);
                    SmartTokenLogger.logError(decodeString(""), decodeString(""), decodeString("") + res + decodeString(""), true);
                    result.add(decodeString("")); result.add(decodeString("")); return result;
                } else if (res == -30303) {
                    StringBuilder errorMessage = new StringBuilder(decodeString(""));
                    errorMessage.append(res).append(decodeString("")).append(decodeString(""));
                    final String output = errorMessage.toString();

                    if (DiagnosticsLogger.instance == null) {
                        DiagnosticsLogger.instance = new DiagnosticsLogger(session2.context);
                    }
                    DiagnosticsLogger.instance.writeLogAsync(output, true);
                    SmartTokenLogger.logError(decodeString(""), decodeString(""), decodeString("") + res + decodeString(""), true);
                    result.add(decodeString("")); result.add(decodeString("")); return result;
                } else if (res == -30302) {
                    StringBuilder errorMessage = new StringBuilder(decodeString(""));
                    errorMessage.append(res).append(decodeString("")).append(decodeString(""));
                    final String output = errorMessage.toString();

                    if (DiagnosticsLogger.instance == null) {
                        DiagnosticsLogger.instance = new DiagnosticsLogger(session2.context);
                    }
                    DiagnosticsLogger.instance.writeLogAsync(output, true);
                    SmartTokenLogger.logError(decodeString(""), decodeString(""), decodeString("") + res + decodeString(""), true);
                    result.add(decodeString("")); result.add(decodeString("")); return result;
                } else {
                    final String errorMessage = decodeString("") + res + decodeString("") + decodeString("");
                    final String output = errorMessage;

                    if (DiagnosticsLogger.instance == null) {
                        DiagnosticsLogger.instance = new DiagnosticsLogger(session2.context);
                    }
                    DiagnosticsLogger.instance.writeLogAsync(output, true);
                    SmartTokenLogger.logError(decodeString(""), decodeString(""), decodeString("") + res + decodeString(""), true);
                    result.add(decodeString("")); result.add(decodeString("")); return result;
                }
            }
        } else {
            // Only the zero-handle path reaches the null return below, so callers of generateTOTP
            // must handle null as well as a list.
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(session2.context);
            }
            DiagnosticsLogger.instance.writeLogAsync(decodeString("") + vmHandle, true);
            SmartTokenLogger.logError(decodeString(""), decodeString(""), decodeString("") + vmHandle, true);
        }

        return null;
    }

    /*
     * Implementation of interface method
     */
    @Override
    public ArrayList<String> generateTxS(String PIN, String PAN) {
        String tokenSerial = getTokenSerial();
        // Same OTP gate as generateTOTP: no provisioning, the fixed serial or a non-OTP token
        // gives a list of two fixed strings.
        if (!isProvisioningDone() ||
                tokenSerial.equalsIgnoreCase(decodeString("")) ||
                VTapImpl.this.getTokenType(tokenSerial) != VTapInterface.TokenType.OTP) {
            ArrayList<String> result = new ArrayList<>();
            result.add(decodeString(""));
            result.add(decodeString(""));
            return result;
        }

        // Both inputs must be non-null, non-empty and match their decoded patterns, and their
        // combined length must not exceed 40 characters.
        if (PIN == null || PIN.isEmpty() || PIN.length() == 0 ||
                PAN == null || PAN.isEmpty() || PAN.length() == 0 ||
                !PIN.matches(decodeString("")) ||
                !PAN.matches(decodeString("")) || PIN.length() + PAN.length() > 40) {
            ArrayList<String> result = new ArrayList<>();
            result.add(decodeString(""));
            result.add(decodeString(""));
            return result;
        }

        session2 = new TrustedAppHelper(context);
        // PIN and PAN are joined in that order into one decimal string; PIN 1234 with PAN 5678
        // gives 12345678, which becomes hex bc614e below.
        String curTxParam = PIN + PAN;
        long vmHandle = session2.loader.getVmHandle();
        if (vmHandle == 0) {
            Context helperContext = session2.context;
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(helperContext);
            }
            DiagnosticsLogger.instance.writeLogAsync(decodeString("") + vmHandle, true);
            SmartTokenLogger.logError(decodeString(""), decodeString(""), decodeString("") + vmHandle, true);
            return null;
        } else {
            int[] lengthRet = { 0 };
                // BigInteger parses base 10, so a non-decimal character throws
                // NumberFormatException, and leading zeros of the PIN vanish in the hex form, e.g.
                // 0012 with PAN 34 becomes 1234 and then 4d2.
                String stransactionAmount = new BigInteger(curTxParam).toString(16);
                // The trusted app receives the hex text, its length, an out-array for a returned
                // length, and the current otpLength.
                int ret = vtapTAInterface.getInstance(session2.context).generateTxs(vmHandle, stransactionAmount, stransactionAmount.length(), lengthRet, otpLength);
                // Released right after the call, before the result is examined.
                session2.loader.releaseVmHandle();
                new StringBuilder(decodeString(""));
                decodeString("");
                decodeString("");
                ArrayList<String> listResult = new ArrayList<>();
                Context helperContext = session2.context;
                // Created here once because every branch below writes to it without a further null
                // check.
                if (DiagnosticsLogger.instance == null) {
                    DiagnosticsLogger.instance = new DiagnosticsLogger(helperContext);
                }
                // A positive ret is the code to show; the second entry is the length the trusted
                // app wrote into lengthRet.
                if (ret > 0) {
                    DiagnosticsLogger.instance.writeLogAsync(decodeString(""), true);
                    SmartTokenLogger.logInfo(decodeString(""), decodeString(""), decodeString(""), true);

                    // format built around the OTP length
                    String firstPart = new StringBuilder(decodeString("")).append(otpLength)
                            .append(decodeString("")).toString();
                    listResult.add(String.format(firstPart, Integer.valueOf(ret)));

                    // length reported by the trusted app
                    listResult.add(String.valueOf(lengthRet[0]));
                } else {
                    // Each non-positive ret is logged through one of these branches and then gives
                    // the same two fixed strings; ErrorCodes.values is tested before -30303 and
                    // -30302.
                    if (ret == -30404) {
                        DiagnosticsLogger.instance.writeLogAsync(decodeString("") + ret + decodeString("") + decodeString(""), true);
                        SmartTokenLogger.logError(decodeString(""), decodeString(""), decodeString("") + ret + decodeString(""), true);
                    } else if (ret == -30406) {
                        DiagnosticsLogger.instance.writeLogAsync(decodeString("") + ret + decodeString("") + decodeString(""), true);
                        SmartTokenLogger.logError(decodeString(""), decodeString(""), decodeString("") + ret + decodeString(""), true);
                    } else if (ErrorCodes.values.contains(ret)) {
                        DiagnosticsLogger.instance.writeLogAsync(decodeString("") + ret + decodeString("") + decodeString(""), true);
                        SmartTokenLogger.logError(decodeString(""), decodeString(""), decodeString("") + ret + decodeString(""), true);
                    } else if(ret == -30303) {
                        DiagnosticsLogger.instance.writeLogAsync(decodeString("") + ret + decodeString("") + decodeString(""), true);
                        SmartTokenLogger.logError(decodeString(""), decodeString(""), decodeString("") + ret + decodeString(""), true);
                    } else if(ret == -30302) {
                        DiagnosticsLogger.instance.writeLogAsync(decodeString("") + ret + decodeString("") + decodeString(""), true);
                        SmartTokenLogger.logError(decodeString(""), decodeString(""), decodeString("") + ret + decodeString(""), true);
                    } else {
                        DiagnosticsLogger.instance.writeLogAsync(decodeString("") + ret + decodeString("") + decodeString(""), true);
                        SmartTokenLogger.logError(decodeString(""), decodeString(""), decodeString("") + ret + decodeString(""), true);
                    }
                    listResult.add(decodeString(""));
                    listResult.add(decodeString(""));
                }
                return listResult;
        }
    }

	@Override
	public int getTrustedTime() {

		Context logContext = context;
		if (DiagnosticsLogger.instance == null) {
			DiagnosticsLogger.instance = new DiagnosticsLogger(logContext);
		}
		DiagnosticsLogger.instance.writeLogAsync(decodeString(""), false);
		SmartTokenLogger.logInfo(decodeString(""), decodeString(""), decodeString(""), true);
		
		// Returns the VosWrapper trusted time directly; no session or provisioning check is made.
		VosWrapper vos = VosWrapper.getInstance(context);
		return vos.getTrustedTime();
	}
	
	@Override
	public ArrayList<Object> getCertWithAlias(int certAliasToSearch) {

		int resultCode;

		this.pkiEnvironment = new ServiceBootstrap(context);
		String logPrefix = decodeString("");
		ArrayList<Object> response = new ArrayList<>();
		// the native call reports its status in the first element
		int statusCode[] = new int[1];

		// Element 0 is whatever the trusted app returns for this alias; element 1, added below, is
		// 42010 for native status 30000 or 42011 for any other.
		response.add(pkiTAInterface.getInstance(pkiEnvironment.context).getCertWithAlias(certAliasToSearch, statusCode));

		if(statusCode[0]== 30000){

			Context logContext = pkiEnvironment.context;
			if (DiagnosticsLogger.instance == null) {
				DiagnosticsLogger.instance = new DiagnosticsLogger(logContext);
			}
			DiagnosticsLogger.instance.writeLogAsync(logPrefix +"", true);
			resultCode = 42010;

		}else{
			Context logContext = pkiEnvironment.context;
			if (DiagnosticsLogger.instance == null) {
				DiagnosticsLogger.instance = new DiagnosticsLogger(logContext);
			}
			DiagnosticsLogger.instance.writeLogAsync(logPrefix + (statusCode[0]),true);
			resultCode = 42011;
		}

		response.add(resultCode);
		SmartTokenLogger.logInfo(decodeString(""), decodeString(""), logPrefix + (statusCode[0]), true);

		return response;
	}

	@Override
	public ArrayList<Object> getKeyAliases() {

		this.pkiEnvironment = new ServiceBootstrap(context);
		String logPrefix = decodeString("");

		int resultCode;
		ArrayList<Object> response = new ArrayList<>();

		// the native call reports its status in the first element
		int statusCode[] = new int[1];
		// Element 0 is the trusted app's alias result; element 1 is 42014 for status 30000 or
		// 42015 otherwise.
		response.add(pkiTAInterface.getInstance(pkiEnvironment.context).getKeyAliases(statusCode));

		if(statusCode[0]== 30000){

			Context logContext = pkiEnvironment.context;
			if (DiagnosticsLogger.instance == null) {
				DiagnosticsLogger.instance = new DiagnosticsLogger(logContext);
			}
			DiagnosticsLogger.instance.writeLogAsync(logPrefix +"", true);
			resultCode = 42014;

		}else{
			Context logContext = pkiEnvironment.context;
			if (DiagnosticsLogger.instance == null) {
				DiagnosticsLogger.instance = new DiagnosticsLogger(logContext);
			}
			DiagnosticsLogger.instance.writeLogAsync(logPrefix + (statusCode[0]),true);
			resultCode = 42015;

		}

		response.add(resultCode);
		SmartTokenLogger.logInfo(decodeString(""), decodeString(""), logPrefix + (statusCode[0]), true);

		return response;
	}

	@Override
	public ArrayList<Object> getCertAliases() {

		this.pkiEnvironment = new ServiceBootstrap(context);
		String logPrefix = decodeString("");

		int resultCode;
		ArrayList<Object> response = new ArrayList<>();

		// the native call reports its status in the first element
		int statusCode[] = new int[1];
		// Element 0 is the trusted app's certificate alias result; element 1 is 42016 for status
		// 30000 or 42017 otherwise.
		response.add(pkiTAInterface.getInstance(pkiEnvironment.context).getCertAliases(statusCode));

		if(statusCode[0]== 30000){

			Context logContext = pkiEnvironment.context;
			if (DiagnosticsLogger.instance == null) {
				DiagnosticsLogger.instance = new DiagnosticsLogger(logContext);
			}
			DiagnosticsLogger.instance.writeLogAsync(logPrefix +"", true);
			resultCode = 42016;

		}else{
			Context logContext = pkiEnvironment.context;
			if (DiagnosticsLogger.instance == null) {
				DiagnosticsLogger.instance = new DiagnosticsLogger(logContext);
			}
			DiagnosticsLogger.instance.writeLogAsync(logPrefix + (statusCode[0]),true);
			resultCode = 42017;
		}

		response.add(resultCode);
		SmartTokenLogger.logInfo(decodeString(""), decodeString(""), logPrefix + (statusCode[0]), true);

		return response;
	}

	@Override
	public int isCertAlias(int alias) {

		this.pkiEnvironment = new ServiceBootstrap(context);
		String logPrefix = decodeString("");

		int resultCode;

		// Three outcomes: 30000 gives 42022, -30505 gives 42023 and any other status gives 42019.
		int statusCode = pkiTAInterface.getInstance(pkiEnvironment.context).isCertAlias(alias);

		if(statusCode== 30000){
			Context logContext = pkiEnvironment.context;
			if (DiagnosticsLogger.instance == null) {
				DiagnosticsLogger.instance = new DiagnosticsLogger(logContext);
			}
			resultCode = 42022;
			DiagnosticsLogger.instance.writeLogAsync(logPrefix +"", true);

		}else if (statusCode == -30505){
			Context logContext = pkiEnvironment.context;
			if (DiagnosticsLogger.instance == null) {
				DiagnosticsLogger.instance = new DiagnosticsLogger(logContext);
			}
			DiagnosticsLogger.instance.writeLogAsync(logPrefix +statusCode, true);
			resultCode = 42023;
		}
		else{
			Context logContext = pkiEnvironment.context;
			if (DiagnosticsLogger.instance == null) {
				DiagnosticsLogger.instance = new DiagnosticsLogger(logContext);
			}
			DiagnosticsLogger.instance.writeLogAsync(logPrefix + (statusCode),true);
			resultCode = 42019;

		}

		SmartTokenLogger.logInfo(decodeString(""), decodeString(""), logPrefix + resultCode, true);
		return resultCode;

	}

	/**
	 *
	 *  This method should be called to read the ASP/MCK certificate file stored locally for the PKI token
	 *
	 * @param certType the type of certificate (ASP/MCK)
	 * @return	bytes[] the content of the certificate file, or an empty array if it could not be read
	 *
	 */
	@Override
	public byte[] getCert(CertType certType) {

		// The path is chosen by certificate type below and always assigned before the File is
		// created.
		String tempPath;
		byte[] cert = {};

		// Uses the PKI serial; without a session getPKITokenSerial returns a fixed string and the
		// path is built from that.
		String tokenSerial = getPKITokenSerial();
		VTapPreferences pref = new VTapPreferences(context);

		// Both branches build the path the same way, from the files directory, the serial, decoded
		// parts and a file name stored in preferences under a serial-based key.
		if (certType == CertType.CERT_TYPE_ASP) {

			tempPath = context.getFilesDir() + decodeString("") + tokenSerial + decodeString("") + pref.getValue
					(tokenSerial + decodeString("") + decodeString(""));

		} else {
			tempPath = context.getFilesDir() + decodeString("") + tokenSerial + decodeString("") + pref.getValue
					(tokenSerial + decodeString("") + decodeString(""));
		}

		File file = new File(tempPath);

		try {

			BufferedInputStream bis = new BufferedInputStream(new FileInputStream(file));
			// The array is sized from File.length before a single read call fills it.
			int size = (int) file.length();
			cert = new byte[size];
			bis.read(cert, 0, size);

			bis.close();

		} catch (IOException e) {

			// Reached for any IOException, including a missing file; the message is logged and an
			// empty array is returned instead of an exception.
			Context logContext = context;
			if (DiagnosticsLogger.instance == null) {
				DiagnosticsLogger.instance = new DiagnosticsLogger(logContext);
			}
			DiagnosticsLogger.instance.writeLogAsync(decodeString("") + e.getMessage(), true);
			SmartTokenLogger.logError(decodeString(""), decodeString(""), decodeString("") + e.getMessage(), true);
			e.printStackTrace();
			cert = new byte[0];
		}

		return cert;
	}

	/**
	 *
	 *  This method should be called to retrieve TokenSerial stored on VTap local
	 *
	 * @return  String  the last known TokenSerial
	 *
	 */
	@Override
	public String getTokenSerial() {

		String serial = decodeString("");
		if (session != null) {
			serial = session.getTokenSerial();
		}
		return serial;
	}

	/**
	 *
	 *  This method should be called to retrieve PKITokenSerial
	 *
	 * @return  String  the last known PKITokenSerial
	 *
	 */
	@Override
	public String getPKITokenSerial() {

		String serial = decodeString("");
		if (session != null) {
			serial = session.getPkiTokenSerial();
		}

		return serial;
	}

	/**
	 *
	 *  This method should be called to retrieve additional data stored on the SDK
	 *
	 * @param dataType  the type of additional data
	 * @return	String  the value stored
	 *
	 */
	@Override
	public String getAdditionalData(AdditionDataType dataType) {

		// Fixed default when no session is bound; otherwise whatever VTapPreferences.getValue
		// returns for the key AdditionalDataStore maps the type to.
		String response = decodeString("");

		if (session != null) {

			AdditionalDataStore additionalDataStore = session;
			String prefKey = AdditionalDataStore.getPreferenceKey(dataType);
			VTapPreferences pref = new VTapPreferences(additionalDataStore.context);
			response = pref.getValue(prefKey);

		}

		return response;
	}

	/**
	 *
	 *  This method should be called to retrieve the troubleshooting id from V-OS App Protection
	 *
	 * @return	the troubleshooting id, or null if the SDK has not been set up
	 *
	 */
	@Override
	public String getTroubleshootingId() {

		// Returns null with no session, a fixed string when the session has no guard, and
		// otherwise the guard's own troubleshooting ID.
		String troubleshootingId = null;

		if (session != null) {
			AdditionalDataStore additionalDataStore = session;
			troubleshootingId = decodeString("");
			VGuard vGuard = null;

			if (additionalDataStore.guard != null) {

				vGuard = additionalDataStore.guard;
				troubleshootingId = vGuard.getTroubleshootingId();
				Context logContext = additionalDataStore.context;
				if (DiagnosticsLogger.instance == null) {
					DiagnosticsLogger.instance = new DiagnosticsLogger(logContext);
				}
				DiagnosticsLogger.instance.writeLogAsync(decodeString("") + troubleshootingId, true);
				SmartTokenLogger.logInfo(decodeString(""), decodeString(""), decodeString("") + troubleshootingId, true);

			}

		}
		return troubleshootingId;
	}

	/**
	 *
	 *  This method should be called to retrieve token firmware/software version
	 *
	 * @param tokenSerial token serial number
	 * @return	returns firmware version of the token (software version in case of PKI)
	 *
	 */
	@Override
	public String getTokenFirmwareVersion(String tokenSerial) {

		String firmwareVersion = decodeString("");

		// An invalid serial returns a fixed string before the session is consulted or a handle
		// taken.
		if (tokenSerial == null || tokenSerial.isEmpty() || tokenSerial.length() != 10) {

			return decodeString("");
		}

		AdditionalDataStore store = session;
		if (store != null) {

			firmwareVersion = decodeString("");
			// The handle is taken before the type check; for a type other than OTP or PKI the
			// fixed default is kept, but the handle is still released below.
			long vmHandle = AdditionalDataStore.vmLoader.getVmHandle();

			if (vmHandle != 0) {

				VTapInterface.TokenType tokenType = store.getTokenType(tokenSerial);

				if (tokenType == TokenType.OTP) {

					OtpModule.getInstance(store.context);
					firmwareVersion = decodeString("");

					// If the OTP trusted app is unavailable, the fixed default is kept and handed
					// to logDefaultString.
					if(OtpModule.taAvailable){
						firmwareVersion = OtpModule.otpTA.getVersion(vmHandle);
					}else{
						OtpModule.logDefaultString(firmwareVersion);
					}

					Context logContext = store.context;
					if (DiagnosticsLogger.instance == null) {
						DiagnosticsLogger.instance = new DiagnosticsLogger(logContext);
					}
					DiagnosticsLogger.instance.writeLogAsync(decodeString("") + firmwareVersion, true);
					SmartTokenLogger.logInfo(decodeString(""), decodeString(""), decodeString("") + firmwareVersion, true);

				} else if (tokenType == TokenType.PKI) {

					TrustedAppManager.getInstance(store.context);
					firmwareVersion = decodeString("");

					if(TrustedAppManager.taAvailable){
						firmwareVersion = TrustedAppManager.pkiTA.pkiGetVersion(vmHandle);
					}else{
						TrustedAppManager.logDefaultString(firmwareVersion);
					}

					Context logContext = store.context;
					if (DiagnosticsLogger.instance == null) {
						DiagnosticsLogger.instance = new DiagnosticsLogger(logContext);
					}
					DiagnosticsLogger.instance.writeLogAsync(decodeString("") + firmwareVersion, true);
					SmartTokenLogger.logInfo(decodeString(""), decodeString(""), decodeString("") + firmwareVersion, true);
				}

				AdditionalDataStore.vmLoader.releaseVmHandle();

			} else {
				Context logContext = store.context;
				if (DiagnosticsLogger.instance == null) {
					DiagnosticsLogger.instance = new DiagnosticsLogger(logContext);
				}
				DiagnosticsLogger.instance.writeLogAsync(decodeString("") + vmHandle, true);
				SmartTokenLogger.logError(decodeString(""), decodeString(""), decodeString("") + vmHandle, true);
			}
		}

		return firmwareVersion;
	}

	/**
	 *
	 *  This method should be called to retrieve registered DFP on the local VTap
	 *
	 * @return	string the DFP
	 *
	 */
	@Override
	public String getDFPHash() {
		// Each call builds a new CertificateStore over the current context and stores it in
		// certStore before reading the hash.
		this.certStore = new CertificateStore(context);
		return certStore.getDfpHash();
	}

	/**
	 *
	 *  This method should be called to retrieve all provisioned tokens stored in the preferences
	 *
	 * @return	string[]  list of the token serial
	 *
	 */
	@Override
	public String[] getAllProvisionedTokens() {
		// Setting certStore here matters: resetVOSTrustedStorage calls this method first and then
		// uses certStore to remove each listed token.
		this.certStore = new CertificateStore(context);
		VTapPreferences cacheStore = new VTapPreferences(certStore.context);
		String[] tokens = null;

		// The provisioned serials are kept as one preference string; String.split treats the
		// decoded separator as a regular expression and drops trailing empty entries. With nothing
		// stored the method returns null, not an empty array.
		String tokenValue = cacheStore.getValue(decodeString(""));
		if (tokenValue != null) {

			tokens = tokenValue.split(decodeString(""));
		}

		Context logContext = certStore.context;
		if (DiagnosticsLogger.instance == null) {
			DiagnosticsLogger.instance = new DiagnosticsLogger(logContext);
		}
		DiagnosticsLogger.instance.writeLogAsync(decodeString("") + Arrays.toString(tokens), true);
		SmartTokenLogger.logInfo(decodeString(""), decodeString(""), decodeString("") + Arrays.toString(tokens), true);

		return tokens;
	}

	/**
	 *
	 *  This method should be called to retrieve the Token Type
	 *
	 * @param tokenSerial the serial of the token
	 * @return	TokenType the type of the token
	 *
	 */
	@Override
	public TokenType getTokenType(String tokenSerial) {

		// UNKNOWN_TOKEN is returned whenever no session is bound, which makes every OTP and PKI
		// type check in this class fail.
		TokenType type = TokenType.UNKNOWN_TOKEN;
		if (session != null) {
			type = session.getTokenType(tokenSerial);
		}
		return type;
	}

	/**
	 *
	 *  This method should be called to force loading/acknowledging token firmware from/to remote.
	 *
	 * @param tokenIds the list of token serial that needed to be upgraded.
	 * @return	returns loading acknowledging status
	 *
	 */
	@Override
	public int getLoadAckTokenFirmware(ArrayList<String> tokenIds) {

		// Delegates with useCloudAckToken set to false.
		return getLoadAckTokenFirmware(tokenIds, false);
	}

	/**
	 *  This method should be called to get the timeout value
	 *
	 * @return	returns the value of timeout in seconds
	 */
	@Override
	public int getTimeout() {
		// Integer division, so stored milliseconds come back as whole seconds; 15000 gives 15 and
		// 15999 would give 15.
		return this.timeoutMillis/1000;
	}

	/**
	 *
	 *  This method should be called to retrieve the registered DeviceID if the VTap Provisioning is done.
	 *
	 * @return	returns the DeviceID in string if the Provisioning is done , otherwise return null
	 *
	 */
	@Override
	public String getRegisteredDeviceId() {

		String userDeviceId = null;
		String tokenSerial = getPKITokenSerial();

		// Null unless provisioning is done and the PKI serial names a PKI token; the value is read
		// from TaKeyManager's store under a key made from the serial and a decoded suffix.
		if (isProvisioningDone() && !tokenSerial.equalsIgnoreCase(decodeString("")) && getTokenType(tokenSerial) == TokenType.PKI) {
			TaKeyManager taKeyManager = new TaKeyManager(context);
			userDeviceId = taKeyManager.store.getValue(tokenSerial + decodeString(""));
		}
		return userDeviceId;

	}

	/**
	 *
	 *  This method should be called to retrieve the registered UserID if the VTap Provisioning is done.
	 *
	 * @return	returns the UserID in string if the Provisioning is done , otherwise return null
	 *
	 */
	@Override
	public String getRegisteredUserId() {

		String userId = null;
		String tokenSerial = getPKITokenSerial();

		// Same gate as getRegisteredDeviceId; the user ID is read from TaKeyManager under a
		// different serial-based key.
		if (isProvisioningDone() && !tokenSerial.equalsIgnoreCase(decodeString("")) && (getTokenType(tokenSerial) == TokenType.PKI)) {
			TaKeyManager taKeyManager = new TaKeyManager(context);
			userId = taKeyManager.store.getValue(tokenSerial + decodeString(""));
		}
		return userId;

	}

    @Override
    public int isKeyAlias(int keyFlag) {
        pkiEnvironment = new ServiceBootstrap(this.context);

        String id = decodeString("");

        // 30000 gives 42022 and -30505 gives 42023, the same codes isCertAlias uses; any other
        // status gives 42018.
        int importAlias = pkiTAInterface.getInstance(pkiEnvironment.context).isKeyAlias(keyFlag);
        int returnFlag;
        // map the TA result to a status code
        if (importAlias == 30000) {
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(pkiEnvironment.context);
            }
            returnFlag = 42022;
            DiagnosticsLogger.instance.writeLogAsync(id + "", true);
        } else {
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(pkiEnvironment.context);
            }
            DiagnosticsLogger.instance.writeLogAsync(id + importAlias, true);
            if (importAlias == -30505) {
                returnFlag = 42023;
            } else {
                returnFlag = 42018;
            }
        }
        SmartTokenLogger.logInfo(decodeString(""), decodeString(""), id + returnFlag, true);
        return returnFlag;
    }

    @Override
    public boolean isPKIFunctionPINRemembered(int signMode) {
        String tokenSerial = getPKITokenSerial();
        boolean provisioningDone = isProvisioningDone();
        // set default value for returnFlag
        boolean returnFlag = false;
        // only modes 0 and 2 are checked
        if (provisioningDone && !tokenSerial.equalsIgnoreCase(decodeString("")) && getTokenType(tokenSerial) == TokenType.PKI
                && (signMode == 0 || signMode == 2)) {
            // Returns true only for a positive result from the trusted app; with no session, no
            // handle or a mode other than 0 and 2 it stays false.
            if (session != null) {
                int result;
                long vm = AdditionalDataStore.vmLoader.getVmHandle();
                if (vm != 0) {
                    // The handle is released right after the query, before the result is logged.
                    result = pkiTAInterface.getInstance(session.context).pkiIsMobileIdPinRemembered(vm, signMode);
                    AdditionalDataStore.vmLoader.releaseVmHandle();
                    if (DiagnosticsLogger.instance == null) {
                        DiagnosticsLogger.instance = new DiagnosticsLogger(session.context);
                    }
                    DiagnosticsLogger.instance.writeLogAsync(decodeString("")+result, true);
                    SmartTokenLogger.logInfo(decodeString(""), decodeString(""), decodeString("")+result, true);

                } else {
                    if (DiagnosticsLogger.instance == null) {
                        DiagnosticsLogger.instance = new DiagnosticsLogger(session.context);
                    }
                    DiagnosticsLogger.instance.writeLogAsync(decodeString("")+vm, true);
                    SmartTokenLogger.logError(decodeString(""), decodeString(""), decodeString("")+vm, true);
                    result = 0;
                }
                if (result > 0) {
                    returnFlag = true;
                }
            }
        }
        return returnFlag;
    }

    @Override
    public boolean isPKIFunctionRegistered(int signMode) {
        String serialNumber = getPKITokenSerial();
        if (isProvisioningDone() && !serialNumber.equalsIgnoreCase(decodeString("")) && getTokenType(serialNumber) == TokenType.PKI) {

            TaKeyManager pki = new TaKeyManager(this.context);
            // Each function maps to one TaKeyManager state: 0 to isFlagSet, 2 to isEnabled, 1 to
            // isLocked; any other number, or a failed gate, gives false.
            if (signMode == 0) {
                return pki.isFlagSet(serialNumber);
            } else if (signMode == 2) {
                return pki.isEnabled(serialNumber);
            } else if (signMode == 1) {
                return pki.isLocked(serialNumber);
            }
        }
        return false;
    }

    @Override
    public boolean isProvisioningDone() {
        // set default value for returnFlag
        boolean returnFlag = false;

        // false when no session is bound; otherwise the session's own provisioned state.
        if (session != null) {
            returnFlag = session.isProvisioned();
        }

        return returnFlag;
    }

    @Override
    public boolean isTokenPINRemembered(String tkSerial) {
        // set default value for returnFlag
        boolean returnFlag = false;

        // Only ten-character serials are checked; the result is true only for a positive return
        // from the chosen trusted app, so 0 from an unavailable TA reads as false.
        if ((tkSerial!= null) && (!tkSerial.isEmpty()) && (tkSerial.length() == 10)) {
            if (session != null) {
                // check the current vm status
                long vm = AdditionalDataStore.vmLoader.getVmHandle();
                // For a token that is neither OTP nor PKI, result is 0 and the handle is still
                // released.
                if (vm != 0) {
                    // get the token type
                    TokenType token = session.getTokenType(tkSerial);
                    int result;
                    if (token == TokenType.OTP) {
                        // call OTP api
                        OtpModule.getInstance(session.context);
                        if (OtpModule.taAvailable) {
                            result = OtpModule.otpTA.isPinRemembered(vm);
                        } else {
                            OtpModule.logDefaultInt(0);
                            result = 0;
                        }
                        if (DiagnosticsLogger.instance == null) {
                            DiagnosticsLogger.instance = new DiagnosticsLogger(session.context);
                        }
                        DiagnosticsLogger.instance.writeLogAsync(decodeString("")+result, true);
                        SmartTokenLogger.logInfo(decodeString(""), decodeString(""), decodeString("")+result, false);

                    } else if (token == TokenType.PKI) {

                        // call PKI TA api
                        TrustedAppManager.getInstance(session.context);
                        if (TrustedAppManager.taAvailable) {
                            result = TrustedAppManager.pkiTA.pkiIsTokenPinRemembered(vm);
                        } else {
                            TrustedAppManager.logDefaultInt(0);
                            result = 0;
                        }
                        if (DiagnosticsLogger.instance == null) {
                            DiagnosticsLogger.instance = new DiagnosticsLogger(session.context);
                        }
                        DiagnosticsLogger.instance.writeLogAsync(decodeString("")+result, true);
                        SmartTokenLogger.logInfo(decodeString(""), decodeString(""),decodeString("")+result, false);

                    } else {
                        result = 0;
                    }
                    // release the vm
                    AdditionalDataStore.vmLoader.releaseVmHandle();

                    if (result > 0){
                        returnFlag =  true;
                    }
                } else {
                    // no VM handle available
                    if (DiagnosticsLogger.instance == null) {
                        DiagnosticsLogger.instance = new DiagnosticsLogger(session.context);
                    }
                    DiagnosticsLogger.instance.writeLogAsync(decodeString("")+vm, true);
                    SmartTokenLogger.logError(decodeString(""), decodeString(""), decodeString("")+vm, true);
                }
            }
        }

        return returnFlag;
    }

    @Override
    public boolean isTokenRegistered(String tkSerial) {
        // set default value for returnFlag
        boolean returnFlag = false;

        if ((tkSerial!= null) && (!tkSerial.isEmpty()) && (tkSerial.length() == 10)) {
            if (session != null) {
                // check the current vm status
                long vm = AdditionalDataStore.vmLoader.getVmHandle();
                if (vm != 0) {
                    // get the token type
                    TokenType token = session.getTokenType(tkSerial);
                    int result;
                    if (token == TokenType.OTP) {
                        // call OTP api
                        OtpModule.getInstance(session.context);
                        if (OtpModule.taAvailable) {
                            result = OtpModule.otpTA.isUserPinRegistered(vm);
                        } else {
                            OtpModule.logDefaultInt(0);
                            result = 0;
                        }

                        if (DiagnosticsLogger.instance == null) {
                            DiagnosticsLogger.instance = new DiagnosticsLogger(session.context);
                        }
                        DiagnosticsLogger.instance.writeLogAsync(decodeString("")+result, true);

                    } else if (token == TokenType.PKI) {

                        // call PKI TA api
                        TrustedAppManager.getInstance(session.context);
                        if (TrustedAppManager.taAvailable) {
                            result = TrustedAppManager.pkiTA.pkiIsTokenPinRegistered(vm);
                        } else {
                            TrustedAppManager.logDefaultInt(0);
                            result = 0;
                        }
                        if (DiagnosticsLogger.instance == null) {
                            DiagnosticsLogger.instance = new DiagnosticsLogger(session.context);
                        }
                        DiagnosticsLogger.instance.writeLogAsync(decodeString("")+result, true);
                    } else {
                        result = 0;
                    }
                    // release the vm
                    AdditionalDataStore.vmLoader.releaseVmHandle();

                    // Only an exact 1 counts as registered here, whereas isTokenPINRemembered
                    // accepts any positive value.
                    if (result == 1) {
                        returnFlag = true;
                    }

                    if (DiagnosticsLogger.instance == null) {
                        DiagnosticsLogger.instance = new DiagnosticsLogger(session.context);
                    }
                    DiagnosticsLogger.instance.writeLogAsync(decodeString("")+returnFlag, true);
                } else {
                    // no VM handle available
                    if (DiagnosticsLogger.instance == null) {
                        DiagnosticsLogger.instance = new DiagnosticsLogger(session.context);
                    }
                    DiagnosticsLogger.instance.writeLogAsync(decodeString("")+vm, true);
                    SmartTokenLogger.logError(decodeString(""), decodeString(""), decodeString("")+vm, true);
                }
                // log the result
                SmartTokenLogger.logInfo(decodeString(""), decodeString(""), decodeString("")+returnFlag, true);
            }
        }
        return returnFlag;
    }

    @Override
    public int loadToken(String tkSerial) {
        int returnFlag;

        if (DiagnosticsLogger.instance == null) {
            DiagnosticsLogger.instance = new DiagnosticsLogger(this.context);
        }
        // The serial is logged before validation, so rejected input also appears in the log.
        DiagnosticsLogger.instance.writeLogAsync(decodeString("")+tkSerial+decodeString(""), true);
        SmartTokenLogger.logInfo(decodeString(""), decodeString(""), decodeString("")+tkSerial, true);

        // No trusted app work happens: a valid serial gives 40612 when the session counts at least
        // one token for it, and 40613 when it counts none or no session is bound.
        if ((tkSerial == null) || (tkSerial.isEmpty()) || (tkSerial.length() != 10)) {
            return 41011;
        } else if (session != null && session.countTokens(tkSerial) > 0) {
            returnFlag = 40612;
        } else {
            returnFlag = 40613;
        }

        return returnFlag;
    }


    @Override
    public int loadTokenFirmware(String fileName, String checkSum, String strKDF) {
        // Delegates to a new CertificateStore, which also replaces the certStore field.
        certStore = new CertificateStore(this.context);
        return certStore.loadFirmware(fileName, checkSum, strKDF);
    }

	@Override
	public void onPause() {
		// Does nothing without a session; otherwise logs and passes the session's stored guard
		// state to VGuard.onPause.
		if (session != null) {
			Context sessionContext = session.context;
			if (DiagnosticsLogger.instance == null) {
				DiagnosticsLogger.instance = new DiagnosticsLogger(sessionContext);
			}
			DiagnosticsLogger.instance.writeLogAsync(decodeString(""), false);
			SmartTokenLogger.logInfo(decodeString(""), decodeString(""), decodeString(""), true);
			VGuard vguard = session.guard;
			if (vguard != null) {
				vguard.onPause(session.vguardState);
			}
		}
	}

	@Deprecated
	@Override
	public void onResume() {
		// Calls bindContext with null on the session; the overload that takes a Context calls
		// resume instead.
		if (session != null) {
			session.bindContext(null);
		}
	}

	@Override
	public void onDestroy() {
		// Without a session only the static fields at the end are cleared.
		if (session != null) {
			Context sessionContext = session.context;
			if (DiagnosticsLogger.instance == null) {
				DiagnosticsLogger.instance = new DiagnosticsLogger(sessionContext);
			}
			DiagnosticsLogger.instance.writeLogAsync(decodeString(""), false);
			SmartTokenLogger.logInfo(decodeString(""), decodeString(""), decodeString(""), true);
			// Unloading is attempted only when the VM is ready, the session is ready and a trusted
			// app is loaded, checked in that order.
			if (session.isVmReady()) {
				if (session.ready) {
					if (session.taLoaded) {
						String deviceToken = session.getDeviceToken();
						// The token is released and the trusted app unloaded only when the device
						// token is non-empty and the session counts no tokens for it.
						if (!ByteUtils.isEmpty(deviceToken) && session.countTokens(deviceToken) <= 0) {
							session.releaseToken();
							long handle = AdditionalDataStore.vmLoader.getVmHandle();
							if (handle != 0) {
								// Unloads using the session's token serial and type; taLoaded is
								// cleared only for a non-negative result, so a failed unload
								// leaves it set.
								int unloadResult = AdditionalDataStore.vmLoader.unLoadTA(handle, session.tokenSerial, session.tokenType);
								AdditionalDataStore.vmLoader.releaseVmHandle();
								Context unloadContext = session.context;
								if (DiagnosticsLogger.instance == null) {
									DiagnosticsLogger.instance = new DiagnosticsLogger(unloadContext);
								}
								DiagnosticsLogger.instance.writeLogAsync(decodeString("")+unloadResult, true);
								SmartTokenLogger.logInfo(decodeString(""), decodeString(""), decodeString("")+unloadResult, true);
								if (unloadResult >= 0) {
									session.taLoaded = false;
								}
							} else {
								Context errorContext = session.context;
								if (DiagnosticsLogger.instance == null) {
									DiagnosticsLogger.instance = new DiagnosticsLogger(errorContext);
								}
								DiagnosticsLogger.instance.writeLogAsync(decodeString("")+handle, true);
								SmartTokenLogger.logError(decodeString(""), decodeString(""), decodeString("")+handle, true);
							}
						}
						String sessionToken = session.getSessionId();
						if (!ByteUtils.isEmpty(sessionToken)) {
							session.countTokens(sessionToken);
						}
					}
				}
			}
			// Receiver unregistration and guard teardown run whether or not the unload above took
			// place.
			if (session.broadcastManager != null) {
				session.broadcastManager.unregisterReceiver(session.receiver);
				Context receiverContext = session.context;
				if (DiagnosticsLogger.instance == null) {
					DiagnosticsLogger.instance = new DiagnosticsLogger(receiverContext);
				}
				DiagnosticsLogger.instance.writeLogAsync(decodeString(""), false);
				SmartTokenLogger.logInfo(decodeString(""), decodeString(""), decodeString(""), true);
			}
			if (session.guard != null) {
				Context vguardContext = session.context;
				if (DiagnosticsLogger.instance == null) {
					DiagnosticsLogger.instance = new DiagnosticsLogger(vguardContext);
				}
				DiagnosticsLogger.instance.writeLogAsync(decodeString(""), false);
				SmartTokenLogger.logInfo(decodeString(""), decodeString(""), decodeString(""), true);
				Context destroyContext = session.context;
				if (DiagnosticsLogger.instance == null) {
					DiagnosticsLogger.instance = new DiagnosticsLogger(destroyContext);
				}
				DiagnosticsLogger.instance.writeLogAsync(decodeString(""), false);
				// The guard is destroyed and dropped and the session flags cleared before
				// AdditionalDataStore.reset, so none of those flags carry into a later setup.
				session.guard.destroy();
				session.guard = null;
				session.registered = false;
				session.paused = false;
				session.resumed = false;
				session.initialized = false;
				AdditionalDataStore.reset();
			}
		}
		// These static references are cleared even without a session; the next getInstance creates
		// a new VTapImpl and binds a new session.
		session = null;
		logger = null;
		instance = null;
	}

    @Override
    @Deprecated
    public int pkiCertDownload(int function, String transactionData, String workingKeyBase64) {
        // Holds the encrypted request result, later replaced by 41123 on any save, verification or
        // read failure.
        int errorCode;
        int response;
        String serial = getPKITokenSerial();
        if (!isProvisioningDone() || serial.equalsIgnoreCase(decodeString(""))
                || getTokenType(serial) != TokenType.PKI) {
            return 41013;
        }

        // 1. Checks transactionData & function
        if ((transactionData == null) || (transactionData.isEmpty()) ||
                ((function != 0)
                        && (function != 2)
                        && (function != 1))) {
            // A function outside 0, 1 and 2, or empty transaction data, gives 41011 before any
            // request is sent.
            return 41011;
        }

        // 2. CERT DOWNLOAD
        errorCode = new AppUtils(context).sendEncryptedRequest(function, getRegisteredUserId(), getRegisteredDeviceId(),
                transactionData, workingKeyBase64, serial);
        // Only 41112 from the encrypted request leads to reading the downloaded file; any other
        // code is acknowledged through sendRequest2 with false and returned unchanged.
        if (errorCode == 41112) {
            try {

                VTapPreferences preferences = new VTapPreferences(context);
                FileInputStream fis = null;
                // Each function reads a file at a path built from the files directory, the serial
                // and a preference-stored name; function was restricted to 0, 1 and 2 above, so
                // fis is always assigned.
                if (function == 0) {
                    File file = new File(context.getFilesDir() + decodeString("") + serial +
                            decodeString(""), preferences.getValue(serial + decodeString("")));
                    fis = new FileInputStream(file);
                } else if (function == 2) {
                    File file = new File(context.getFilesDir() + decodeString("") + serial +
                            decodeString(""), preferences.getValue(serial + decodeString("")));
                    fis = new FileInputStream(file);
                } else if (function == 1) {
                    File file = new File(context.getFilesDir() + decodeString("") + serial +
                            decodeString(""), preferences.getValue(serial + decodeString("")));
                    fis = new FileInputStream(file);
                }
                // generateCertificates reads every certificate in the file; the first is saved and
                // the rest form the chain checked below.
                CertificateFactory cf = CertificateFactory.getInstance(decodeString(""));
                // Reads all certificates from the downloaded file
                Collection<? extends Certificate> col = cf.generateCertificates(fis);
                Iterator<? extends Certificate> it = col.iterator();
                // it.next throws NoSuchElementException when the file holds no certificate, and
                // that exception is not among those caught below.
                Certificate certificate = (X509Certificate) it.next();

                // Saves only the first certificate
                boolean isCertSaved;
                if (session != null) {
                    // Only the first certificate's encoding is saved to the session for this
                    // function.
                    isCertSaved = session.saveCertificate(function, certificate.getEncoded());
                    if (DiagnosticsLogger.instance == null) {
                        DiagnosticsLogger.instance = new DiagnosticsLogger(context);
                    }
                    DiagnosticsLogger.instance.writeLogAsync(decodeString("") + isCertSaved, true);
                    SmartTokenLogger.logInfo(decodeString(""), decodeString(""),
                            decodeString("") + isCertSaved, true);
                } else {
                    isCertSaved = false;
                }

                // Collects the remaining certificates to verify the chain
                List<X509Certificate> listCerts = new ArrayList<X509Certificate>();
                while (it.hasNext()) {
                    listCerts.add((X509Certificate) it.next());
                }
                X509Certificate[] certChain = listCerts.toArray(new X509Certificate[listCerts.size()]);
                // Only the certificates after the first are verified, using the first chain
                // certificate's signature algorithm name as the auth type; with none left,
                // verification is false and the function is rolled back.
                boolean isCertVerify  = certChain.length > 0 && this.isServerTrusted(certChain, certChain[0].getSigAlgName());
                if (DiagnosticsLogger.instance == null) {
                    DiagnosticsLogger.instance = new DiagnosticsLogger(context);
                }
                DiagnosticsLogger.instance.writeLogAsync(decodeString("") + isCertVerify, true);
                SmartTokenLogger.logInfo(decodeString(""), decodeString(""),
                        decodeString("") + isCertVerify, true);
                // Saved and verified: updates the local key state and reports the result
                if (isCertSaved && isCertVerify) {
                    TaKeyManager manager = new TaKeyManager(context);
                    switch (function) {
                        case 0:
                            if (session != null) {
                                // Function 0 also needs the session state to equal 30000; only
                                // then is the flag set, the acknowledgement sent, and 41112
                                // returned straight away.
                                if (session.getState() == 30000) {
                                    manager.setFlag(serial);
                                    response = new AppUtils(context).sendRequest2(serial, getRegisteredUserId(), getRegisteredDeviceId(), transactionData, decodeString(""), true);
                                    if (DiagnosticsLogger.instance == null) {
                                        DiagnosticsLogger.instance = new DiagnosticsLogger(context);
                                    }
                                    DiagnosticsLogger.instance.writeLogAsync(decodeString("") + response, true);
                                    SmartTokenLogger.logInfo(decodeString(""), decodeString(""),
                                            decodeString("") + response, true);
                                    return errorCode;
                                } else {
                                    // Rolls back the PKI function
                                    errorCode = 41123;
                                    removePKIFunction(function);
                                }
                            } else {
                                // Rolls back the PKI function
                                errorCode = 41123;
                                removePKIFunction(function);
                            }
                            break;
                        case 2:
                            // Functions 2 and 1 set their state and send the acknowledgement, then
                            // leave the switch and return 41112.
                            manager.setEnabled(serial);
                            response = new AppUtils(context).sendRequest2(serial, getRegisteredUserId(), getRegisteredDeviceId(), transactionData, decodeString(""), true);
                            if (DiagnosticsLogger.instance == null) {
                                DiagnosticsLogger.instance = new DiagnosticsLogger(context);
                            }
                            DiagnosticsLogger.instance.writeLogAsync(decodeString("") + response, true);
                            SmartTokenLogger.logInfo(decodeString(""), decodeString(""),
                                    decodeString("") + response, true);
                            break;
                        case 1:
                            manager.setLocked(serial);
                            response = new AppUtils(context).sendRequest2(serial, getRegisteredUserId(), getRegisteredDeviceId(), transactionData, decodeString(""), true);
                            if (DiagnosticsLogger.instance == null) {
                                DiagnosticsLogger.instance = new DiagnosticsLogger(context);
                            }
                            DiagnosticsLogger.instance.writeLogAsync(decodeString("") + response, true);
                            SmartTokenLogger.logInfo(decodeString(""), decodeString(""),
                                    decodeString("") + response, true);
                            break;
                        default:
                    }
                } else {
                    // Rolls back the PKI function
                    errorCode = 41123;
                    removePKIFunction(function);
                }
            } catch (FileNotFoundException e) {
                // A missing file or unreadable certificate gives 41123, and unlike a verification
                // failure it does not call removePKIFunction.
                if (DiagnosticsLogger.instance == null) {
                    DiagnosticsLogger.instance = new DiagnosticsLogger(context);
                }
                DiagnosticsLogger.instance.writeLogAsync(decodeString("") + e.getMessage(), true);
                SmartTokenLogger.logError(decodeString(""), decodeString(""),
                        decodeString("") + e.getMessage(), true);
                errorCode = 41123;
            } catch (CertificateException e) {
                if (DiagnosticsLogger.instance == null) {
                    DiagnosticsLogger.instance = new DiagnosticsLogger(context);
                }
                DiagnosticsLogger.instance.writeLogAsync(decodeString("") + e.getMessage(), true);
                SmartTokenLogger.logError(decodeString(""), decodeString(""),
                        decodeString("") + e.getMessage(), true);
                errorCode = 41123;
            }
        } else {
            response = new AppUtils(context).sendRequest2(serial, getRegisteredUserId(), getRegisteredDeviceId(), transactionData, decodeString(""), false);
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(context);
            }
            DiagnosticsLogger.instance.writeLogAsync(decodeString("") + response, true);
            SmartTokenLogger.logInfo(decodeString(""), decodeString(""),
                    decodeString("") + response, true);
        }
        return errorCode;
    }

    @Override
    public int pkiCertDownloadRetry(int function) {
        String serial = getPKITokenSerial();
        int errorCode;
        TaKeyManager manager = new TaKeyManager(context);
        if (DiagnosticsLogger.instance == null) {
            DiagnosticsLogger.instance = new DiagnosticsLogger(context);
        }
        DiagnosticsLogger.instance.writeLogAsync(decodeString("") + function, true);
        // An already registered function is rejected along with the usual provisioning and PKI
        // checks.
        if (!isProvisioningDone() ||
                serial.equalsIgnoreCase(decodeString("")) ||
                getTokenType(serial) != TokenType.PKI ||
                isPKIFunctionRegistered(function)) {
            return 41013;
        }

        // isProvisioningDone above succeeded only with a bound session, so session can be
        // dereferenced here.
        if (manager.matchesEntry(serial, function) || session.hasPendingRequest(serial, function)) {
            // 41112 from provisionPKIToken is reported as 41100; other codes, such as 41123 from a
            // failed import, pass through.
            errorCode = provisionPKIToken(serial, function);
            // A successful retry is reported with its own result code
            if (errorCode == 41112) {
                errorCode = 41100;
            }
            SmartTokenLogger.logInfo(decodeString(""), decodeString(""),
                    decodeString("") + errorCode, true);
            return errorCode;
        } else {
            return 41013;
        }
    }

    @Override
    public int pkiFunctionAuthenticate(String cert, String dtbs, boolean isForProvisioning) {
        final String pkiTokenSerial = getPKITokenSerial();
        if(!isProvisioningDone() || pkiTokenSerial.equalsIgnoreCase(decodeString("")) || getTokenType(pkiTokenSerial) != VTapInterface.TokenType.PKI) {
            return 41013;
        }
        // Authentication also requires function 0 to be registered.
        if (!isPKIFunctionRegistered(0)) {
            return 41013;
        }
        final String userIdString = getRegisteredUserId();
        final String deviceIdString = getRegisteredDeviceId();

        // Both dtbs and cert must be non-empty, otherwise 41011.
        if (dtbs != null && !dtbs.isEmpty() &&
            cert != null && !cert.isEmpty()) {
            // Remains 41103 when there is no session, or when signing fails for a call that is not
            // for provisioning.
            int result = 41103;

            VTapPreferences vtapPreferences = new VTapPreferences(context);
            // Only the key file's existence is tested; a missing file gives 41105.
            File privateKeyFile = new File(context.getFilesDir() + decodeString("") + pkiTokenSerial + decodeString(""), vtapPreferences.getValue(pkiTokenSerial + decodeString("")));

            if (privateKeyFile.exists()) {

                final AdditionalDataStore currentSession = session;
                if (currentSession != null) {
                    final byte[] signature = new byte[1024];
                    final int sigLength = signature.length;

                    // dtbs arrives Base64-encoded and is decoded to text with the platform default
                    // charset before it enters the payload.
                    String decodedDtbs = new String(Base64.decode(dtbs, Base64.DEFAULT));
                    byte[] signed;
                    final int signingOption =  0;
                    // Payload order: trimmed dtbs, serial, user ID, device ID, the negated
                    // isForProvisioning flag as true or false, then cert, joined by decoded
                    // separators; an empty ID is replaced by a fixed string.
                    String payload = decodedDtbs.trim() + decodeString("") + pkiTokenSerial + decodeString("") +
                                     (TextUtils.isEmpty(userIdString) ? decodeString("") : userIdString) + decodeString("") +
                                     (TextUtils.isEmpty(deviceIdString) ? decodeString("") : deviceIdString) + decodeString("") +
                                     (Boolean.toString(!isForProvisioning)) + decodeString("") + cert + decodeString("");
                    final String signingPayload = payload.trim();
                    new StringBuilder(decodeString(""));
                    // getBytes uses the platform default charset, so the signed bytes follow that
                    // encoding.
                    signed = signingPayload.getBytes();

                    int len;

                    // The trusted app writes the signature into the 1024-byte buffer and returns a
                    // status, stored in len and compared with 30000 below.
                    long vmHandle = AdditionalDataStore.vmLoader.getVmHandle();
                    if (vmHandle != 0) {
                        // Signs the payload inside the trusted app
                        len = pkiTAInterface.getInstance(currentSession.context).pkiEccSha256Sign(vmHandle, signingOption, signed, signed.length, signature, sigLength);
                        AdditionalDataStore.vmLoader.releaseVmHandle();

                        Context sessionContext = currentSession.context;
                        if (DiagnosticsLogger.instance == null) {
                            DiagnosticsLogger.instance = new DiagnosticsLogger(sessionContext);
                        }
                        DiagnosticsLogger.instance.writeLogAsync((new StringBuilder(decodeString(""))).append(len).toString(), true);
                        SmartTokenLogger.logInfo(decodeString(""), decodeString(""), (new StringBuilder(decodeString(""))).append(len).toString(), true);
                    } else {
                        Context sessionContext = currentSession.context;
                        if (DiagnosticsLogger.instance == null) {
                            DiagnosticsLogger.instance = new DiagnosticsLogger(sessionContext);
                        }
                        DiagnosticsLogger.instance.writeLogAsync((new StringBuilder(decodeString(""))).append(vmHandle).toString(), true);
                        SmartTokenLogger.logError(decodeString(""), decodeString(""), (new StringBuilder(decodeString(""))).append(vmHandle).toString(), true);
                        // No handle sets len to 0, which fails the 30000 test below.
                        len = 0;
                    }

                    new StringBuilder(decodeString(""));
                    // On 30000 the trimmed signature is Base64-encoded and sent with the IDs and
                    // the negated flag; otherwise provisioning calls return 41161 and other calls
                    // keep 41103.
                    if (len == 30000) {
                        String encodedSignature = Base64.encodeToString(ByteUtils.trim(signature), Base64.DEFAULT).trim();

                        // Submits the signature to the server
                        AppUtils client = new AppUtils(currentSession.context);
                        result = client.sendWithSwitch(pkiTokenSerial, userIdString, deviceIdString, encodedSignature, !isForProvisioning, cert);

                    } else if (isForProvisioning) {
                        result = 41161;
                    }
                }
            } else {
                result = 41105;
            }

            return result;
        } else {
            return 41011;
        }
    }

    @Override
    public int pkiFunctionChangePIN(int i, String s, String s1) {
        // 41117 is returned when the trusted app answers with an unmapped status, when no handle
        // is available, or when no session is bound.
        int result = 41117;
        final String pkiTokenSerial = getPKITokenSerial();
        if (isProvisioningDone() && !pkiTokenSerial.equalsIgnoreCase(decodeString("")) && getTokenType(pkiTokenSerial) == TokenType.PKI) {

            // i is the function: only 0 and 2 are accepted, and both PINs must match the pattern,
            // be six characters long and differ; function 1 and other values give 41011.
            if(s != null && !s.isEmpty() && s.matches(decodeString("")) &&
               s1 != null && !s1.isEmpty() && s1.matches(decodeString("")) && !s.equals(s1) &&
               ((i == 0) &&
               s.length() == 6 && s1.length() == 6 ||
               i == 2 && s.length() == 6 && s1.length() == 6)) {

                final AdditionalDataStore currentSession = session;
                if (currentSession != null) {

                    long vmHandle = AdditionalDataStore.vmLoader.getVmHandle();
                    if (vmHandle != 0) {
                        final int code = pkiTAInterface.getInstance(currentSession.context).pkiChangeMobileIdPin(vmHandle, i, s, s1);
                        AdditionalDataStore.vmLoader.releaseVmHandle();

                        Context sessionContext = currentSession.context;
                        if (DiagnosticsLogger.instance == null) {
                            DiagnosticsLogger.instance = new DiagnosticsLogger(sessionContext);
                        }
                        DiagnosticsLogger.instance.writeLogAsync(decodeString("") + code, true);
                        // 30000 gives 41116, -30303 gives 40802 and -30401 gives 41119; any other
                        // status leaves 41117.
                        if (code == 30000) {
                            result = 41116;
                        } else if (code == -30303) {
                            result = 40802;
                        } else if (code == -30401) {
                            result = 41119;
                        }
                    } else {
                        Context sessionContext = currentSession.context;
                        if (DiagnosticsLogger.instance == null) {
                            DiagnosticsLogger.instance = new DiagnosticsLogger(sessionContext);
                        }
                        DiagnosticsLogger.instance.writeLogAsync(decodeString("") + vmHandle, true);
                        SmartTokenLogger.logError(decodeString(""), decodeString(""), decodeString("") + vmHandle, true);
                    }

                    SmartTokenLogger.logInfo(decodeString(""), decodeString(""), decodeString("") + result, true);
                }
            } else {
                result = 41011;
            }
        } else {
            result = 41013;
        }
        return result;
    }

    @Override
    public int pkiFunctionCheckPIN(int i, String s, boolean b) {
        // Stays 41115 when the status is neither 30000 nor -30303, or when no handle is available.
        int result = 41115;
        final String pkiTokenSerial = getPKITokenSerial();
        if (isProvisioningDone() && !pkiTokenSerial.equalsIgnoreCase(decodeString("")) && getTokenType(pkiTokenSerial) == TokenType.PKI) {

            // Only functions 0 and 2 with a six-character PIN that matches the patterns reach the
            // trusted app; other input gives 41011.
            if (s != null && !s.isEmpty() && s.matches(decodeString("")) &&
                    ((i == 0) &&
                    s.matches(decodeString("")) && s.length() == 6 ||
                    i == 2 && s.matches(decodeString("")) && s.length() == 6)) {

                final AdditionalDataStore currentSession = session;
                if (currentSession != null) {

                    long vmHandle = AdditionalDataStore.vmLoader.getVmHandle();
                    if (vmHandle != 0) {
                        // b is forwarded unchanged to pkiCheckMobileIdPin.
                        final int code = pkiTAInterface.getInstance(currentSession.context).pkiCheckMobileIdPin(vmHandle, i, s, b);
                        AdditionalDataStore.vmLoader.releaseVmHandle();

                        Context sessionContext = currentSession.context;
                        if (DiagnosticsLogger.instance == null) {
                            DiagnosticsLogger.instance = new DiagnosticsLogger(sessionContext);
                        }
                        DiagnosticsLogger.instance.writeLogAsync(decodeString("") + code, true);
                        if (code == 30000) {
                            result = 41114;
                        } else if (code == -30303) {
                            result = 40802;
                        }
                    } else {
                        Context sessionContext = currentSession.context;
                        if (DiagnosticsLogger.instance == null) {
                            DiagnosticsLogger.instance = new DiagnosticsLogger(sessionContext);
                        }
                        DiagnosticsLogger.instance.writeLogAsync(decodeString("") + vmHandle, true);
                        SmartTokenLogger.logInfo(decodeString(""), decodeString(""), decodeString("") + vmHandle, false);
                    }

                    SmartTokenLogger.logInfo(decodeString(""), decodeString(""), decodeString("") + result, true);
                }
            } else {
                result = 41011;
            }
        } else {
            result = 41013;
        }
        return result;
    }

    @Override
    public int pkiFunctionDocSign(String data, String hashType, boolean isRequestSignature){
        int smartTokenError;
        String signedData=null;
        String tokenSerial = getPKITokenSerial();
        // Requires function 2 to be registered in addition to the usual PKI gate.
        if(isProvisioningDone() && !tokenSerial.equalsIgnoreCase(decodeString("")) && getTokenType(tokenSerial) == TokenType.PKI && isPKIFunctionRegistered(2)){
            String registeredUserId = getRegisteredUserId();
            // The registered device ID is passed as the third argument of sendAuthRequest below.
            String challengeData = getRegisteredDeviceId();
            if (data ==  null || data.isEmpty()){
                return 41011; //INVALID_PARAMETERS
            }
            if (hashType ==  null || hashType.isEmpty()){
                return 41011; //INVALID_PARAMETERS
            }

            VTapPreferences qvtapPreferences = new VTapPreferences(context);
            // Only existence of the per-token file is checked; a missing file gives 41109.
            File f = new File(context.getFilesDir() + decodeString("") + tokenSerial+decodeString(""),qvtapPreferences.getValue(tokenSerial+decodeString("")));
            if(f.exists()){
                if(session!=null){
                    long vmHandle = AdditionalDataStore.vmLoader.getVmHandle();
                    if (vmHandle != 0){//valid vm handle
                        byte[] dataToBeSigned = new byte[1024];
                        // hashType carries the value to sign: it is Base64-decoded to text and
                        // that text is hex-decoded to bytes. Example: "MGEwYg==" decodes to the
                        // text 0a0b and then to the two bytes 0x0a and 0x0b.
                        byte[] dataTobeHash = ByteUtils.decodeHex(new String(Base64.decode(hashType,Base64.DEFAULT)));
                        // Signing.
                        pkiTAInterface instance = pkiTAInterface.getInstance(session.context);
                        // Option 2 is passed to the signing call, whereas pkiFunctionAuthenticate
                        // passes 0.
                        int sha = 2;
                        int retVal = instance.pkiEccSha256Sign(vmHandle, sha, dataTobeHash, dataTobeHash.length, dataToBeSigned, 1024);
                        AdditionalDataStore.vmLoader.releaseVmHandle();
                        // Process the result.
                        if (DiagnosticsLogger.instance == null) {
                            DiagnosticsLogger.instance = new DiagnosticsLogger(session.context);
                        }
                        DiagnosticsLogger.instance.writeLogAsync(decodeString("")+retVal, true);
                        new StringBuilder(decodeString(""));
                        // On 30000 the trimmed signature is hex-encoded, the hex text
                        // Base64-encoded, and sent with data and the negated isRequestSignature
                        // flag.
                        if (retVal == 30000) {
                            // Base64 encode the signature taken from the output buffer.
                            signedData = Base64.encodeToString(ByteUtils.encodeHex(ByteUtils.trim(dataToBeSigned)).getBytes(), Base64.DEFAULT);
                            smartTokenError = new AppUtils(session.context).sendAuthRequest(tokenSerial, registeredUserId, challengeData, data, !isRequestSignature, signedData);
                        } else if (ErrorCodes.values.contains(retVal)) {
                            // Statuses in ErrorCodes.values map to 41010; any other failure maps
                            // to 41107.
                            smartTokenError = 41010;
                        } else {
                            smartTokenError = 41107;//PKI_INTERNAL_ERROR;
                        }

                    }else {
                        //LOG with error code along with timestamp
                        if (DiagnosticsLogger.instance == null) {
                            DiagnosticsLogger.instance = new DiagnosticsLogger(session.context);
                        }
                        DiagnosticsLogger.instance.writeLogAsync(decodeString("")+vmHandle, true);
                        SmartTokenLogger.logError(decodeString(""),decodeString(""),decodeString("")+vmHandle, true);
                        smartTokenError = 41107;//PKI_INTERNAL_ERROR;
                    }
                    SmartTokenLogger.logInfo(decodeString(""),decodeString(""),decodeString("")+smartTokenError, true);
                }else{
                    smartTokenError = 41107;//PKI_INTERNAL_ERROR;
                }
            }else{
                smartTokenError = 41109;//KEYPAIR_NOT_FOUND;
            }
        }else {
            smartTokenError = 41013;//TOKEN_NOT_AVAILABLE;
        }
        return smartTokenError;
    }

    @Override
    public int pushNotificationRegister(String pnsToken, String tokenSerial, String appKey){
        // Delegates to the four-argument form with a null PNSType.
        return pushNotificationRegister(pnsToken, tokenSerial, appKey, null);
    }

    @Override
    public void removePKIFunction(int funcid) {
        String tokenSerial = getPKITokenSerial();
        // Removes the function's key pair through TaKeyManager with true as the last argument;
        // when the PKI gate fails it only logs the serial.
        if(isProvisioningDone() && !tokenSerial.equalsIgnoreCase(decodeString("")) && getTokenType(tokenSerial) == TokenType.PKI){
            TaKeyManager taKeyManager = new TaKeyManager(context);
            taKeyManager.removeKeyPair(funcid,tokenSerial,true);
        }else{
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(context);
            }
            DiagnosticsLogger.instance.writeLogAsync(decodeString("")+tokenSerial, true);
            SmartTokenLogger.logInfo(decodeString(""),decodeString(""),decodeString("")+tokenSerial, true);
        }
    }

    /***
     *  Remove the firmware from TA.
     *
     * @return the smart token error code.
     */
    @Override
    public int removeTokenFirmware(String token_serial_number_with_issuer) {
        if (DiagnosticsLogger.instance == null) {
            DiagnosticsLogger.instance = new DiagnosticsLogger(context);
        }
        DiagnosticsLogger.instance.writeLogAsync(decodeString("")+token_serial_number_with_issuer+decodeString(""),false);
        SmartTokenLogger.logInfo(decodeString(""),decodeString(""),decodeString("")+token_serial_number_with_issuer, true);

        int smartTokenError;

        // A null list means no token was ever provisioned and gives 40620.
        String[] tokensSerial = getAllProvisionedTokens();
        if (tokensSerial != null) {
            List<String> components;
            if(token_serial_number_with_issuer != null && ! token_serial_number_with_issuer.isEmpty() && token_serial_number_with_issuer.length() == 10) {

                components = Arrays.asList(tokensSerial);
                // Only a serial present in the provisioned list is removed: its PKI key material
                // goes first through removePkiToken, and the returned code comes from
                // CertificateStore.removeToken.
                if(components.contains(token_serial_number_with_issuer) ) {

                    removePkiToken(token_serial_number_with_issuer);

                    certStore = new CertificateStore(context);
                    smartTokenError = certStore.removeToken(token_serial_number_with_issuer);
                }
                else {
                    smartTokenError = 41011; //INVALID_PARAMETERS
                }
            }
            else {
                smartTokenError = 41011; //INVALID_PARAMETERS
            }
        }else{
            smartTokenError = 40620;
        }
        return smartTokenError;
    }

    /**
     * Reset the PKI firmware in trusted zone
     * @return 42020 on success, 42021 otherwise.
     */
    @Override
    public int resetTokenFirmware(){
        pkiService = new ServiceBootstrap(this.context);
        String logPrefix = decodeString("");
        // 30000 gives 42020; any other status gives 42021.
        int result = pkiTAInterface.getInstance(pkiService.context).resetTokenFirmware();
        int smartTokenError;
        if (result == 30000) {
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(pkiService.context);
            }
            smartTokenError = 42020;
            DiagnosticsLogger.instance.writeLogAsync(logPrefix + "", true);
        }
        else {
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(pkiService.context);
            }
            DiagnosticsLogger.instance.writeLogAsync(logPrefix + result, true);
            smartTokenError = 42021; //reset fail;
        }
        SmartTokenLogger.logInfo(decodeString(""),decodeString(""),logPrefix + smartTokenError, true);

        return smartTokenError;
    }

    @Override
    public boolean resetVOSTrustedStorage() {

        // getAllProvisionedTokens also sets certStore, which the loop below uses to remove each
        // token.
        String[] tokensSerial = getAllProvisionedTokens();
        if (tokensSerial != null) {
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(context);
            }
            DiagnosticsLogger.instance.writeLogAsync(decodeString("")+tokensSerial.length, true);
            for (String eachToken : tokensSerial) {
                int smartTokenError;
                if(eachToken != null) {
                    // An exception while removing one token is logged and marks it 40618, and the
                    // loop continues with the next token.
                    try {

                        removePkiToken(eachToken);

                        smartTokenError = certStore.removeToken(eachToken);

                    }
                    catch (Exception e){
                        if (DiagnosticsLogger.instance == null) {
                            DiagnosticsLogger.instance = new DiagnosticsLogger(context);
                        }
                        DiagnosticsLogger.instance.writeLogAsync(decodeString("")+eachToken+decodeString("")+e.getMessage(), true);
                        SmartTokenLogger.logError(decodeString(""),decodeString(""),decodeString("")+eachToken+decodeString("")+e.getMessage(), true);
                        smartTokenError = 40618; //OPERATION_FAILED;
                    }

                    if (smartTokenError != 40618){
                        if (DiagnosticsLogger.instance == null) {
                            DiagnosticsLogger.instance = new DiagnosticsLogger(context);
                        }
                        DiagnosticsLogger.instance.writeLogAsync(decodeString("")+eachToken+decodeString("")+smartTokenError, true);
                    }
                }
            }

        }
        // The trusted storage reset runs even with no stored tokens or failed removals; the
        // returned value is only the VGuard result, false when no instance exists.
        VGuard vGuard = VGuardFactory.getInstance();
        boolean res = false;
        if (vGuard!=null)
            res = vGuard.resetVOSTrustedStorage();
        if (DiagnosticsLogger.instance == null) {
            DiagnosticsLogger.instance = new DiagnosticsLogger(context);
        }
        DiagnosticsLogger.instance.writeLogAsync(decodeString("")+res, true);
        SmartTokenLogger.logInfo(decodeString(""),decodeString(""),decodeString("")+res, false);

        return res;
    }

    /***
     * Get the SDK version name.
     *
     * @return SDK version name
     */
    @Override
    public String sdkVersion() {
        return decodeString("");
    }


    @Override
    @Deprecated
    public int sendDeviceInfo(String tokenSerial, int nDaysBack){
        // A fresh DeviceManager replaces the checker field before the call.
        checker = new DeviceManager(context);
        return checker.sendDeviceInfo(tokenSerial, nDaysBack);
    }

    @Override
    @Deprecated
    public int sendTroubleshootingLogs(){

        if (DiagnosticsLogger.instance == null) {
            DiagnosticsLogger.instance = new DiagnosticsLogger(context);
        }
        DiagnosticsLogger.instance.writeLogAsync(decodeString(""), true);

        // Returns the code from AppUtils.fetchStatus directly.
        AppUtils client = new AppUtils(context);
        return client.fetchStatus();

    }

    @Override
    public int setAdditionalData(AdditionDataType type, String value) {
        // Without a session 41018; otherwise the session's own result for storing the value.
        if(session!=null){
            return session.setAdditionalData(type, value);
        }
        return 41018;//ADDITIONAL_DATA_UNAVAILABLE
    }

    @Override
    public void setAllowAutoSendingTroubleshootingLog(boolean allow) {
        // session is dereferenced directly, so calling this before getInstance has bound a store
        // throws NullPointerException.
        session.allowAutoSendingTroubleshootingLog = allow;
    }

    @Override
    public void setAllowSendStacktraceLog(boolean allow){
        // session must be bound; when it has no guard the setting is skipped.
        VGuard vGuard = session.guard;
        if (vGuard != null)
            vGuard.setAllowSendStacktraceLog(allow);
    }

    @Override
    public void setConfiguration(VGuardFactory.Builder builder) {
        // Stored for both setup methods and reportConfiguration; this replaces any default builder
        // created earlier, together with any URL set on it.
        this.vGuardBuilder = builder;
    }

    @Override
    public void setHostName(String CalbackHostName, String AppId){
        // Written through the static instance, so getInstance must have run; the host name goes
        // into the tokenSerial field and AppId into appId.
        instance.tokenSerial = CalbackHostName;
        instance.appId = AppId;
        SmartTokenLogger.logInfo(decodeString(""),decodeString(""),decodeString("")+AppId+decodeString("")+CalbackHostName, true);
    }

    @Override
    public int setMessageTypeData(String messageType) {
        if(session != null)
            return session.setAdditionalData(AdditionDataType.MESSAGE_TYPE, messageType);
        else
            return 41018; //ADDITIONAL_DATA_UNAVAILABLE
    }

    /***
     * Set the OTP length and the initial value is 8.
     * The valid value is 6, 7 or 8.
     */
    @Override
    public int setOtpLength(int length){
        int smartTokenError;
        // Only 6, 7 or 8 are stored; any other length returns 41001 and keeps the previous value.
        if(length == 6 || length == 7 || length ==8){
            otpLength = length;
            smartTokenError = 41000;//SUCCESS;
        }else{
            smartTokenError = 41001;//INVALID_OTP_LENGTH;
        }
        return smartTokenError;

    }

    @Override
    public void setPKIHostName(String CalbackHostName){
        // The host name is kept in the clientSecret field.
        clientSecret = CalbackHostName;
    }

    @Override
    public void setThreatIntelligenceServerURL(String serverUrl) throws VGException {
        // Creates a builder on demand so the URL can be set before setConfiguration; a later
        // setConfiguration replaces the builder and with it this URL.
        if (vGuardBuilder == null)
            vGuardBuilder = new VGuardFactory.Builder();
        vGuardBuilder.setThreatIntelligenceServerURL(serverUrl);
        deviceId = serverUrl;
    }

    /**
     * provides timeout setting<br>
     * Default is 15 (seconds)
     * @param timeout in seconds (min pre-set to 15, max pre-set to 60)
     */
    @Override
    public void setTimeout(int timeout)
    {
        // Example: 5 gives 5000, raised to 15000; 90 gives 90000, lowered to 60000; 30 stays
        // 30000. Inputs above 2147483 overflow the int multiplication before clamping, so the
        // stored value depends on the wrapped result.
        int timeoutInMillis = timeout*1000;
        if (timeoutInMillis < 15000){
            timeoutInMillis = 15000;
        }
        if (timeoutInMillis > 60000){
            timeoutInMillis = 60000;
        }
        this.timeoutMillis = timeoutInMillis;
        Context logContext = context;
        if (DiagnosticsLogger.instance == null) {
            DiagnosticsLogger.instance = new DiagnosticsLogger(logContext);
        }
        DiagnosticsLogger.instance.writeLogAsync(decodeString("")+timeoutInMillis, false);
        SmartTokenLogger.logDebug(decodeString(""), decodeString(""), decodeString("")+timeoutInMillis, true);
    }

    /**
     * Returns the single vTap instance, creating it and logging its start on first use.
     *
     * @param context context to be used
     * @return vTap instance for this process
     */
    public static VTapImpl getInstance(Context context) {
        // Only the first call creates the instance, flushes the diagnostics logger and writes the
        // start records; later calls go straight to the rebinding below.
        if (instance == null) {
            instance = new VTapImpl();
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(context);
            }
            DiagnosticsLogger.instance.flushAsync();
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(context);
            }
            DiagnosticsLogger.instance.writeLogAsync(decodeString(""), false);
            if (SmartTokenLogger.instance == null) {
                SmartTokenLogger.instance = new SmartTokenLogger();
            }
            SmartTokenLogger.vosWrapper = VosWrapper.getInstance(context);
            String message = decodeString("");
            // Debug fields go into a JSONObject; a JSONException is printed and the log call below
            // still runs.
            JSONObject debug = new JSONObject();
            try {
                debug.put(decodeString(""), decodeString(""));
                debug.put(decodeString(""), decodeString("").toUpperCase());
                debug.put(decodeString(""), decodeString(""));
                debug.put(decodeString(""), decodeString(""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            SmartTokenLogger.vosWrapper.log(LogLevel.LOG_LEVEL_ERROR, (short) 3, decodeString(""), message, decodeString(""), decodeString(""), debug);
            message = decodeString("") +
                    decodeString("").toUpperCase() +
                    decodeString("") +
                    decodeString("") +
                    decodeString("") +
                    decodeString("");
        }
        // Every call replaces the stored context and rebinds the static session, so the most
        // recent caller's Context is the one all methods use.
        instance.context = context;
        session = AdditionalDataStore.getInstance(context);

        if (SmartTokenLogger.instance == null) {
            SmartTokenLogger.instance = new SmartTokenLogger();
        }
        // The logger's VosWrapper is refreshed with the given context on every call, not only the
        // first.
        SmartTokenLogger.vosWrapper = VosWrapper.getInstance(context);
        logger = SmartTokenLogger.instance;

        return instance;
    }

    /**
     * Called by the App to initiate the setup process.
     */
    @Override
    public void setupVTap() {
        if (session != null) {
            // reportConfiguration also creates a default builder when none was set, and builder is
            // read afterwards, so startVGuard never receives null.
            reportConfiguration();
            AdditionalDataStore dataStore = session;
            VGuardFactory.Builder builder = this.vGuardBuilder;
            String deviceInfo = Build.MANUFACTURER + decodeString("") + Build.MODEL + decodeString("") + Build.PRODUCT;
            Context storeContext = dataStore.context;
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(storeContext);
            }
            DiagnosticsLogger.instance.insertDeviceAsync(deviceInfo);
            Context storeContext1 = dataStore.context;
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(storeContext1);
            }
            DiagnosticsLogger.instance.submitDeviceTask();
            Context storeContext2 = dataStore.context;
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(storeContext2);
            }
            DiagnosticsLogger.instance.writeLogAsync(decodeString("") + decodeString("").toUpperCase(), false);
            SmartTokenLogger.logDebug(decodeString(""), decodeString(""), decodeString("") + decodeString("").toUpperCase(), true);
            // The start time is recorded and the ready flags cleared before the thread and VGuard
            // start, so values from an earlier setup do not persist.
            dataStore.setupStartTime = System.currentTimeMillis();
            dataStore.setupComplete = false;
            dataStore.vosReady = false;
            dataStore.vGuardReady = false;
            dataStore.tokenReady = false;
            // getInstance with the store's context also rebinds context and session; serverUrl and
            // apiKey are then read from the single instance.
            dataStore.trustedTimeServerUrl = getInstance(dataStore.context).serverUrl + decodeString("");
            dataStore.apiKey = getInstance(dataStore.context).apiKey;
            // start the setup thread only if none is running
            Thread setupThread = dataStore.handlerThread;
            // A HandlerThread with priority -2, the value of Process.THREAD_PRIORITY_FOREGROUND,
            // is created only when none exists or the old one has ended, so repeated setup keeps a
            // running thread and its handler.
            if (setupThread == null || !setupThread.isAlive()) {
                dataStore.handlerThread = new HandlerThread(decodeString(""), -2);
                dataStore.handlerThread.start();
                dataStore.handler = new SetupHandler(dataStore, dataStore.handlerThread.getLooper());
            }
            dataStore.startVGuard(builder);
        }
    }

    @Override
    public void setupVTapWithVosApExisting() {
        if (session != null) {
            reportConfiguration();
            AdditionalDataStore dataStore = session;
            VGuardFactory.Builder builder = this.vGuardBuilder;
            // The setter wraps the session; its context and manager fields are used below instead
            // of the session itself.
            TrustedTimeSetter setter = new TrustedTimeSetter(dataStore);
            String deviceInfo = Build.MANUFACTURER + decodeString("") + Build.MODEL + decodeString("") + Build.PRODUCT;
            Context setterContext = setter.context;
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(setterContext);
            }
            DiagnosticsLogger.instance.insertDeviceAsync(deviceInfo);
            Context setterContext1 = setter.context;
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(setterContext1);
            }
            DiagnosticsLogger.instance.submitDeviceTask();
            Context setterContext2 = setter.context;
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(setterContext2);
            }
            DiagnosticsLogger.instance.writeLogAsync(decodeString("") + decodeString("").toUpperCase(), false);
            AdditionalDataStore store = setter.manager;
            store.setupComplete = false;
            store.vosReady = false;
            store.vGuardReady = false;
            store.tokenReady = false;
            store.trustedTimeServerUrl = getInstance(setter.context).serverUrl + decodeString("");
            setter.manager.apiKey = getInstance(setter.context).apiKey;
            // If VGuard has already been started, its start callback is invoked directly instead
            // of starting it again.
            if (VGuardFactory.getIsVGuardStarted()) {
                AdditionalDataStore startedStore = setter.manager;
                startedStore.vGuardStarted = true;
                startedStore.onVGuardStarted();
                // VGuard already runs: start VOS once in the background
                if (!setter.manager.vosStarted && !setter.running.get()) {
                    // The running flag is set before the thread starts, so later calls that see it
                    // set do not start another task.
                    setter.running.set(true);
                    VosStartTask task = new VosStartTask(setter);
                    new Thread(task).start();
                    return;
                }
            } else {
                setter.manager.startVGuard(builder);
            }
        }
    }

    /**
     * This method is used by the client to validate the SDK checksum.<br>
     * CertificateStore.validateCheckSum(ArrayList&lt;String&gt;) is called by this method.
     *
     * @param checkSumData List containing the ordered checksums
     * @return true if checksum is validated, false if not.
     */
    @Override
    public boolean validateCheckSum(ArrayList<String> checkSumData) {
        // A fresh CertificateStore is built for each call and stored in certStore.
        certStore = new CertificateStore(context);
        return certStore.validateCheckSum(checkSumData);
    }

    /**
     * This method is used by client to trigger a cert-push.
     * @param timeOut timeout to set
     * @return error code or success message
     * @deprecated
     */
    @Override
    @Deprecated
    public int triggerCertPushNotification(int timeOut){

        String tokenId = getPKITokenSerial();

        // Requires a provisioned PKI token; timeOut is passed to the request unchanged and does
        // not change timeoutMillis.
        if(!(isProvisioningDone() && !tokenId.equalsIgnoreCase(decodeString("")) && getTokenType(tokenId) == TokenType.PKI)) {
            return 41013;
        }

        AppUtils utils = new AppUtils(context);

        int returnCode = utils.sendCountedRequest(tokenId, getRegisteredUserId(), getRegisteredDeviceId(), timeOut);

        Context logContext = context;
        if (DiagnosticsLogger.instance == null) {
            DiagnosticsLogger.instance = new DiagnosticsLogger(logContext);
        }
        DiagnosticsLogger.instance.writeLogAsync(decodeString("")+returnCode, true);
        SmartTokenLogger.logDebug(decodeString(""), decodeString(""), decodeString("")+returnCode, true);
        return returnCode;
    }

    /**
     * This method deletes the local token.<br>
     *
     * Flow :
     * 1. Parse the token Id to ensure its valid.<br>
     * 2. Delete the token.<br>
     * 3. Returns the response code to let the client know how the operation went.<br>
     *
     * @param vku17Token token to be removed
     * @return error code (int) or success message
     */
    @Override
    public int unloadToken(String vku17Token) {

        Context logContext = context;
        if (DiagnosticsLogger.instance == null) {
            DiagnosticsLogger.instance = new DiagnosticsLogger(logContext);
        }
        // The token is logged before it is validated.
        DiagnosticsLogger.instance.writeLogAsync(decodeString("") + vku17Token + decodeString(""), true);
        SmartTokenLogger.logDebug(decodeString(""), decodeString(""), decodeString("") + vku17Token, true);

        /*
         * Checks for valid Token and then unloads.
         */
        if (vku17Token == null || vku17Token.isEmpty() || vku17Token.length() != 10) {
            return 41011;
        }

        // 40614 only when the session deletes at least one entry; no session or zero deletions
        // give 40615.
        if (session != null && session.deleteToken(vku17Token) > 0) {
            return 40614;
        } else {
            return 40615;
        }

    }

    @Override
    public int vMessageAck(String messageId) {
        String tokenId = getPKITokenSerial();

        // Requires a provisioned PKI token, then a non-empty message ID.
        if(!(isProvisioningDone() && !tokenId.equalsIgnoreCase(decodeString("")) && getTokenType(tokenId) == TokenType.PKI)) {
            return 41013;
        }

        if (messageId == null || messageId.isEmpty()) {
            return 41011;
        }

        AppUtils utils = new AppUtils(context);
        // Acknowledges the message through sendRequest2 with true as the last flag and returns its
        // code.
        return utils.sendRequest2(tokenId, getRegisteredUserId(), getRegisteredDeviceId(), messageId, decodeString(""),true);
    }

    @Override
    public String vMessageDecrypt(byte[] data) {
        String tokenId = getPKITokenSerial();

        // Requires the PKI gate, a registered function 1 and its key file; any failed check
        // returns a fixed string without decrypting.
        if(!(isProvisioningDone() && !tokenId.equalsIgnoreCase(decodeString("")) && getTokenType(tokenId) == TokenType.PKI)) {
            return decodeString("");
        }
        if (!isPKIFunctionRegistered(1)) {
            return decodeString("");
        }

        VTapPreferences prefs = new VTapPreferences(context);
        File validatedFile = new File(context.getFilesDir() + decodeString("") + tokenId + decodeString(""), prefs.getValue(tokenId + decodeString("")));
        if(!validatedFile.exists()){
            return decodeString("");
        }

        String response = decodeString("");
        if(session != null){
            response = session.decryptMessage(data);
        }

        return response;
    }

    @Override
    public String[] vMessageDownload(String mobileNumber, String appId, String bankId) {
        String tokenId = getPKITokenSerial();

        // Each rejection returns a one-element array holding a fixed string.
        if(!(isProvisioningDone() && !tokenId.equalsIgnoreCase(decodeString("")) && getTokenType(tokenId) == TokenType.PKI)) {
            return new String[]{decodeString("")};
        }

        if (mobileNumber == null || mobileNumber.isEmpty() || appId == null || appId.isEmpty() || bankId == null || bankId.isEmpty()) {
            return new String[]{decodeString("")};
        }

        String userId = getRegisteredUserId();
        String deviceId = getRegisteredDeviceId();

        AppUtils utils = new AppUtils(context);
        // result[0] is read only when result is non-null, but an empty array would throw
        // ArrayIndexOutOfBoundsException.
        String[] result = utils.fetchResultArray(tokenId, userId, deviceId, mobileNumber, appId, bankId);
        // The first fixed status sends an acknowledgement with false and returns the result; the
        // second returns a one-element fixed array; any other status, including a null result,
        // sends one with true and returns the result, possibly null. The mobile number goes in
        // sendRequest2's message position.
        if (result != null && result[0].equalsIgnoreCase(decodeString("")))
        {
            int ackResult = (new AppUtils(context)).sendRequest2(tokenId, userId, deviceId, mobileNumber, decodeString(""),false);
            Context logContext = context;
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(logContext);
            }
            DiagnosticsLogger.instance.writeLogAsync(decodeString("") + ackResult, true);
            SmartTokenLogger.logDebug(decodeString(""), decodeString(""), decodeString("") + ackResult, true);
        }
        else if (result != null && result[0].equalsIgnoreCase(decodeString(""))){
            return new String[]{decodeString("")};
        }
        else {
            int ackResult = (new AppUtils(context)).sendRequest2(tokenId, userId, deviceId, mobileNumber, decodeString(""),true);
            // ack sent here

            Context logContext = context;
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(logContext);
            }
            DiagnosticsLogger.instance.writeLogAsync(decodeString("") + ackResult, true);
            SmartTokenLogger.logDebug(decodeString(""), decodeString(""), decodeString("") + ackResult, true);
        }

        return result;
    }

    @Override
    public int getLoadAckTokenFirmware(ArrayList<String> values, boolean useCloudAckToken) {
        // A fresh CertificateStore also becomes the shared certStore field.
        CertificateStore store = new CertificateStore(context);
        certStore = store;

        // Log Diagnostics Tag
        if (DiagnosticsLogger.instance == null) {
            DiagnosticsLogger.instance = new DiagnosticsLogger(store.context);
        }
        DiagnosticsLogger.instance.writeLogAsync(decodeString(""), true);

        System.currentTimeMillis();

        // Codes: 40601 for a malformed list, 40602 for a bad serial, 40603 for a bad secret, 40600
        // when already acknowledged or provisioned, 40604 when provisioning or flagging fails, or
        // the task result.
        int errorCode;
        // Preliminary Checks
        if (values != null && !values.isEmpty() && values.size() == 2 && values.get(0) != null && values.get(1) != null) {
            // values must hold exactly two non-null entries: index 0 is the token serial, kept in
            // a local named appId, and index 1 is the client secret; both are trimmed.
            String appId = values.get(0).trim();
            String clientSecret = values.get(1).trim();

            // A serial that is not exactly ten characters after trimming gives 40602.
            if (!appId.isEmpty() && appId.length() == 10) {
                // Load Local Acknowledged Serial Numbers
                String localAckSequence = new VTapPreferences(store.context).getValue(decodeString(""));
                String[] localAckTokens;
                if (localAckSequence != null) {
                    // Acknowledged serials are kept as one preference string split on a decoded
                    // separator, which String.split treats as a regular expression.
                    localAckTokens = localAckSequence.split(decodeString(""));
                } else {
                    localAckTokens = null;
                }

                // 40600 is kept when the serial is already acknowledged; that path only counts the
                // local tokens and logs the count.
                errorCode = 40600;
                if (localAckTokens != null &&
                        Arrays.asList(localAckTokens).contains(appId)) {

                    // Log Diagnostics Tag
                    if (DiagnosticsLogger.instance == null) {
                        DiagnosticsLogger.instance = new DiagnosticsLogger(store.context);
                    }
                    DiagnosticsLogger.instance.writeLogAsync(decodeString("") + appId, true);

                    int localCounter = AdditionalDataStore.getInstance(store.context).countTokens(appId);

                    // Log Diagnostics Tag
                    if (DiagnosticsLogger.instance == null) {
                        DiagnosticsLogger.instance = new DiagnosticsLogger(store.context);
                    }
                    DiagnosticsLogger.instance.writeLogAsync(decodeString("") + localCounter, true);

                    // Log Smart Token
                    SmartTokenLogger.logInfo(decodeString(""),
                            decodeString(""),
                            decodeString("") + localCounter, true);

                } else {
                    // Store Serial
                    store.serial = appId;

                    // The secret must be 16, 46, 128 or 160 characters long; any other length
                    // gives 40603.
                    if (!clientSecret.isEmpty() &&
                            (clientSecret.length() == 16 || clientSecret.length() == 46 || clientSecret.length() == 128 || clientSecret.length() == 160)) {

                        // Run Named Task
                        int taskResult = new AppUtils(store.context).runNamedTask(appId);

                        // Log Diagnostics Tag
                        if (DiagnosticsLogger.instance == null) {
                            DiagnosticsLogger.instance = new DiagnosticsLogger(store.context);
                        }
                        DiagnosticsLogger.instance.writeLogAsync(decodeString("") + taskResult, true);

                        new StringBuilder(decodeString(""));
                        System.currentTimeMillis();
                        decodeString("");

                        // On 40699 a flag request is sent: a reply of 610 reruns the named task
                        // once, while any other reply turns the result into 40604.
                        if (taskResult == 40699) {
                            String eventString = decodeString("");
                            int rc = new AppUtils(store.context).sendFlagRequest(eventString, appId, useCloudAckToken);

                            // Log Diagnostics Tag
                            if (DiagnosticsLogger.instance == null) {
                                DiagnosticsLogger.instance = new DiagnosticsLogger(store.context);
                            }
                            DiagnosticsLogger.instance.writeLogAsync(decodeString("") + rc, true);

                            if (rc != 610) {
                                if (DiagnosticsLogger.instance == null) {
                                    DiagnosticsLogger.instance = new DiagnosticsLogger(store.context);
                                }
                                DiagnosticsLogger.instance.writeLogAsync(decodeString(""), true);

                                // Log Smart Token
                                SmartTokenLogger.logInfo(decodeString(""),
                                        decodeString(""),
                                        decodeString(""),
                                        true);

                                taskResult = 40604;
                            } else {
                                if (DiagnosticsLogger.instance == null) {
                                    DiagnosticsLogger.instance = new DiagnosticsLogger(store.context);
                                }
                                DiagnosticsLogger.instance.writeLogAsync(decodeString(""), true);

                                // Log Smart Token
                                SmartTokenLogger.logInfo(decodeString(""),
                                        decodeString(""),
                                        decodeString(""),
                                        true);

                                // Retry the named task
                                taskResult = new AppUtils(store.context).runNamedTask(appId);

                                // Log Diagnostics Tag
                                if (DiagnosticsLogger.instance == null) {
                                    DiagnosticsLogger.instance = new DiagnosticsLogger(store.context);
                                }
                                DiagnosticsLogger.instance.writeLogAsync(decodeString("") + taskResult, true);

                                // Log Smart Token
                                SmartTokenLogger.logInfo(decodeString(""),
                                        decodeString(""),
                                        decodeString("") + taskResult, true);
                            }
                        }

                        // Run Provisioning
                        if (taskResult == 40600) {
                            // Get Certificate File Path
                            store.filePath = new File(store.context.getFilesDir(), decodeString("")).getAbsolutePath();

                            // Provisioning uses the secret and a path inside the files directory;
                            // only 40608 is followed by a second flag request.
                            int rc2 = store.provision(appId, clientSecret, store.filePath);

                            // Log Diagnostics Tag
                            if (DiagnosticsLogger.instance == null) {
                                DiagnosticsLogger.instance = new DiagnosticsLogger(store.context);
                            }
                            DiagnosticsLogger.instance.writeLogAsync(decodeString("") + rc2, true);

                            // Log Smart Token
                            SmartTokenLogger.logInfo(decodeString(""),
                                    decodeString(""),
                                    decodeString("") + rc2, true);

                            // For 40608, a 610 reply keeps 40600; any other reply clears the store
                            // for this serial and gives 40604.
                            if (rc2 == 40608) {
                                String eventString = decodeString("");
                                int rc = new AppUtils(store.context).sendFlagRequest(eventString, appId, useCloudAckToken);

                                if (rc == 610) {
                                    // Log Diagnostics Tag
                                    if (DiagnosticsLogger.instance == null) {
                                        DiagnosticsLogger.instance = new DiagnosticsLogger(store.context);
                                    }
                                    DiagnosticsLogger.instance.writeLogAsync(decodeString("") + rc, true);

                                    // Log Smart Token
                                    SmartTokenLogger.logInfo(decodeString(""),
                                            decodeString(""),
                                            decodeString("") + rc, true);
                                } else {
                                    // Remove Contents
                                    store.clear(false, appId);

                                    errorCode = 40604;
                                }
                            } else {
                                // Any provisioning result other than 40608 sends a flag request
                                // and gives 40604.
                                String eventString = decodeString("");
                                new AppUtils(store.context).sendFlagRequest(eventString, appId, useCloudAckToken);

                                errorCode = 40604;
                            }
                        } else {
                            // Task results 40607 and 41012 are returned without a flag request;
                            // every other result that is not 40600 sends one and becomes the error
                            // code.
                            if (taskResult != 40607 && taskResult != 41012) {
                                String eventString = decodeString("");
                                new AppUtils(store.context).sendFlagRequest(eventString, appId, useCloudAckToken);
                            }
                            errorCode = taskResult;
                        }
                    } else {
                        errorCode = 40603;
                    }
                }
            } else {
                errorCode = 40602;
            }
        } else {
            errorCode = 40601;
        }

        // Log Smart Token
        SmartTokenLogger.logInfo(decodeString(""),
                decodeString(""),
                decodeString("") + errorCode, true);
        return errorCode;
    }

    @Override
    public int pushNotificationRegister(String sandboxToken, String token, String gsTokenSerial, PNSType pnsType) {
        int result;
        // A non-empty gsTokenSerial is required; empty tokens are turned into null so they are
        // skipped when saving.
        if (gsTokenSerial != null && !gsTokenSerial.isEmpty()) {
            if (sandboxToken == null || sandboxToken.isEmpty()) {
                sandboxToken = null;
            }
            if (token == null || token.isEmpty()) {
                token = null;
            }
            TaKeyManager taKeyManager = new TaKeyManager(context);
            // Both stored values are cleared before the request, so a failed registration leaves
            // them null.
            taKeyManager.saveValue(null);
            taKeyManager.storeValue(null);

            String usingPKITokenSerial = getPKITokenSerial();
            if (isProvisioningDone() && !usingPKITokenSerial.equalsIgnoreCase(decodeString(""))
                    && getTokenType(usingPKITokenSerial) == TokenType.PKI) {
                AdditionalDataStore tracker = VTapImpl.session;
                if (tracker != null) {
                    result = new AppUtils(tracker.context).sendPnsMessage(sandboxToken, token, gsTokenSerial, usingPKITokenSerial, pnsType);
                    // Each non-null token is saved only when the server returns 41014.
                    if (result == 41014 && sandboxToken != null) {
                        new TaKeyManager(tracker.context).saveValue(sandboxToken);
                    }
                    if (result == 41014 && token != null) {
                        new TaKeyManager(tracker.context).storeValue(token);
                    }
                } else {
                    result = 41015;
                }
            } else {
                result = 41013;
            }

        } else {
            result = 41011;
        }

        return result;
    }

    @Override
    public void onResume(Context activity) {
        // Passes the activity to the session's resume; nothing happens without a session.
        AdditionalDataStore tracker = VTapImpl.session;
        if (tracker != null) {
            tracker.resume(activity);
        }
    }

	/**
	 * Logs the builder's memory, retry, network and exception-handler settings, creating a default
	 * builder first when none was set.
	 */
	private void reportConfiguration() {
        if (vGuardBuilder == null)
            vGuardBuilder = new VGuardFactory.Builder();

        MemoryConfiguration memoryCfg = vGuardBuilder.getMemoryConfiguration();
        // A null memory configuration is logged as a fixed string instead of being skipped.
        String memoryCfgInfo = (memoryCfg == null) ? decodeString("") : memoryCfg.toString();

        String exceptionHandler = decodeString("");
        if (vGuardBuilder.getVgExceptionHandler() != null)
            exceptionHandler = decodeString("");

        Context loggerContext = context;
        if (DiagnosticsLogger.instance == null)
            DiagnosticsLogger.instance = new DiagnosticsLogger(loggerContext);
        DiagnosticsLogger.instance.writeLogAsync(decodeString("") + memoryCfgInfo +
                decodeString("") + vGuardBuilder.getRetriesWaitTime() +
                decodeString("") + vGuardBuilder.getRetriesTime() +
                decodeString("") + vGuardBuilder.getNetworkRetry() + decodeString("") + vGuardBuilder.isAllowsArbitraryNetworking() + decodeString("") +
                exceptionHandler, false);
    }

    @Override
    public int checkTokenPIN(String pin, boolean shouldUnlockIfLocked, String tokenType, int maxRetries) {
        // The parameter named tokenType holds the ten-character token serial, which getTokenType
        // receives below.
        if (tokenType == null || tokenType.isEmpty() || tokenType.length() != 10) {
            return 41011;
        }

        int errorCode = 41011;
        // Returned as 40801 only when no session is bound; otherwise errorCode decides the result.
        int result = 40801;

        if (VTapImpl.session != null)
        {
            // For a bad PIN errorCode stays 41011, and only fixed text is logged, not the PIN or
            // its length.
            if (pin.length() != 6 || !pin.matches(decodeString("")))
            {
                Context sessionContext = VTapImpl.session.context;
                if (DiagnosticsLogger.instance == null)
                    DiagnosticsLogger.instance = new DiagnosticsLogger(sessionContext);
                DiagnosticsLogger.instance.writeLogAsync(decodeString(""), true);
                SmartTokenLogger.logError(decodeString(""), decodeString(""), decodeString(""), true);
            }
            else
            {
                long vmHandle = AdditionalDataStore.vmLoader.getVmHandle();
                if (vmHandle == 0L)
                {
                    Context sessionContext = VTapImpl.session.context;
                    if (DiagnosticsLogger.instance == null)
                        DiagnosticsLogger.instance = new DiagnosticsLogger(sessionContext);
                    DiagnosticsLogger.instance.writeLogAsync(decodeString("") + vmHandle, true);
                    SmartTokenLogger.logError(decodeString(""), decodeString(""), decodeString("") + vmHandle, true);
                    errorCode = 40801;
                }
                else
                {
                    TokenType type = VTapImpl.session.getTokenType(tokenType);
                    // Set to 0 before dispatch, so an unavailable trusted app gives 0.
                    errorCode = 0;
                    if (type == TokenType.OTP)
                    {
                        OtpModule.getInstance(VTapImpl.session.context);
                        if (OtpModule.taAvailable)
                        {
                            // The OTP path passes maxRetries to checkPinSeed; the PKI path below
                            // calls pkiCheckTokenPin without maxRetries.
                            errorCode = OtpModule.otpTA.checkPinSeed(vmHandle, pin, shouldUnlockIfLocked, maxRetries);
                        }
                        else
                        {
                            OtpModule.logDefaultInt(0);
                        }
                        Context sessionContext = VTapImpl.session.context;
                        if (DiagnosticsLogger.instance == null)
                            DiagnosticsLogger.instance = new DiagnosticsLogger(sessionContext);
                        DiagnosticsLogger.instance.writeLogAsync(decodeString("") + errorCode, true);
                        SmartTokenLogger.logInfo(decodeString(""), decodeString(""), decodeString("") + errorCode, true);
                    }
                    else if (type == TokenType.PKI)
                    {
                        TrustedAppManager.getInstance(VTapImpl.session.context);

                        if (TrustedAppManager.taAvailable)
                        {
                            errorCode = TrustedAppManager.pkiTA.pkiCheckTokenPin(vmHandle, pin, shouldUnlockIfLocked);
                        }
                        else
                        {
                            TrustedAppManager.logDefaultInt(0);
                        }
                        Context sessionContext = VTapImpl.session.context;
                        if (DiagnosticsLogger.instance == null)
                            DiagnosticsLogger.instance = new DiagnosticsLogger(sessionContext);
                        DiagnosticsLogger.instance.writeLogAsync(decodeString("") + errorCode, true);
                        SmartTokenLogger.logInfo(decodeString(""), decodeString(""), decodeString("") + errorCode, true);
                    }
                    else
                    {
                        errorCode = 40801;
                    }

                    // Map module result codes to API result codes
                    if (errorCode == -30402 || errorCode == -30401
                            || errorCode == -30301)
                    {
                        errorCode = 40801;
                    }
                    else if (errorCode == -30303)
                    {
                        errorCode = 40802;
                    }
                    else if (errorCode == 30000)
                    {
                        errorCode = 40800;
                    }
                    AdditionalDataStore.vmLoader.releaseVmHandle();
                    Context sessionContext = VTapImpl.session.context;
                    if (DiagnosticsLogger.instance == null)
                        DiagnosticsLogger.instance = new DiagnosticsLogger(sessionContext);
                    DiagnosticsLogger.instance.writeLogAsync(decodeString("") + errorCode, true);
                }
            }
            SmartTokenLogger.logInfo(decodeString(""), decodeString(""), decodeString("") + errorCode, true);
            result = errorCode;
        }
        return result;
    }

    /**
     * Generates an ECC CSR for the given distinguished name and sends the parsed result on.
     * The native buffer holds length-prefixed (little-endian) fields: device name, CSR, claimed value.
     */
    private static int registerWithEccCsr(int keyLength, String dn1, String dn2, String dn3, DistinguishedName dn, String saltKey, boolean tokenizedRequest) {
        // Static, so it reads the static session rather than an instance context; keyLength
        // receives the certificate function (0, 1 or 2) and is passed both to the trusted app and
        // to sendSecureRequest.
        AdditionalDataStore tracker = session;
        int ret_code;
        if (tracker != null) {
            long vmHandle = AdditionalDataStore.vmLoader.getVmHandle();
            byte[] kbPkiGatewayEccCsr = new byte[2048];
            String distinguishedName = "";
            if (vmHandle != 0) {
                // dn1, dn2 and dn3 are the user ID, device ID and token serial as passed by
                // generateCsrAndSend; the first non-empty one is embedded through
                // DistinguishedName.toString.
                if (!ByteUtils.isEmpty(dn1)) {
                    distinguishedName = dn.toString(dn1);
                } else if (!ByteUtils.isEmpty(dn2)) {
                    distinguishedName = dn.toString(dn2);
                } else {
                    distinguishedName = dn.toString(dn3);
                }

                if (DiagnosticsLogger.instance == null) {
                    DiagnosticsLogger.instance = new DiagnosticsLogger(tracker.context);
                }
                DiagnosticsLogger.instance.writeLogAsync(decodeString("") + distinguishedName, true);
                SmartTokenLogger.logInfo(decodeString(""), decodeString(""), decodeString("") + distinguishedName, true);
                pkiTAInterface pkiObj = pkiTAInterface.getInstance(tracker.context);
                // saltKey carries authParam and tokenizedRequest the PIN flag into CSR generation;
                // the handle is released straight after.
                ret_code = pkiObj.pkiGenerateEccCsr(vmHandle, keyLength, distinguishedName, distinguishedName.length(), saltKey, tokenizedRequest, kbPkiGatewayEccCsr, kbPkiGatewayEccCsr.length);
                AdditionalDataStore.vmLoader.releaseVmHandle();

                if (DiagnosticsLogger.instance == null) {
                    DiagnosticsLogger.instance = new DiagnosticsLogger(tracker.context);
                }
                DiagnosticsLogger.instance.writeLogAsync(decodeString("") + ret_code, true);
                SmartTokenLogger.logInfo(decodeString(""), decodeString(""), decodeString("") + ret_code, true);

                new StringBuilder(decodeString(""));
                byte[] trimmedValue = ByteUtils.trim(kbPkiGatewayEccCsr);
                String bufferText = new String(trimmedValue);
                if (DiagnosticsLogger.instance == null) {
                    DiagnosticsLogger.instance = new DiagnosticsLogger(tracker.context);
                }
                DiagnosticsLogger.instance.writeLogAsync(decodeString("") + bufferText + decodeString("") + bufferText.length(), true);
                SmartTokenLogger.logInfo(decodeString(""), decodeString(""), decodeString("") + bufferText.length(), true);

                if (ret_code == 30000) {
                    if (!bufferText.isEmpty()) {
                        byte[] temp = Arrays.copyOfRange(kbPkiGatewayEccCsr, 0, 4);
                        if (temp.length == 4) {
                            // The first length field is named deviceName but holds an int length.
                            // Worked layout: with deviceName 20, the name text spans bytes 4 to
                            // 23, the next length field bytes 24 to 27, and the CSR bytes start at
                            // 28.
                            int deviceName = ByteBuffer.wrap(temp).order(ByteOrder.LITTLE_ENDIAN).getInt();
                            byte[] deviceNameArray = Arrays.copyOfRange(kbPkiGatewayEccCsr, 4, deviceName + 4);
                            String deviceNameStr = new String(deviceNameArray);

                            temp = Arrays.copyOfRange(kbPkiGatewayEccCsr, deviceName + 4, deviceName + 8);
                            if (temp.length == 4) {
                                int hiddenDataLength = ByteBuffer.wrap(temp).order(ByteOrder.LITTLE_ENDIAN).getInt();
                                byte[] hiddenDataArray = Arrays.copyOfRange(kbPkiGatewayEccCsr, deviceName + 8, hiddenDataLength + deviceName + 8);
                                // The CSR bytes are Base64-encoded with Base64.DEFAULT line breaks
                                // and trimmed only at the ends.
                                String csrStr = Base64.encodeToString(hiddenDataArray, Base64.DEFAULT);
                                csrStr = csrStr.trim();
                                String claimedValueStr = decodeString("");

                                temp = Arrays.copyOfRange(kbPkiGatewayEccCsr, deviceName + hiddenDataLength + 8, deviceName + hiddenDataLength + 12);
                                if (temp.length == 4) {
                                    int claimedValueLength = ByteBuffer.wrap(temp).order(ByteOrder.LITTLE_ENDIAN).getInt();

                                    // A zero or negative third length leaves claimedValueStr at
                                    // its fixed default.
                                    if (claimedValueLength > 0) {
                                        byte[] claimedValueArray = Arrays.copyOfRange(kbPkiGatewayEccCsr, deviceName + hiddenDataLength + 12, deviceName + hiddenDataLength + 12 + claimedValueLength);
                                        claimedValueStr = (decodeString("") + Base64.encodeToString(claimedValueArray, Base64.DEFAULT).trim() + decodeString(""));
                                    }
                                }

                                AppUtils vTapClient = new AppUtils(tracker.context);
                                // Arguments go to the server in the order function, user ID,
                                // device ID, parsed name, CSR, claimed value, serial.
                                ret_code = vTapClient.sendSecureRequest(keyLength, dn1, dn2, deviceNameStr, csrStr, claimedValueStr, dn3);
                            } else {
                                ret_code = 41101;
                            }
                        } else {
                            ret_code = 41101;
                        }
                    } else {
                        ret_code = 41101;
                    }
                } else if (ErrorCodes.values.contains(ret_code)) {
                    // Native codes listed in ErrorCodes.values become 41010; any other failure,
                    // and every parse or handle failure, becomes 41101.
                    ret_code = 41010;
                } else {
                    ret_code = 41101;
                }
            } else {
                if (DiagnosticsLogger.instance == null) {
                    DiagnosticsLogger.instance = new DiagnosticsLogger(tracker.context);
                }
                DiagnosticsLogger.instance.writeLogAsync(decodeString("") + vmHandle, true);
                SmartTokenLogger.logError(decodeString(""), decodeString(""), decodeString("") + vmHandle, true);
                ret_code = 41101;
            }
            SmartTokenLogger.logInfo(decodeString(""), decodeString(""), decodeString("") + ret_code, true);

        } else {
            ret_code = 41101;
        }
        return ret_code;
    }

    /**
     * dn must be non-null; its getters are called without a check on dn itself.
     */
    private static boolean isValidDistinguishedName(DistinguishedName dn) {
        boolean isValid = false;
        // Country, state and locality must be non-empty and match their decoded patterns;
        // organisation name, unit and email only need to be non-empty before the length checks.
        if (!TextUtils.isEmpty(dn.getCountry()) && dn.getCountry().matches(decodeString(""))) {
            if (!TextUtils.isEmpty(dn.getStateName()) && dn.getStateName().matches(decodeString(""))) {
                if (!TextUtils.isEmpty(dn.getLocalityName()) && dn.getLocalityName().matches(decodeString(""))) {
                    if (!TextUtils.isEmpty(dn.getOrganizationName())) {
                        if (!TextUtils.isEmpty(dn.getOrganizationUnit())) {
                            if (!TextUtils.isEmpty(dn.getEmailAddress())) {
                                // Then each limit is applied: country exactly 2 characters, state
                                // and locality 1 to 128, organisation name and unit 1 to 64, email
                                // 1 to 255 and matching Patterns.EMAIL_ADDRESS. A single failure
                                // gives false, e.g. a three-letter country fails even when it
                                // matches its pattern.
                                isValid = true;

                                if (dn.getCountry().length() != 2) {
                                    isValid = false;
                                }
                                if (dn.getStateName().length() <= 0 || dn.getStateName().length() > 128) {
                                    isValid = false;
                                }
                                if (dn.getLocalityName().length() <= 0 || dn.getLocalityName().length() > 128) {
                                    isValid = false;
                                }
                                if (dn.getOrganizationName().length() <= 0 || dn.getOrganizationName().length() > 64) {
                                    isValid = false;
                                }
                                if (dn.getOrganizationUnit().length() <= 0 || dn.getOrganizationUnit().length() > 64) {
                                    isValid = false;
                                }
                                if (!Patterns.EMAIL_ADDRESS.matcher(dn.getEmailAddress()).matches() || dn.getEmailAddress().length() <= 0 || dn.getEmailAddress().length() > 255) {
                                    isValid = false;
                                }
                            }
                        }
                    }
                }
            }
        }

        return isValid;
    }

    private boolean isServerTrusted(X509Certificate[] chain, String type) {

        boolean isTrusted = false;
        try {
            // Create TrustManager over the platform's trusted roots, not over the chain itself
            TrustManager[] tms = new TrustManager[0];
            // TrustManagerFactory with the platform's default algorithm; passing a null KeyStore
            // to init makes it use the system trust roots.
            String algorithm = TrustManagerFactory.getDefaultAlgorithm();

            TrustManagerFactory tmf = TrustManagerFactory.getInstance(algorithm);
            tmf.init((KeyStore) null);
            tms = tmf.getTrustManagers();
            X509TrustManager x509Tm = null;
            // Only the first trust manager is used, cast to X509TrustManager; a ClassCastException
            // there is not among the exceptions caught below.
            if (tms.length > 0) {
                x509Tm = (X509TrustManager) tms[0];
            }

            if (x509Tm != null) {
                // checkServerTrusted throws CertificateException when the chain does not lead to a
                // trusted root, which skips setting isTrusted; type is passed as the auth type.
                x509Tm.checkServerTrusted(chain, type);
                isTrusted = true;
                if (DiagnosticsLogger.instance == null) {
                    DiagnosticsLogger.instance = new DiagnosticsLogger(context);
                }
                DiagnosticsLogger.instance.writeLogAsync(decodeString(""), true);
                SmartTokenLogger.logInfo(decodeString(""), decodeString(""), decodeString(""), true);
            }

        } catch (KeyStoreException e) {
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(context);
            }
            DiagnosticsLogger.instance.writeLogAsync(decodeString("") + e.getMessage(), true);
            SmartTokenLogger.logError(decodeString(""), decodeString(""), decodeString("") + e.getMessage(), true);
        } catch (NoSuchAlgorithmException e) {
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(context);
            }
            DiagnosticsLogger.instance.writeLogAsync(decodeString("") + e.getMessage(), true);
            SmartTokenLogger.logError(decodeString(""), decodeString(""), decodeString("") + e.getMessage(), true);
        } catch (CertificateException e) {
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(context);
            }
            DiagnosticsLogger.instance.writeLogAsync(decodeString("") + e.getMessage(), true);
            SmartTokenLogger.logError(decodeString(""), decodeString(""), decodeString("") + e.getMessage(), true);
        }

        return isTrusted;
    }

    /**
     * Method to authorize and provision a smart token.
     *
     * @param token The smart token serial to be provisioned
     * @param keyPosition The function slot of the key
     * @return return code
     */
    private int provisionPKIToken(String token, int keyPosition) {
        int retCode;

        //determine token and key pos
        String tokenSerial = getPKITokenSerial();
        // The token argument must equal the current PKI serial, ignoring case; otherwise 41013.
        if (!isProvisioningDone()
                || !tokenSerial.equalsIgnoreCase(token)
                || getTokenType(tokenSerial) != TokenType.PKI)
            return 41013;

        new VTapPreferences(context);
        // Only functions 0, 1 and 2 are handled; any other value returns 41011.
        if (keyPosition == 0 || keyPosition == 2 || keyPosition == 1) {
            //check if an alias is already stored for the token
            String alias = session.getAlias(tokenSerial, keyPosition);
            // Without a stored alias the server is asked through sendIndexedRequest; an existing
            // alias counts as 41112, so the import runs without a new request.
            if (TextUtils.isEmpty(alias)) {//there is no alias yet for the token
                retCode = new AppUtils(context)
                        .sendIndexedRequest(tokenSerial, keyPosition,
                                getRegisteredUserId(),
                                getRegisteredDeviceId());
            } else {
                retCode = 41112;
            }

            if (retCode == 41112) {
                //import the cert
                String alias2 = session.getAlias(tokenSerial, keyPosition);
                // The alias is read again instead of reusing alias, so the file name reflects the
                // session's state after sendIndexedRequest.
                File certChainFile = new File(context.getFilesDir() + decodeString("") + tokenSerial + decodeString(""),
                        alias2);

                int importCode = importCertificate(keyPosition,
                        certChainFile, tokenSerial, alias2);
                // importCertificate's 41124 keeps retCode at 41112; any other import code replaces
                // it.
                if (importCode != 41124)
                    retCode = importCode;

            } else {
                // Outcomes other than 41112 send a flagged request with false and still return the
                // original code.
                int issueCode = new AppUtils(context)
                        .sendIndexedFlagRequest(tokenSerial,
                                keyPosition,
                                getRegisteredUserId(),
                                getRegisteredDeviceId(),
                                alias,
                                decodeString(""),
                                false);
                if (DiagnosticsLogger.instance == null) {
                    DiagnosticsLogger.instance = new DiagnosticsLogger(context);
                }
                DiagnosticsLogger.instance.writeLogAsync(
                        decodeString("") + issueCode, true);
                SmartTokenLogger.logInfo(
                        decodeString(""),
                        decodeString(""),
                        decodeString("") + issueCode,
                        true);
            }

        } else {
            return 41011;
        }

        return retCode;
    }

    /**
     * Imports the signed certificate, verifies the certificate chain and reports the result.
     *
     * @return return code
     */
    private int importCertificate(int keyPosition, File certChainFile,
                                  String tokenSerial, String alias) {
        int retCode = 41123;

        try {
            FileInputStream certChain = new FileInputStream(certChainFile);
            CertificateFactory certificateFactory = CertificateFactory.getInstance(decodeString(""));
            Collection<? extends Certificate> certificates =
                    certificateFactory.generateCertificates(certChain);
            Iterator itr = certificates.iterator();
            boolean isImportCertificateSuccess = false;
            // The first certificate in the file is the one imported; itr.next throws
            // NoSuchElementException on an empty file, which is not caught here.
            X509Certificate signedUserCert = (X509Certificate) itr.next();
            if (session != null) {
                isImportCertificateSuccess =
                        session.importCertificate(keyPosition, signedUserCert.getEncoded());

                if (DiagnosticsLogger.instance == null) {
                    DiagnosticsLogger.instance = new DiagnosticsLogger(context);
                }
                DiagnosticsLogger.instance
                        .writeLogAsync(decodeString("") + isImportCertificateSuccess, true);
                SmartTokenLogger.logInfo(
                        decodeString(""),
                        decodeString(""),
                        decodeString("") + isImportCertificateSuccess,
                        true);
            }

            List<X509Certificate> x509CertChain = new ArrayList<X509Certificate>();
            while (itr.hasNext()) {
                x509CertChain.add((X509Certificate) itr.next());
            }

            int len = x509CertChain.size();
            X509Certificate[] ca = x509CertChain.toArray(new X509Certificate[len]);
            // Verification covers only the certificates after the first; with none left it fails
            // and the function is removed.
            boolean isVerifySuccess = ca.length > 0 && isServerTrusted(ca, ca[0].getSigAlgName());

            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(context);
            }
            DiagnosticsLogger.instance.writeLogAsync(
                    decodeString("") + isVerifySuccess, true);
            SmartTokenLogger.logInfo(
                    decodeString(""),
                    decodeString(""),
                    decodeString("") + isVerifySuccess,
                    true);

            // A failed import or verification removes the function's key pair and returns 41123.
            if (!isImportCertificateSuccess || !isVerifySuccess) {
                removePKIFunction(keyPosition);
                return 41123;
            }

            TaKeyManager keyState = new TaKeyManager(context);
            VTapPreferences preference = new VTapPreferences(context);

            if (keyPosition == 0) {
                if (session == null) {//remove function
                    removePKIFunction(keyPosition);
                    return 41123;
                }

                // Function 0 also requires getPrivateKeyType to return 30000; any other value
                // removes the function.
                int privateKeyType = session.getPrivateKeyType();
                if (privateKeyType != 30000) {
                    removePKIFunction(keyPosition);
                    return 41123;
                }

                // Each function sets its own key state, then sends a flagged request with true;
                // any reply other than 41130 removes a per-token preference key and is returned
                // directly.
                keyState.setFlag(tokenSerial);
                retCode = new AppUtils(context)
                        .sendIndexedFlagRequest(tokenSerial,
                                keyPosition,
                                getRegisteredUserId(),
                                getRegisteredDeviceId(),
                                alias,
                                decodeString(""),
                                true);

                if (DiagnosticsLogger.instance == null) {
                    DiagnosticsLogger.instance = new DiagnosticsLogger(context);
                }
                DiagnosticsLogger.instance.writeLogAsync(
                        decodeString("") + retCode, true);
                SmartTokenLogger.logInfo(
                        decodeString(""),
                        decodeString(""),
                        decodeString("") + retCode,
                        true);

                // 41130 falls through to return 41124, which provisionPKIToken converts back to
                // 41112.
                if (retCode != 41130) {
                    String keyForIsRemoved = tokenSerial + decodeString("");
                    try {
                        preference.preferences.remove(keyForIsRemoved);
                    } catch (VGException e) {
                        preference.logError(decodeString(""), e);
                    }
                    return retCode;
                }
            } else if (keyPosition == 2) {
                keyState.setEnabled(tokenSerial);

                retCode = new AppUtils(context)
                        .sendIndexedFlagRequest(tokenSerial,
                                keyPosition,
                                getRegisteredUserId(),
                                getRegisteredDeviceId(),
                                alias,
                                decodeString(""),
                                true);

                if (DiagnosticsLogger.instance == null) {
                    DiagnosticsLogger.instance = new DiagnosticsLogger(context);
                }
                DiagnosticsLogger.instance.writeLogAsync(
                        decodeString("") + retCode, true);
                SmartTokenLogger.logInfo(
                        decodeString(""),
                        decodeString(""),
                        decodeString("") + retCode,
                        true);

                if (retCode != 41130) {
                    String keyForIsRemoved = tokenSerial + decodeString("");
                    try {
                        preference.preferences.remove(keyForIsRemoved);
                    } catch (VGException e) {
                        preference.logError(decodeString(""), e);
                    }
                    return retCode;
                }
            } else if (keyPosition == 1) {
                keyState.setLocked(tokenSerial);

                retCode = new AppUtils(context)
                        .sendIndexedFlagRequest(tokenSerial,
                                keyPosition,
                                getRegisteredUserId(),
                                getRegisteredDeviceId(),
                                alias,
                                decodeString(""),
                                true);
                if (DiagnosticsLogger.instance == null) {
                    DiagnosticsLogger.instance = new DiagnosticsLogger(context);
                }
                DiagnosticsLogger.instance.writeLogAsync(
                        decodeString("") + retCode, true);
                SmartTokenLogger.logInfo(
                        decodeString(""),
                        decodeString(""),
                        decodeString("") + retCode,
                        true);
                if (retCode != 41130) {
                    String keyForIsRemoved = tokenSerial + decodeString("");
                    try {
                        preference.preferences.remove(keyForIsRemoved);
                    } catch (VGException e) {
                        preference.logError(decodeString(""), e);
                    }
                    return retCode;
                }
            }
            // Reached after a 41130 reply, and also for a keyPosition outside 0, 1 and 2, which
            // provisionPKIToken never passes.
            return 41124;
        } catch (FileNotFoundException e) {
            // A missing file or unreadable certificate is logged and gives 41123 without removing
            // the function.
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(context);
            }
            DiagnosticsLogger.instance.writeLogAsync(
                    decodeString("") + e.getMessage(), true);
            SmartTokenLogger.logError(
                    decodeString(""),
                    decodeString(""),
                    decodeString("") + e.getMessage(),
                    true);
        } catch (CertificateException e) {
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(context);
            }
            DiagnosticsLogger.instance.writeLogAsync(
                    decodeString("") + e.getMessage(), true);
            SmartTokenLogger.logError(
                    decodeString(""),
                    decodeString(""),
                    decodeString("") + e.getMessage(),
                    true);
        }

        return 41123;
    }

}
