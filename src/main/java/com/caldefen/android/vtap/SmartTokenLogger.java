/*
 * Static helpers that send info, debug and error messages to the shared VosWrapper at the matching
 * level, tagged "Smart Token", with the detail passed as the only %s argument. vosWrapper must be
 * set first, as the VTapPreferences constructor does, or every call throws NullPointerException.
 */
package com.caldefen.android.vtap;

import com.caldefen.vos.vslogger.LogLevel;

import vkey.android.vos.VosWrapper;

public final class SmartTokenLogger {
    public static SmartTokenLogger instance = null;
    public static VosWrapper vosWrapper;
    private final String logFormat = "%s";
    private final String messageFormat = "%s";

    public static void logInfo(String module, String message, String detail, boolean z) {
        vosWrapper.log(LogLevel.LOG_LEVEL_INFO, z ? (short) 3 : (short) 0, "Smart Token   ", module, message, "%s", detail);
    }

    public static void logDebug(String module, String message, String detail, boolean z) {
        vosWrapper.log(LogLevel.LOG_LEVEL_DEBUG, z ? (short) 3 : (short) 0, "Smart Token   ", module, message, "%s", detail);
    }

    public static void logError(String module, String message, String detail, boolean z) {
        vosWrapper.log(LogLevel.LOG_LEVEL_ERROR, z ? (short) 3 : (short) 0, "Smart Token   ", module, message, "%s", detail);
    }
}
