/*
 * Wraps SecurePreferences for reads and reports read failures. The constructor also creates
 * SmartTokenLogger's shared instance and points its VosWrapper at this context, so
 * SmartTokenLogger calls work once any VTapPreferences exists. A VGException from a read is logged
 * to the diagnostics table and to the VOS log, and getValue then returns null.
 */
package com.caldefen.android.vtap;

import android.content.Context;

import com.caldefen.android.internal.vguard.secure.preference.SecurePreferences;
import com.caldefen.android.vguard.VGException;

import vkey.android.vos.VosWrapper;

public final class VTapPreferences {
    private Context context;
    public SecurePreferences preferences;
    private SmartTokenLogger logger;

    public VTapPreferences(Context context) {
        this.context = context;
        this.preferences = new SecurePreferences(context);
        if (SmartTokenLogger.instance == null) {
            SmartTokenLogger.instance = new SmartTokenLogger();
        }
        // Reassigned on every construction, so the most recent context's wrapper is the one all
        // SmartTokenLogger calls use.
        SmartTokenLogger.vosWrapper = VosWrapper.getInstance(context);
        this.logger = SmartTokenLogger.instance;
    }

    public final String getValue(String key) {
        try {
            return this.preferences.get(key);
        } catch (VGException e) {
            logError("GET", e);
            return null;
        }
    }

    public void logError(String function, VGException vGException) {
        String.valueOf(vGException.getMessage());
        if (DiagnosticsLogger.instance == null) {
            DiagnosticsLogger.instance = new DiagnosticsLogger(this.context);
        }
        // Passes encrypt as true, so the stored log text is null when no guard is available.
        DiagnosticsLogger.instance.writeLogAsync("VTapSecurePreferences, function " + function + ", message: " + vGException.getMessage(), true);
        SmartTokenLogger.logError("VTapSecurePreferences", function, "message: " + vGException.getMessage(), true);
    }
}
