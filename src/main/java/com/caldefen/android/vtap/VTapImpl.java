package com.caldefen.android.vtap;

import android.content.Context;
import android.util.Base64;
import com.caldefen.android.vguard.VGException;
import com.caldefen.android.vguard.VGuardFactory;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import vkey.android.pki.pkiTAInterface;

/**
 * The implementation of {@link com.caldefen.android.vtap.VTapInterface}
 */
public class VTapImpl implements VTapInterface {

    private static VTapImpl instance;

    private Context context;

    private DeviceManager checker;
    private CertificateStore certStore;
    private AnalyticsManager session2;

    private static AnalyticsTracker session;

    private ServiceBootstrap pkiEnvironment;

    private static SmartTokenLogger logger;

    private static final String logTag = decodeString("") + VTapImpl.class.getName();

    private int otpLength = 8;

    /**
     * Timeout in milliseconds. Defaults to 15 seconds
     */
    public int timeoutMillis = 15000;

    private VTapImpl() { }

    /**
     * Decodes an obfuscated string.
     *
     * @param string String
     * @return the decoded String
     */
    public static String decodeString(final String string){
        final StringBuilder stringBuilder = new StringBuilder();
        int mask = 0x71dc;
        for (int i = 0; i < string.length(); i++){
            mask = mask >> 1 | (((mask >> 2) ^ mask ^ (mask >> 3) ^ (mask >> 5)) & 0x0001) << 15;
            final int ch = string.charAt(i) ^ mask;
            stringBuilder.append((char) ch);
        }
        return stringBuilder.toString();
    }
    public String appId;
    public String tokenSerial;
    public String deviceId;
    public String clientSecret;

    private VGuardFactory.Builder vGuardBuilder;

    @Override
    public int addCertWithAlias(final ArrayList<String> pemCertsList, final int required) {
        pkiEnvironment = new ServiceBootstrap(context);
        final String logTag = decodeString("");
        final ArrayList<byte[]> derPemBytes = new ArrayList<byte[]>();
        for (int i = 0; i < 3; i++) {
            final String pem = pemCertsList.get(i);
            final byte[] derBytes;
            if (pem != null) {
                final String regex = decodeString("");
                final Pattern pattern = Pattern.compile(regex);
                final Matcher matcher = pattern.matcher(pem.trim());
                if (matcher.matches()) {
                    derBytes = Base64.decode(matcher.group(1), Base64.DEFAULT);
                } else {
                    derBytes = new byte[0];
                }
            } else {
                derBytes = new byte[0];
            }
            derPemBytes.add(derBytes);
        }
        final pkiTAInterface pkiTA = pkiTAInterface.getInstance(pkiEnvironment.context);
        final int response = pkiTA.addCertWithAlias(derPemBytes, required);
        final int responseIll;
        if (response == 30000) {
            final Context bootstrapContext = pkiEnvironment.context;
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
        SmartTokenLogger.logInfo(decodeString(""), decodeString(""), logTag + responseIll, true);
        return responseIll;
    }

    @Override
    public int changeTokenPIN(final String currentPin, final String newPin, final String tokenSerialNum) {
        int result = 41011;
        if (tokenSerialNum == null || tokenSerialNum.isEmpty() || tokenSerialNum.length() != 10) {
            return 41011;
        }
        else if (session != null) {
            final int pinLength = currentPin.length();
            final int newPinLength = newPin.length();
            if (pinLength == 6 && newPinLength == 6 && !currentPin.equals(newPin) &&
                    currentPin.matches(decodeString("")) &&
                    newPin.matches(decodeString(""))) {
                final long pkiVMHandle = AnalyticsTracker.vmHandleSource.getVmHandle();
                if (pkiVMHandle != 0) {

                    final VTapInterface.TokenType tokenType =
                            session.resolveTokenType(tokenSerialNum);
                    if (tokenType == VTapInterface.TokenType.OTP) {
                        OtpModule.initialize(session.context);
                        if (OtpModule.available) {
                            result = OtpModule.tokenApi.changePin(pkiVMHandle, currentPin, newPin);
                        } else {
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

                    AnalyticsTracker.vmHandleSource.releaseVmHandle();
                    if (DiagnosticsLogger.instance == null) {
                        DiagnosticsLogger.instance = new DiagnosticsLogger(session.context);
                    }
                    DiagnosticsLogger.instance.writeLogAsync(decodeString("") + result, true);

                } else {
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

    private int removePkiToken(final String tokenKeyAlias) {
        if (isTokenUsable(tokenKeyAlias)) {
            final TokenStateStore stateStore = new TokenStateStore(context);
            final String firstValue = stateStore.storage.readValue(tokenKeyAlias + decodeString(""));
            final String secondValue = stateStore.storage.readValue(tokenKeyAlias + decodeString(""));
            int result;
            if (stateStore.isFlagZeroSet(tokenKeyAlias)) {
                stateStore.setFlag(0, tokenKeyAlias, false);
                result = new PkiRequest(context).executeWithData(firstValue, secondValue, null, tokenKeyAlias);
                reportStatus(decodeString("") + result);
            } else {
                result = 41017;
            }
            if (stateStore.isFlagTwoSet(tokenKeyAlias)) {
                stateStore.setFlag(2, tokenKeyAlias, false);
            }
            if (stateStore.isFlagOneSet(tokenKeyAlias)) {
                stateStore.setFlag(1, tokenKeyAlias, false);
                result = new PkiRequest(context).execute(firstValue, secondValue, tokenKeyAlias);
                reportStatus(decodeString("") + result);
            }
            final SecureStore secureStore = new SecureStore(context);
            final String firstKey = tokenKeyAlias + decodeString("");
            try {
                secureStore.storage.put(firstKey, null);
            } catch (VGException e) {
                secureStore.reportError(decodeString(""), e);
            }
            final String secondKey = tokenKeyAlias + decodeString("");
            try {
                secureStore.storage.put(secondKey, null);
            } catch (VGException e) {
                secureStore.reportError(decodeString(""), e);
            }
            return result;
        }
        reportStatus(decodeString(""));
        return 41013;
    }

    private void reportStatus(final String msg) {
        final String a = decodeString("");
        final StringBuilder sb = new StringBuilder(a);
        final Context context = this.context;
        if (DiagnosticsLogger.instance == null) {
            DiagnosticsLogger.instance = new DiagnosticsLogger(context);
        }
        DiagnosticsLogger.instance.writeLogAsync(sb.append(msg).toString(), true);
        SmartTokenLogger.logError(decodeString(""), decodeString(""), sb.toString(), true);
    }

    private boolean isTokenUsable(final String tokenKeyAlias) {
        if (!isProvisioningDone()) {
            this.reportStatus(decodeString(""));
            return false;
        }
        if (tokenKeyAlias.equalsIgnoreCase(decodeString(""))) {
            final StringBuilder b = new StringBuilder(decodeString(""));
            this.reportStatus(b.append(tokenKeyAlias).toString());
            return false;

        }
        final TokenType tokenType = this.getTokenType(tokenKeyAlias);
        final TokenType c = TokenType.PKI;
        if (tokenType == c) {
            return true;
        } else {
            final StringBuilder d = new StringBuilder(decodeString(""));
            d.append(tokenType.getValue());
            this.reportStatus(d.toString());
            return false;
        }
    }

    private void reportInfo(final String msg) {
        final Context context = this.context;
        if (DiagnosticsLogger.instance == null) {
            DiagnosticsLogger.instance = new DiagnosticsLogger(context);
        }
        DiagnosticsLogger.instance.writeLogAsync(decodeString("") + msg, true);
        SmartTokenLogger.logInfo(decodeString(""), decodeString(""),
                decodeString("") + msg, true);
    }

}
