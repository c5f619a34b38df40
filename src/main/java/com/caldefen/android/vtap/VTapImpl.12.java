package com.caldefen.android.vtap;

import android.content.Context;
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

public class VTapImpl implements VTapInterface {

    private static VTapImpl instance;
    private static PkiSession session;
    private static SmartTokenLogger logger;
    public String userId;
    public String deviceId;
    public String tokenSerial;
    private Context context;
    public int timeoutMillis = 15000;

    @Override
    @Deprecated
    public int pkiCertDownload(int function, String transactionData, String workingKeyBase64) {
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
            return 41011;
        }

        // 2. CERT DOWNLOAD
        errorCode = new VTapClient(context).sendEncryptedRequest(function, getRegisteredUserId(), getRegisteredDeviceId(),
                transactionData, workingKeyBase64, serial);
        if (errorCode == 41112) {
            try {

                VTapPreferences preferences = new VTapPreferences(context);
                FileInputStream fis = null;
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
                CertificateFactory cf = CertificateFactory.getInstance(decodeString(""));
                // Reads all certificates from the downloaded file
                Collection<? extends Certificate> col = cf.generateCertificates(fis);
                Iterator<? extends Certificate> it = col.iterator();
                Certificate certificate = (X509Certificate) it.next();

                // Saves only the first certificate
                boolean isCertSaved;
                if (session != null) {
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
                boolean isCertVerify  = this.verifyCertChain(certChain, certChain[0].getSigAlgName());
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
                                if (session.getState() == 30000) {
                                    manager.setFlag(serial);
                                    response = new VTapClient(context).sendTokenRequest(serial, getRegisteredUserId(), getRegisteredDeviceId(), transactionData, decodeString(""), true);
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
                            manager.setEnabled(serial);
                            response = new VTapClient(context).sendTokenRequest(serial, getRegisteredUserId(), getRegisteredDeviceId(), transactionData, decodeString(""), true);
                            if (DiagnosticsLogger.instance == null) {
                                DiagnosticsLogger.instance = new DiagnosticsLogger(context);
                            }
                            DiagnosticsLogger.instance.writeLogAsync(decodeString("") + response, true);
                            SmartTokenLogger.logInfo(decodeString(""), decodeString(""),
                                    decodeString("") + response, true);
                            break;
                        case 1:
                            manager.setLocked(serial);
                            response = new VTapClient(context).sendTokenRequest(serial, getRegisteredUserId(), getRegisteredDeviceId(), transactionData, decodeString(""), true);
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
                if (DiagnosticsLogger.instance == null) {
                    DiagnosticsLogger.instance = new DiagnosticsLogger(context);
                }
                DiagnosticsLogger.instance.writeLogAsync(decodeString("") + e.getMessage(), true);
                SmartTokenLogger.logError(decodeString(""), decodeString(""),
                        decodeString("") + e.getMessage(), true);
            } catch (CertificateException e) {
                if (DiagnosticsLogger.instance == null) {
                    DiagnosticsLogger.instance = new DiagnosticsLogger(context);
                }
                DiagnosticsLogger.instance.writeLogAsync(decodeString("") + e.getMessage(), true);
                SmartTokenLogger.logError(decodeString(""), decodeString(""),
                        decodeString("") + e.getMessage(), true);
            }
        } else {
            response = new VTapClient(context).sendTokenRequest(serial, getRegisteredUserId(), getRegisteredDeviceId(), transactionData, decodeString(""), false);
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
        if (!isProvisioningDone() ||
                serial.equalsIgnoreCase(decodeString("")) ||
                getTokenType(serial) != TokenType.PKI ||
                isPKIFunctionRegistered(function)) {
            return 41013;
        }

        if (manager.matchesEntry(serial, function) || session.hasPendingRequest(serial, function)) {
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

}
