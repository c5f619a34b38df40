package com.caldefen.android.vtap;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import java.io.File;

import vkey.android.pki.pkiTAInterface;

public class VTapImpl implements VTapInterface {

    private static TokenSession session;

    public String primaryValue;
    public String secondaryValue;
    public String tertiaryValue;

    private Context context;

    public int timeout = 15000;

    @Override
    public int pkiFunctionAuthenticate(String cert, String dtbs, boolean isForProvisioning) {
        final String pkiTokenSerial = getPKITokenSerial();
        if(!isProvisioningDone() || pkiTokenSerial.equalsIgnoreCase(decodeString("")) || getTokenType(pkiTokenSerial) != VTapInterface.TokenType.PKI) {
            return 41013;
        }
        if (!isPKIFunctionRegistered(0)) {
            return 41013;
        }
        final String userIdString = getRegisteredUserId();
        final String deviceIdString = getRegisteredDeviceId();

        if (dtbs != null && !dtbs.isEmpty() &&
            cert != null && !cert.isEmpty()) {
            int result = 41103;

            VTapPreferences vtapPreferences = new VTapPreferences(context);
            File privateKeyFile = new File(context.getFilesDir() + decodeString("") + pkiTokenSerial + decodeString(""), vtapPreferences.getValue(pkiTokenSerial + decodeString("")));

            if (privateKeyFile.exists()) {

                final TokenSession currentSession = session;
                if (currentSession != null) {
                    final byte[] signature = new byte[1024];
                    final int sigLength = signature.length;

                    String decodedDtbs = new String(Base64.decode(dtbs, Base64.DEFAULT));
                    byte[] signed;
                    final int signingOption =  0;
                    String payload = decodedDtbs.trim() + decodeString("") + pkiTokenSerial + decodeString("") +
                                     (TextUtils.isEmpty(userIdString) ? decodeString("") : userIdString) + decodeString("") +
                                     (TextUtils.isEmpty(deviceIdString) ? decodeString("") : deviceIdString) + decodeString("") +
                                     (Boolean.toString(!isForProvisioning)) + decodeString("") + cert + decodeString("");
                    final String signingPayload = payload.trim();
                    new StringBuilder(decodeString(""));
                    signed = signingPayload.getBytes();

                    int len;

                    long vmHandle = TokenSession.vmHandleProvider.getVmHandle();
                    if (vmHandle != 0) {
                        // Signs the payload inside the trusted app
                        len = pkiTAInterface.getInstance(currentSession.context).pkiEccSha256Sign(vmHandle, signingOption, signed, signed.length, signature, sigLength);
                        TokenSession.vmHandleProvider.releaseVmHandle();

                        Context sessionContext = currentSession.context;
                        if (DiagnosticsLogger.instance == null) {
                            DiagnosticsLogger.instance = new DiagnosticsLogger(sessionContext);
                        }
                        DiagnosticsLogger.instance.writeLog((new StringBuilder(decodeString(""))).append(len).toString(), true);
                        SmartTokenLogger.logInfo(decodeString(""), decodeString(""), (new StringBuilder(decodeString(""))).append(len).toString(), true);
                    } else {
                        Context sessionContext = currentSession.context;
                        if (DiagnosticsLogger.instance == null) {
                            DiagnosticsLogger.instance = new DiagnosticsLogger(sessionContext);
                        }
                        DiagnosticsLogger.instance.writeLog((new StringBuilder(decodeString(""))).append(vmHandle).toString(), true);
                        SmartTokenLogger.logError(decodeString(""), decodeString(""), (new StringBuilder(decodeString(""))).append(vmHandle).toString(), true);
                        len = 0;
                    }

                    new StringBuilder(decodeString(""));
                    if (len == 30000) {
                        String encodedSignature = Base64.encodeToString(ByteUtils.toByteArray(signature), Base64.DEFAULT).trim();

                        // Submits the signature to the server
                        VTapClient client = new VTapClient(currentSession.context);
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
        int result = 41117;
        final String pkiTokenSerial = getPKITokenSerial();
        if (isProvisioningDone() && !pkiTokenSerial.equalsIgnoreCase(decodeString("")) && getTokenType(pkiTokenSerial) == TokenType.PKI) {

            if(s != null && !s.isEmpty() && s.matches(decodeString("")) &&
               s1 != null && !s1.isEmpty() && s1.matches(decodeString("")) && !s.equals(s1) &&
               (i == 0) &&
               s.length() == 6 && s1.length() == 6 ||
               i == 2 && s.length() == 6 && s1.length() == 6) {

                final TokenSession currentSession = session;
                if (currentSession != null) {

                    long vmHandle = TokenSession.vmHandleProvider.getVmHandle();
                    if (vmHandle != 0) {
                        final int code = pkiTAInterface.getInstance(currentSession.context).pkiChangeMobileIdPin(vmHandle, i, s, s1);
                        TokenSession.vmHandleProvider.releaseVmHandle();

                        Context sessionContext = currentSession.context;
                        if (DiagnosticsLogger.instance == null) {
                            DiagnosticsLogger.instance = new DiagnosticsLogger(sessionContext);
                        }
                        DiagnosticsLogger.instance.writeLog(decodeString("") + code, true);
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
                        DiagnosticsLogger.instance.writeLog(decodeString("") + vmHandle, true);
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
        int result = 41115;
        final String pkiTokenSerial = getPKITokenSerial();
        if (isProvisioningDone() && !pkiTokenSerial.equalsIgnoreCase(decodeString("")) && getTokenType(pkiTokenSerial) == TokenType.PKI) {

            if (s != null && !s.isEmpty() && s.matches(decodeString("")) &&
                    (i == 0) &&
                    s.matches(decodeString("")) && s.length() == 6 ||
                    i == 2 && s.matches(decodeString("")) && s.length() == 6) {

                final TokenSession currentSession = session;
                if (currentSession != null) {

                    long vmHandle = TokenSession.vmHandleProvider.getVmHandle();
                    if (vmHandle != 0) {
                        final int code = pkiTAInterface.getInstance(currentSession.context).pkiCheckMobileIdPin(vmHandle, i, s, b);
                        TokenSession.vmHandleProvider.releaseVmHandle();

                        Context sessionContext = currentSession.context;
                        if (DiagnosticsLogger.instance == null) {
                            DiagnosticsLogger.instance = new DiagnosticsLogger(sessionContext);
                        }
                        DiagnosticsLogger.instance.writeLog(decodeString("") + code, true);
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
                        DiagnosticsLogger.instance.writeLog(decodeString("") + vmHandle, true);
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
}
