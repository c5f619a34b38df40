package com.caldefen.android.vtap;

import android.content.Context;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class VTapImpl implements VTapInterface {

    public String appId;
    public String clientSecret;
    public String tokenSerial;
    private Context context;
    private CertificateStore certStore;
    private static AnalyticsTracker session;

    @Override
    public int getLoadAckTokenFirmware(ArrayList<String> values, boolean useCloudAckToken) {
        CertificateStore store = new CertificateStore(context);
        certStore = store;

        // Log Diagnostics Tag
        if (DiagnosticsLogger.instance == null) {
            DiagnosticsLogger.instance = new DiagnosticsLogger(store.context);
        }
        DiagnosticsLogger.instance.log(decodeString(""), true);

        System.currentTimeMillis();

        int errorCode;
        // Preliminary Checks
        if (values != null && !values.isEmpty() && values.size() == 2 && values.get(0) != null && values.get(1) != null) {
            String appId = values.get(0).trim();
            String clientSecret = values.get(1).trim();

            if (!appId.isEmpty() && appId.length() == 10) {
                // Load Local Acknowledged Serial Numbers
                String localAckSequence = new VTapPreferences(store.context).getValue(decodeString(""));
                String[] localAckTokens;
                if (localAckSequence != null) {
                    localAckTokens = localAckSequence.split(decodeString(""));
                } else {
                    localAckTokens = null;
                }

                errorCode = 40600;
                if (localAckTokens != null &&
                        Arrays.asList(localAckTokens).contains(appId)) {

                    // Log Diagnostics Tag
                    if (DiagnosticsLogger.instance == null) {
                        DiagnosticsLogger.instance = new DiagnosticsLogger(store.context);
                    }
                    DiagnosticsLogger.instance.log(decodeString("") + appId, true);

                    int localCounter = AnalyticsTracker.getInstance(store.context).getCount(appId);

                    // Log Diagnostics Tag
                    if (DiagnosticsLogger.instance == null) {
                        DiagnosticsLogger.instance = new DiagnosticsLogger(store.context);
                    }
                    DiagnosticsLogger.instance.log(decodeString("") + localCounter, true);

                    // Log Smart Token
                    SmartTokenLogger.logInfo(decodeString(""),
                            decodeString(""),
                            decodeString("") + localCounter, true);

                } else {
                    // Store Serial
                    store.serial = appId;

                    if (!clientSecret.isEmpty() &&
                            (clientSecret.length() == 16 || clientSecret.length() == 46 || clientSecret.length() == 128 || clientSecret.length() == 160)) {

                        // Run Named Task
                        int taskResult = new VTapClient(store.context).runNamedTask(appId);

                        // Log Diagnostics Tag
                        if (DiagnosticsLogger.instance == null) {
                            DiagnosticsLogger.instance = new DiagnosticsLogger(store.context);
                        }
                        DiagnosticsLogger.instance.log(decodeString("") + taskResult, true);

                        new StringBuilder(decodeString(""));
                        System.currentTimeMillis();
                        decodeString("");

                        if (taskResult == 40699) {
                            String eventString = decodeString("");
                            int rc = new VTapClient(store.context).sendWithFlag(eventString, appId, useCloudAckToken);

                            // Log Diagnostics Tag
                            if (DiagnosticsLogger.instance == null) {
                                DiagnosticsLogger.instance = new DiagnosticsLogger(store.context);
                            }
                            DiagnosticsLogger.instance.log(decodeString("") + rc, true);

                            if (rc != 610) {
                                if (DiagnosticsLogger.instance == null) {
                                    DiagnosticsLogger.instance = new DiagnosticsLogger(store.context);
                                }
                                DiagnosticsLogger.instance.log(decodeString(""), true);

                                // Log Smart Token
                                SmartTokenLogger.logInfo(decodeString(""),
                                        decodeString(""),
                                        decodeString(""),
                                        true);

                                taskResult = 40604;
                            } else {
                                if (DiagnosticsLogger.instance == null) {
                                    DiagnosticsLogger.instance = new DiagnosticsLogger(store.context);
                                }
                                DiagnosticsLogger.instance.log(decodeString(""), true);

                                // Log Smart Token
                                SmartTokenLogger.logInfo(decodeString(""),
                                        decodeString(""),
                                        decodeString(""),
                                        true);

                                // Retry the named task
                                taskResult = new VTapClient(store.context).runNamedTask(appId);

                                // Log Diagnostics Tag
                                if (DiagnosticsLogger.instance == null) {
                                    DiagnosticsLogger.instance = new DiagnosticsLogger(store.context);
                                }
                                DiagnosticsLogger.instance.log(decodeString("") + taskResult, true);

                                // Log Smart Token
                                SmartTokenLogger.logInfo(decodeString(""),
                                        decodeString(""),
                                        decodeString("") + taskResult, true);
                            }
                        }

                        // Run Provisioning
                        if (taskResult == 40600) {
                            // Get Certificate File Path
                            store.filePath = new File(store.context.getFilesDir(), decodeString("")).getAbsolutePath();

                            int rc2 = store.provision(appId, clientSecret, store.filePath);

                            // Log Diagnostics Tag
                            if (DiagnosticsLogger.instance == null) {
                                DiagnosticsLogger.instance = new DiagnosticsLogger(store.context);
                            }
                            DiagnosticsLogger.instance.log(decodeString("") + rc2, true);

                            // Log Smart Token
                            SmartTokenLogger.logInfo(decodeString(""),
                                    decodeString(""),
                                    decodeString("") + rc2, true);

                            if (rc2 == 40608) {
                                String eventString = decodeString("");
                                int rc = new VTapClient(store.context).sendWithFlag(eventString, appId, useCloudAckToken);

                                if (rc == 610) {
                                    // Log Diagnostics Tag
                                    if (DiagnosticsLogger.instance == null) {
                                        DiagnosticsLogger.instance = new DiagnosticsLogger(store.context);
                                    }
                                    DiagnosticsLogger.instance.log(decodeString("") + rc, true);

                                    // Log Smart Token
                                    SmartTokenLogger.logInfo(decodeString(""),
                                            decodeString(""),
                                            decodeString("") + rc, true);
                                } else {
                                    // Remove Contents
                                    store.clear(false, appId);

                                    errorCode = 40604;
                                }
                            } else {
                                String eventString = decodeString("");
                                new VTapClient(store.context).sendWithFlag(eventString, appId, useCloudAckToken);

                                errorCode = 40604;
                            }
                        } else {
                            if (taskResult != 40607 && taskResult != 41012) {
                                String eventString = decodeString("");
                                new VTapClient(store.context).sendWithFlag(eventString, appId, useCloudAckToken);
                            }
                            errorCode = taskResult;
                        }
                    } else {
                        errorCode = 40603;
                    }
                }
            } else {
                errorCode = 40602;
            }
        } else {
            errorCode = 40601;
        }

        // Log Smart Token
        SmartTokenLogger.logInfo(decodeString(""),
                decodeString(""),
                decodeString("") + errorCode, true);
        return errorCode;
    }

    @Override
    public int pushNotificationRegister(String sandboxToken, String token, String gsTokenSerial, PNSType pnsType) {
        int result;
        if (gsTokenSerial != null && !gsTokenSerial.isEmpty()) {
            if (sandboxToken == null || sandboxToken.isEmpty()) {
                sandboxToken = null;
            }
            if (token == null || token.isEmpty()) {
                token = null;
            }
            TaKeyManager taKeyManager = new TaKeyManager(context);
            taKeyManager.saveValue(null);
            taKeyManager.storeValue(null);

            String usingPKITokenSerial = getPKITokenSerial();
            if (isProvisioningDone() && !usingPKITokenSerial.equalsIgnoreCase(decodeString(""))
                    && getTokenType(usingPKITokenSerial) == TokenType.PKI) {
                AnalyticsTracker tracker = VTapImpl.session;
                if (tracker != null) {
                    result = new VTapClient(tracker.context).sendPnsMessage(sandboxToken, token, gsTokenSerial, usingPKITokenSerial, pnsType);
                    if (result == 41014 && sandboxToken != null) {
                        new TaKeyManager(tracker.context).saveValue(sandboxToken);
                    }
                    if (result == 41014 && token != null) {
                        new TaKeyManager(tracker.context).storeValue(token);
                    }
                } else {
                    result = 41015;
                }
            } else {
                result = 41013;
            }

        } else {
            result = 41011;
        }

        return result;
    }

    @Override
    public void onResume(Context activity) {
        AnalyticsTracker tracker = VTapImpl.session;
        if (tracker != null) {
            tracker.resume(activity);
        }
    }

}
