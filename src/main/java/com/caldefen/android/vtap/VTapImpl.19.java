package com.caldefen.android.vtap;

import android.content.Context;
import android.text.TextUtils;
import com.caldefen.android.vguard.VGException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * VTap main implementation.
 */
public class VTapImpl implements VTapInterface {

    private static AdditionalDataStore session;
    /**
     * The vtap instance.
     */
    private static VTapImpl instance = null;

    public int timeoutMillis = 15 * 1000;

    public String appId;

    public String clientSecret;

    public String tokenSerial;

    /**
     * The context used by the library.
     */
    private Context context;

    /**
     * The smart token logger.
     */
    private static SmartTokenLogger logger;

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
        if (!isProvisioningDone()
                || !tokenSerial.equalsIgnoreCase(token)
                || getTokenType(tokenSerial) != TokenType.PKI)
            return 41013;

        new VTapPreferences(context);
        if (keyPosition == 0 || keyPosition == 2 || keyPosition == 1) {
            //check if an alias is already stored for the token
            String alias = session.getAlias(tokenSerial, keyPosition);
            if (TextUtils.isEmpty(alias)) {//there is no alias yet for the token
                retCode = new VTapClient(context)
                        .provisionKey(tokenSerial, keyPosition,
                                getRegisteredUserId(),
                                getRegisteredDeviceId());
            } else {
                retCode = 41112;
            }

            if (retCode == 41112) {
                //import the cert
                String alias2 = session.getAlias(tokenSerial, keyPosition);
                File certChainFile = new File(context.getFilesDir() + decodeString("") + tokenSerial + decodeString(""),
                        alias2);

                int importCode = importCertificate(keyPosition,
                        certChainFile, tokenSerial, alias2);
                if (importCode != 41124)
                    retCode = importCode;

            } else {
                int issueCode = new VTapClient(context)
                        .sendCommand(tokenSerial,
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
            X509Certificate[] ca = (X509Certificate[]) x509CertChain.toArray(new X509Certificate[len]);
            boolean isVerifySuccess = verifyCertChain(ca, ca[0].getSigAlgName());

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

            if (!isImportCertificateSuccess || !isVerifySuccess) {
                removePKIFunction(keyPosition);
                return 41123;
            }

            PkiKeyState keyState = new PkiKeyState(context);
            VTapPreferences preference = new VTapPreferences(context);

            if (keyPosition == 0) {
                if (session == null) {//remove function
                    removePKIFunction(keyPosition);
                    return 41123;
                }

                int privateKeyType = session.getPrivateKeyType();
                if (privateKeyType != 30000) {
                    removePKIFunction(keyPosition);
                    return 41123;
                }

                keyState.setFlag(tokenSerial);
                retCode = new VTapClient(context)
                        .sendCommand(tokenSerial,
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
                        preference.store.remove(keyForIsRemoved);
                    } catch (VGException e) {
                        preference.logError(decodeString(""), e);
                    }
                    return retCode;
                }
            } else if (keyPosition == 2) {
                keyState.setEnabled(tokenSerial);

                retCode = new VTapClient(context)
                        .sendCommand(tokenSerial,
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
                        preference.store.remove(keyForIsRemoved);
                    } catch (VGException e) {
                        preference.logError(decodeString(""), e);
                    }
                    return retCode;
                }
            } else if (keyPosition == 1) {
                keyState.setLocked(tokenSerial);

                retCode = new VTapClient(context)
                        .sendCommand(tokenSerial,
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
                        preference.store.remove(keyForIsRemoved);
                    } catch (VGException e) {
                        preference.logError(decodeString(""), e);
                    }
                    return retCode;
                }
            }
            return 41124;
        } catch (FileNotFoundException e) {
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
