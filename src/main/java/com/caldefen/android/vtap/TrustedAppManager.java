/*
 * Lazily creates one TrustedAppManager and, when the pkiTAInterface class can be loaded, stores
 * its instance in the static pkiTA and sets taAvailable. Until getInstance has run, pkiTA is null
 * and taAvailable is false, and they stay that way when the class is missing. The two log helpers
 * record through SmartTokenLogger that a default is returned in place of a TA value.
 */
package com.caldefen.android.vtap;

import android.content.Context;

import vkey.android.pki.pkiTAInterface;

public class TrustedAppManager {
    public static pkiTAInterface pkiTA;
    public static boolean taAvailable;
    private static TrustedAppManager instance = null;

    /**
     * The synchronized method and the inner block lock the same class monitor, so the setup runs
     * once per process and the context is used only on the first call.
     */
    public static synchronized TrustedAppManager getInstance(Context context) {
        synchronized (TrustedAppManager.class) {
            if (instance == null) {
                if (isTaAvailable()) {
                    pkiTA = pkiTAInterface.getInstance(context);
                    taAvailable = true;
                }
                instance = new TrustedAppManager();
            }
        }
        return instance;
    }

    // Probes whether the TA interface class can be loaded.
    private static boolean isTaAvailable() {
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // Loading pkiTAInterface is the probe. Reaching the next line means the class could be
            // loaded.
            Class.forName(pkiTAInterface.class.getName());
            return true;
        } catch (ClassNotFoundException | NoClassDefFoundError e) {
            return false;
        }
    }

    public static void logDefaultInt(int i) {
        String.format("TA class not available, returning default %d.", Integer.valueOf(0));
        SmartTokenLogger logger = AdditionalDataStore.logger;
        SmartTokenLogger.logInfo("ConfigurationManager    ", "Provision",
                new StringBuilder("TA class not available, returning default: ").append(0).toString(), true);
    }

    /**
     * Needs SmartTokenLogger.vosWrapper to be set, for example by building a VTapPreferences
     * first.
     */
    public static void logDefaultString(String defaultValue) {
        String.format("TA class not available, returning default %s.", defaultValue);
        SmartTokenLogger logger = AdditionalDataStore.logger;
        SmartTokenLogger.logInfo("ConfigurationManager    ", "Provision", "TA class not available, returning default: " + defaultValue, true);
    }

    private TrustedAppManager() {
    }
}
