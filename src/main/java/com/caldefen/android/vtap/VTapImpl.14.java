package com.caldefen.android.vtap;

import android.content.Context;
import android.util.Base64;
import com.caldefen.android.vguard.VGException;
import com.caldefen.android.vguard.VGuard;
import com.caldefen.android.vguard.VGuardFactory;
import java.io.File;
import java.util.Arrays;
import java.util.List;

import vkey.android.pki.pkiTAInterface;

public class VTapImpl implements VTapInterface {

    private static SmartTokenLogger logger;
    private static VTapImpl instance;
    private static AdditionalDataStore session;
    // The certificate store used by smart token class.
    private CertificateStore certStore;
    private DeviceManager checker;
    // The application context.
    private Context context;
    // PKI host name.
    public String clientSecret;
    // Threat intelligence server URL.
    public String deviceId;
    // Callback host name.
    public String tokenSerial;
    // App id set together with the callback host name.
    public String appId;
    // The OTP length.
    private int otpLength = 8;
    public int timeoutMillis = 15000;
    private VGuardFactory.Builder builder;
    private ServiceBootstrap pkiService;

    @Override
    public int pkiFunctionDocSign(String data, String hashType, boolean isRequestSignature){
        int smartTokenError;
        String signedData=null;
        String tokenSerial = getPKITokenSerial();
        if(isProvisioningDone() && !tokenSerial.equalsIgnoreCase(decodeString("")) && getTokenType(tokenSerial) == TokenType.PKI && isPKIFunctionRegistered(2)){
            String registeredUserId = getRegisteredUserId();
            String challengeData = getRegisteredDeviceId();
            if (data ==  null || data.isEmpty()){
                return 41011; //INVALID_PARAMETERS
            }
            if (hashType ==  null || hashType.isEmpty()){
                return 41011; //INVALID_PARAMETERS
            }

            VTapPreferences qvtapPreferences = new VTapPreferences(context);
            File f = new File(context.getFilesDir() + decodeString("") + tokenSerial+decodeString(""),qvtapPreferences.getValue(tokenSerial+decodeString("")));
            if(f.exists()){
                if(session!=null){
                    long vmHandle = AdditionalDataStore.vmProvider.getVmHandle();
                    if (vmHandle != 0){//valid vm handle
                        byte[] dataToBeSigned = new byte[1024];
                        byte[] dataTobeHash = ByteUtils.decodeHex(new String(Base64.decode(hashType,Base64.DEFAULT)));
                        // Signing.
                        pkiTAInterface instance = pkiTAInterface.getInstance(session.context);
                        int sha = 2;
                        int retVal = instance.pkiEccSha256Sign(vmHandle, sha, dataTobeHash, dataTobeHash.length, dataToBeSigned, 1024);
                        AdditionalDataStore.vmProvider.releaseVmHandle();
                        // Process the result.
                        if (DiagnosticsLogger.instance == null) {
                            DiagnosticsLogger.instance = new DiagnosticsLogger(session.context);
                        }
                        DiagnosticsLogger.instance.writeLogAsync(decodeString("")+retVal, true);
                        new StringBuilder(decodeString(""));
                        if (retVal == 30000) {
                            // Base64 encode the signature taken from the output buffer.
                            signedData = Base64.encodeToString(ByteUtils.encodeHex(ByteUtils.trim(dataToBeSigned)).getBytes(), Base64.DEFAULT);
                            smartTokenError = new VTapClient(session.context).submitDocSign(tokenSerial, registeredUserId, challengeData, data, !isRequestSignature, signedData);
                        } else if (PkiResultCodes.clientErrorCodes.contains(retVal)) {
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
        return pushNotificationRegister(pnsToken, tokenSerial, appKey, null);
    }

    @Override
    public void removePKIFunction(int funcid) {
        String tokenSerial = getPKITokenSerial();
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

        String[] tokensSerial = getAllProvisionedTokens();
        if (tokensSerial != null) {
            List<String> components;
            if(token_serial_number_with_issuer != null && ! token_serial_number_with_issuer.isEmpty() && token_serial_number_with_issuer.length() == 10) {

                components = Arrays.asList(tokensSerial);
                if(components.contains(token_serial_number_with_issuer) ) {

                    executeOperation(token_serial_number_with_issuer);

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

        String[] tokensSerial = getAllProvisionedTokens();
        if (tokensSerial != null) {
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(context);
            }
            DiagnosticsLogger.instance.writeLogAsync(decodeString("")+tokensSerial.length, true);
            for (String eachToken : tokensSerial) {
                int smartTokenError;
                if(eachToken != null) {
                    try {

                        executeOperation(eachToken);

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

        VTapClient client = new VTapClient(context);
        int smartTokenError = 0;
        smartTokenError = client.fetchStatus();
        return smartTokenError;

    }
    @Override
    public int setAdditionalData(AdditionDataType type, String value) {
        if(session!=null){
            return session.setAdditionalData(type, value);
        }
        return 41018;//ADDITIONAL_DATA_UNAVAILABLE
    }

    @Override
    public void setAllowAutoSendingTroubleshootingLog(boolean allow) {
        session.allowAutoSendingTroubleshootingLog = allow;
    }

    @Override
    public void setAllowSendStacktraceLog(boolean allow){
        VGuard vGuard = session.vGuard;
        if (vGuard != null)
            vGuard.setAllowSendStacktraceLog(allow);
    }

    @Override
    public void setConfiguration(VGuardFactory.Builder builder) {
        this.builder = builder;
    }

    @Override
    public void setHostName(String CalbackHostName, String AppId){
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
        clientSecret = CalbackHostName;
    }

    @Override
    public void setThreatIntelligenceServerURL(String serverUrl) throws VGException {
        new VGuardFactory.Builder().setThreatIntelligenceServerURL(serverUrl);
        deviceId = serverUrl;
    }

}
