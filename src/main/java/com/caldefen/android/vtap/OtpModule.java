package com.caldefen.android.vtap;

import android.content.Context;

import vkey.android.vtap.vtapTAInterface;

/**
 * The OTP trusted application, as TrustedAppManager is the PKI one: the lazily created
 * singleton and the TA interface; otpTA stays null and taAvailable false when the class can't
 * be loaded.
 */
public class OtpModule {
    public static vtapTAInterface otpTA;
    public static boolean taAvailable;
    private static OtpModule instance = null;

    public static synchronized OtpModule getInstance(Context context) {
        // The probe and setup run once per process; later calls ignore their context.
        if (instance == null) {
            try {
                otpTA = vtapTAInterface.getInstance(context);
                taAvailable = true;
            } catch (NoClassDefFoundError e) {
                taAvailable = false;
            }
            instance = new OtpModule();
        }
        return instance;
    }

    public static void logDefaultInt(int i) {
        SmartTokenLogger.logInfo("ConfigurationManager    ", "Provision",
                "TA class not available, returning default: " + i, true);
    }

    public static void logDefaultString(String defaultValue) {
        SmartTokenLogger.logInfo("ConfigurationManager    ", "Provision",
                "TA class not available, returning default: " + defaultValue, true);
    }

    private OtpModule() {
    }
}
