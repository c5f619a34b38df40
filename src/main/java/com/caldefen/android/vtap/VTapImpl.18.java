package com.caldefen.android.vtap;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Patterns;
import com.caldefen.android.vtap.pki.DistinguishedName;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import vkey.android.pki.pkiTAInterface;

public class VTapImpl implements VTapInterface {

    private static AnalyticsTracker analyticsTrackerInstance;
    public String clientSecret;
    public String appId;
    public String serverCert;
    private Context context;
    public int timeoutMillis = 15000;

    /**
     * Generates an ECC CSR for the given distinguished name and sends the parsed result on.
     * The native buffer holds length-prefixed (little-endian) fields: device name, CSR, claimed value.
     */
    private static int registerWithEccCsr(int keyLength, String dn1, String dn2, String dn3, DistinguishedName dn, String saltKey, boolean tokenizedRequest) {
        AnalyticsTracker tracker = analyticsTrackerInstance;
        int ret_code;
        if (tracker != null) {
            long vmHandle = AnalyticsTracker.vmManager.getVmHandle();
            byte[] kbPkiGatewayEccCsr = new byte[2048];
            String distinguishedName = "";
            if (vmHandle != 0) {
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
                ret_code = pkiObj.pkiGenerateEccCsr(vmHandle, keyLength, distinguishedName, distinguishedName.length(), saltKey, tokenizedRequest, kbPkiGatewayEccCsr, kbPkiGatewayEccCsr.length);
                AnalyticsTracker.vmManager.releaseVmHandle();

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
                            int deviceName = ByteBuffer.wrap(temp).order(ByteOrder.LITTLE_ENDIAN).getInt();
                            byte[] deviceNameArray = Arrays.copyOfRange(kbPkiGatewayEccCsr, 4, deviceName + 4);
                            String deviceNameStr = new String(deviceNameArray);

                            temp = Arrays.copyOfRange(kbPkiGatewayEccCsr, deviceName + 4, deviceName + 8);
                            if (temp.length == 4) {
                                int hiddenDataLength = ByteBuffer.wrap(temp).order(ByteOrder.LITTLE_ENDIAN).getInt();
                                byte[] hiddenDataArray = Arrays.copyOfRange(kbPkiGatewayEccCsr, deviceName + 8, hiddenDataLength + deviceName + 8);
                                String csrStr = Base64.encodeToString(hiddenDataArray, Base64.DEFAULT);
                                csrStr = csrStr.trim();
                                String claimedValueStr = decodeString("");

                                temp = Arrays.copyOfRange(kbPkiGatewayEccCsr, deviceName + hiddenDataLength + 8, deviceName + hiddenDataLength + 12);
                                if (temp.length == 4) {
                                    int claimedValueLength = ByteBuffer.wrap(temp).order(ByteOrder.LITTLE_ENDIAN).getInt();

                                    if (claimedValueLength > 0) {
                                        byte[] claimedValueArray = Arrays.copyOfRange(kbPkiGatewayEccCsr, deviceName + hiddenDataLength + 12, deviceName + hiddenDataLength + 12 + claimedValueLength);
                                        claimedValueStr = (decodeString("") + Base64.encodeToString(claimedValueArray, Base64.DEFAULT).trim() + decodeString(""));
                                    }
                                }

                                VTapClient vTapClient = new VTapClient(tracker.context);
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
                } else if (ErrorCodes.errorCodes.contains(ret_code)) {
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

    private static boolean isValidDistinguishedName(DistinguishedName dn) {
        boolean isValid = false;
        if (!TextUtils.isEmpty(dn.getCountry()) && dn.getCountry().matches(decodeString(""))) {
            if (!TextUtils.isEmpty(dn.getStateName()) && dn.getStateName().matches(decodeString(""))) {
                if (!TextUtils.isEmpty(dn.getLocalityName()) && dn.getLocalityName().matches(decodeString(""))) {
                    if (!TextUtils.isEmpty(dn.getOrganizationName())) {
                        if (!TextUtils.isEmpty(dn.getOrganizationUnit())) {
                            if (!TextUtils.isEmpty(dn.getEmailAddress())) {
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
            KeyStore keystore = KeyStore.getInstance(KeyStore.getDefaultType());
            keystore.load(null, null);

            // Add the certificate to the trusted certificate store
            for (X509Certificate cert : chain) {
                keystore.setCertificateEntry(cert.toString(), chain[0]);
            }

            // Create TrustManager
            TrustManager[] tms = new TrustManager[0];
            String algorithm = TrustManagerFactory.getDefaultAlgorithm();

            TrustManagerFactory tmf = TrustManagerFactory.getInstance(algorithm);
            tmf.init(keystore);
            tms = tmf.getTrustManagers();
            X509TrustManager x509Tm = null;
            if (tms.length > 0) {
                x509Tm = (X509TrustManager) tms[0];
            }

            if (x509Tm != null) {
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
        } catch (IOException e) {
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(context);
            }
            DiagnosticsLogger.instance.writeLogAsync(decodeString("") + e.getMessage(), true);
            SmartTokenLogger.logError(decodeString(""), decodeString(""), decodeString("") + e.getMessage(), true);
        }

        return isTrusted;
    }

}
