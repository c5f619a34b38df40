package com.caldefen.android.vtap;

import android.content.Context;
import com.caldefen.android.vguard.VGException;
import java.util.ArrayList;

import vkey.android.pki.pkiTAInterface;

// Holds the PIN creation flow and several certificate, key and signing operations that
// delegate to the PKI token layer and log results.
public class VTapImpl implements VTapInterface {

    private static AdditionalDataStore session;

    private ServiceBootstrap pkiEnvironment;

    public String tokenSerial;

    public String appId;
    public String clientSecret;

    private Context context;

    public int timeoutMillis = 15000;

    @Override
    public int createTokenPIN(String pin, String tokenSerial) {

        int intReturnValue = 41011;
        if (tokenSerial == null || tokenSerial.isEmpty() || tokenSerial.length() != 10) {
            return 41011;
        }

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
            long vmHandle = AdditionalDataStore.vmManager.getVmHandle();
            if (vmHandle != 0) {
                TokenType tokenType = session.tokenTypeOf(tokenSerial);
                intReturnValue = 0;
                if (tokenType == TokenType.OTP) {
                    OtpModule.init(session.context);
                    if (OtpModule.moduleAvailable) {
                        intReturnValue = OtpModule.api.storeUserPin(vmHandle, pin);
                    } else {
                        OtpModule.reportError(0);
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

                AdditionalDataStore.vmManager.releaseVmHandle();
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
        delCertWithAliasResp = pkiTAInterface.getInstance(pkiEnvironment.context).deleteCertWithAlias(alias);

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
        delKeyResp = pkiTAInterface.getInstance(pkiEnvironment.context).deleteEccKeyWithAlias(label);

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

        int intReturnValue = 41018;

        if (session != null) {
            String accessKey = AdditionalDataStore.keyFor(additionDataType);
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
        ArrayList<Object> readResp = new ArrayList<>();

        pkiEnvironment = new ServiceBootstrap(context);
        String statusPrefix = decodeString("");
        // out parameter filled with the native status code
        int[] returnErrorCode = new int[1];
        byte[] signResp = pkiTAInterface.getInstance(pkiEnvironment.context).eccSha1SignWithAlias(data, alias, returnErrorCode);
        readResp.add(signResp);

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
        int returnErrorCode = pkiTAInterface.getInstance(pkiEnvironment.context).eccSha1VerifyWithAlias(data, signature, alias);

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
        ArrayList<Object> readResp = new ArrayList<>();

        pkiEnvironment = new ServiceBootstrap(context);
        String statusPrefix = decodeString("");
        // out parameter filled with the native status code
        int[] returnErrorCode = new int[1];
        byte[] signResp = pkiTAInterface.getInstance(pkiEnvironment.context).eccSha256SignWithAlias(data, alias, returnErrorCode);
        readResp.add(signResp);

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
        int returnErrorCode = pkiTAInterface.getInstance(pkiEnvironment.context).eccSha256VerifyWithAlias(data, signature, alias);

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
        ArrayList<Object> readResp = new ArrayList<>();

        pkiEnvironment = new ServiceBootstrap(context);
        String statusPrefix = decodeString("");
        // out parameter filled with the native status code
        int[] returnErrorCode = new int[1];
        byte[] signResp = pkiTAInterface.getInstance(pkiEnvironment.context).eccSignWithAlias(data, alias, returnErrorCode);
        readResp.add(signResp);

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
        int returnErrorCode = pkiTAInterface.getInstance(pkiEnvironment.context).eccVerifyWithAlias(data, signature, alias);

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
}
