package com.caldefen.android.vtap;

import android.content.Context;

import vkey.android.pki.pkiTAInterface;

public class VTapImpl implements VTapInterface{

    private ServiceBootstrap pkiEnvironment;
    private static AdditionalDataStore session;
    private Context context;
    private CertificateStore certStore;
    public String primaryValue;
    public String secondaryValue;
    public String tertiaryValue;
    public int timeout = 15000;

    @Override
    public int isKeyAlias(int keyFlag) {
        pkiEnvironment = new ServiceBootstrap(this.context);

        String id = decodeString("");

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
            if (session != null) {
                int result;
                long vm = AdditionalDataStore.vmHolder.getVmHandle();
                if (vm != 0) {
                    result = pkiTAInterface.getInstance(session.context).pkiIsMobileIdPinRemembered(vm, signMode);
                    AdditionalDataStore.vmHolder.releaseVmHandle();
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

            PKI pki = new PKI(this.context);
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

        if (session != null) {
            returnFlag = session.isProvisioned();
        }

        return returnFlag;
    }

    @Override
    public boolean isTokenPINRemembered(String tkSerial) {
        // set default value for returnFlag
        boolean returnFlag = false;

        if ((tkSerial!= null) && (!tkSerial.isEmpty()) && (tkSerial.length() == 10)) {
            if (session != null) {
                // check the current vm status
                long vm = AdditionalDataStore.vmHolder.getVmHandle();
                if (vm != 0) {
                    // get the token type
                    TokenType token = session.resolveTokenType(tkSerial);
                    int result;
                    if (token == TokenType.OTP) {
                        // call OTP api
                        OtpModule.loadOptional(session.context);
                        if (OtpModule.loaded) {
                            result = OtpModule.otp.isPinRemembered(vm);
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
                        if (TrustedAppManager.loaded) {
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
                    AdditionalDataStore.vmHolder.releaseVmHandle();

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
                long vm = AdditionalDataStore.vmHolder.getVmHandle();
                if (vm != 0) {
                    // get the token type
                    TokenType token = session.resolveTokenType(tkSerial);
                    int result;
                    if (token == TokenType.OTP) {
                        // call OTP api
                        OtpModule.loadOptional(session.context);
                        if (OtpModule.loaded) {
                            result = OtpModule.otp.isUserPinRegistered(vm);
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
                        if (TrustedAppManager.loaded) {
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
                    AdditionalDataStore.vmHolder.releaseVmHandle();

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
        DiagnosticsLogger.instance.writeLogAsync(decodeString("")+tkSerial+decodeString(""), true);
        SmartTokenLogger.logInfo(decodeString(""), decodeString(""), decodeString("")+tkSerial, true);

        if ((tkSerial == null) || (tkSerial.isEmpty()) || (tkSerial.length() != 10)) {
            return 41011;
        } else if (session != null && session.lookupToken(tkSerial) > 0) {
            returnFlag = 40612;
        } else {
            returnFlag = 40613;
        }

        return returnFlag;
    }


    @Override
    public int loadTokenFirmware(String fileName, String checkSum, String strKDF) {
        int returnFlag;

        certStore = new CertificateStore(this.context);
        returnFlag = certStore.loadFirmware(fileName, checkSum, strKDF);

        return returnFlag;
    }

}
