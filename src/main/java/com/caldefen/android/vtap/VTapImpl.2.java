package com.caldefen.android.vtap;

import android.content.Context;
import android.os.Build;
import com.caldefen.android.vguard.VGException;

public class VTapImpl implements VTapInterface {
    private static AnalyticsTracker session = null;
    private static SmartTokenLogger logger = null;
    public String appId;

    public String clientSecret;
    public String tokenSerial;
    public int timeoutMillis = 15000;
    private Context context;
    private DeviceManager checker;

    @Override
    @Deprecated
    public int checkDeviceCompatibility() {
        int deviceStatus;
        DeviceManager checker = new DeviceManager(context);
        this.checker = checker;
        if (DiagnosticsLogger.instance == null) DiagnosticsLogger.instance = new DiagnosticsLogger(checker.context); DiagnosticsLogger.instance.writeLogAsync(decodeString(""), true);
        // the timestamp is taken but not used
        System.currentTimeMillis();
        deviceStatus = this.checker.getDeviceCheckStatus();
        if (DiagnosticsLogger.instance == null) DiagnosticsLogger.instance = new DiagnosticsLogger(checker.context); DiagnosticsLogger.instance.writeLogAsync(decodeString("") + deviceStatus, true);
        if (deviceStatus == 0 || deviceStatus == 40301) {
            checker.model = Build.MODEL;
            if (DiagnosticsLogger.instance == null) DiagnosticsLogger.instance = new DiagnosticsLogger(checker.context); DiagnosticsLogger.instance.writeLogAsync(decodeString("") + checker.model, true);
            VTapClient client = new VTapClient(checker.context);
            boolean isSuccess;
            String response = client.fetchResult();

            if (response != null && response.equalsIgnoreCase(decodeString(""))) {
                return 41132;
            }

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
            if (deviceStatus != 40303) {
                //Store to VTapPref
                VTapPreferences vtapPref = new VTapPreferences(checker.context);
                String key = decodeString("");
                String value = String.valueOf(deviceStatus);
                try {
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
        if ((appId == null) || (appId.isEmpty()) || (appId.length() != 10)) {
            return 41011;
        }

        if (session == null) {
            return 40801;
        }

        int result = 41011;
        if (pin.length() == 6 && pin.matches(decodeString(""))) {
            long vmHandle = AnalyticsTracker.vmEngine.getVmHandle();
            if (vmHandle != 0L) {
                TokenType tokenType = session.getTokenType(appId);

                if (tokenType == TokenType.OTP) {
                    OtpModule.getInstance(session.context);

                    if (OtpModule.available) {
                        result = OtpModule.agent.checkPin(vmHandle, pin, pinCounterIncreased);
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

                AnalyticsTracker.vmEngine.releaseVmHandle();
            } else {
                if (DiagnosticsLogger.instance == null) DiagnosticsLogger.instance = new DiagnosticsLogger(session.context); DiagnosticsLogger.instance.writeLogAsync(decodeString("") + vmHandle, true);

                SmartTokenLogger.logError(decodeString(""), decodeString(""), decodeString("") + vmHandle, true);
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
        boolean result = false;
        if (session != null) {
            result = AnalyticsTracker.clear();
        }
        return result;
    }

}
