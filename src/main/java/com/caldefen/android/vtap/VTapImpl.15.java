package com.caldefen.android.vtap;

import android.content.Context;
import android.os.Build;
import android.os.HandlerThread;
import com.caldefen.android.vguard.VGuardFactory;
import com.caldefen.vos.vslogger.LogLevel;
import java.io.File;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import vkey.android.vos.VosWrapper;

/**
 * This class holds the implementation for the VtapInterface interface class.<br>
 * It deals with setup, token unloading, certificate push and vMessage handling.
 */
public class VTapImpl implements VTapInterface {

    private static VTapImpl instance;
    private static AdditionalDataStore session;
    private static SmartTokenLogger logger;

    public String hostName;
    public String serverUrl;
    public String serverPort;
    public String apiKey;

    private DeviceManager checker;
    private CertificateStore certStore;
    private TrustedAppHelper session2;
    private Context context;
    private VGuardFactory.Builder vGuardBuilder;
    private ServiceBootstrap pkiEnvironment;

    /**
     * stores timeout value (milliseconds)
     */
    public int timeoutMillis = 15000;

    /**
     * provides timeout setting<br>
     * Default is 15 (seconds)
     * @param timeout in seconds (min pre-set to 15, max pre-set to 60)
     */
    @Override
    public void setTimeout(int timeout)
    {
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
        instance.context = context;
        session = AdditionalDataStore.getInstance(context);

        if (SmartTokenLogger.instance == null) {
            SmartTokenLogger.instance = new SmartTokenLogger();
        }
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
            reportConfiguration();
            AdditionalDataStore dataStore = session;
            VGuardFactory.Builder builder = this.vGuardBuilder;
            String deviceInfo = Build.MANUFACTURER + decodeString("") + Build.MODEL + decodeString("") + Build.PRODUCT;
            Context storeContext = dataStore.context;
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(storeContext);
            }
            DiagnosticsLogger.instance.writeDeviceInfo(deviceInfo);
            Context storeContext1 = dataStore.context;
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(storeContext1);
            }
            DiagnosticsLogger.instance.startSession();
            Context storeContext2 = dataStore.context;
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(storeContext2);
            }
            DiagnosticsLogger.instance.writeLogAsync(decodeString("") + decodeString("").toUpperCase(), false);
            SmartTokenLogger.logDebug(decodeString(""), decodeString(""), decodeString("") + decodeString("").toUpperCase(), true);
            dataStore.setupStartTime = System.currentTimeMillis();
            dataStore.setupComplete = false;
            dataStore.vosReady = false;
            dataStore.vGuardReady = false;
            dataStore.tokenReady = false;
            dataStore.serviceUrl = getInstance(dataStore.context).serverUrl + decodeString("");
            dataStore.apiKey = getInstance(dataStore.context).apiKey;
            // start the setup thread only if none is running
            Thread setupThread = dataStore.handlerThread;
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
            TrustedTimeSetter setter = new TrustedTimeSetter(dataStore);
            String deviceInfo = Build.MANUFACTURER + decodeString("") + Build.MODEL + decodeString("") + Build.PRODUCT;
            Context setterContext = setter.context;
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(setterContext);
            }
            DiagnosticsLogger.instance.writeDeviceInfo(deviceInfo);
            Context setterContext1 = setter.context;
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(setterContext1);
            }
            DiagnosticsLogger.instance.startSession();
            Context setterContext2 = setter.context;
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(setterContext2);
            }
            DiagnosticsLogger.instance.writeLogAsync(decodeString("") + decodeString("").toUpperCase(), false);
            AdditionalDataStore store = setter.dataStore;
            store.setupComplete = false;
            store.vosReady = false;
            store.vGuardReady = false;
            store.tokenReady = false;
            store.serviceUrl = getInstance(setter.context).serverUrl + decodeString("");
            setter.dataStore.apiKey = getInstance(setter.context).apiKey;
            if (VGuardFactory.getIsVGuardStarted()) {
                AdditionalDataStore startedStore = setter.dataStore;
                startedStore.vGuardStarted = true;
                startedStore.onVGuardStarted();
                // VGuard already runs: start VOS once in the background
                if (!setter.dataStore.vosStarted && !setter.starting.get()) {
                    setter.starting.set(true);
                    VosStartTask task = new VosStartTask(setter);
                    new Thread(task).start();
                    return;
                }
            } else {
                setter.dataStore.startVGuard(builder);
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
        DiagnosticsLogger.instance.writeLogAsync(decodeString("") + vku17Token + decodeString(""), true);
        SmartTokenLogger.logDebug(decodeString(""), decodeString(""), decodeString("") + vku17Token, true);

        /*
         * Checks for valid Token and then unloads.
         */
        if (vku17Token == null || vku17Token.isEmpty() || vku17Token.length() != 10) {
            return 41011;
        }

        if (session != null && session.deleteToken(vku17Token) > 0) {
            return 40614;
        } else {
            return 40615;
        }

    }

    @Override
    public int vMessageAck(String messageId) {
        String tokenId = getPKITokenSerial();

        if(!(isProvisioningDone() && !tokenId.equalsIgnoreCase(decodeString("")) && getTokenType(tokenId) == TokenType.PKI)) {
            return 41013;
        }

        if (messageId == null || messageId.isEmpty()) {
            return 41011;
        }

        AppUtils utils = new AppUtils(context);
        return utils.sendTokenRequest(tokenId, getRegisteredUserId(), getRegisteredDeviceId(), messageId, decodeString(""),true);
    }

    @Override
    public String vMessageDecrypt(byte[] data) {
        String tokenId = getPKITokenSerial();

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

        if(!(isProvisioningDone() && !tokenId.equalsIgnoreCase(decodeString("")) && getTokenType(tokenId) == TokenType.PKI)) {
            return new String[]{decodeString("")};
        }

        if (mobileNumber == null || mobileNumber.isEmpty() || appId == null || appId.isEmpty() || bankId == null || bankId.isEmpty()) {
            return new String[]{decodeString("")};
        }

        String userId = getRegisteredUserId();
        String deviceId = getRegisteredDeviceId();

        AppUtils utils = new AppUtils(context);
        String[] result = utils.fetchResultArray(tokenId, userId, deviceId, mobileNumber, appId, bankId);
        if (result != null && result[0].equalsIgnoreCase(decodeString("")))
        {
            int ackResult = (new AppUtils(context)).sendTokenRequest(tokenId, userId, deviceId, mobileNumber, decodeString(""),false);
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
            int ackResult = (new AppUtils(context)).sendTokenRequest(tokenId, userId, deviceId, mobileNumber, decodeString(""),true);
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

}
