package logging;

import utils.ViewUtils;

public class Logger {

    /**
     * The default of 4 turns every level off, because isLevelEnabled needs a level that is both at
     * least 4 and below 4.
     */
    public static int level = 4;

    public static boolean isInfoEnabled() {
        // Info is level 2, so it is on only when level is 2 or lower.
        return isLevelEnabled(2);
    }

    // A level is enabled from the current level up to, but not including, 4.
    public static boolean isLevelEnabled(int level2Check) {
        return level2Check >= level && level2Check < 4;
    }

    public static boolean isDebugEnabled() {
        // Debug is level 1, so it needs level 1 or lower, which also turns info on.
        return isLevelEnabled(1);
    }

    public static void logWithIntArg(int priority, String msg, int arg) {
        if (isLevelEnabled(priority))
            msg = String.format(msg, Integer.valueOf(arg));
    }

    public static void logWithArg(int priority, String msg, Object arg) {
        if (isLevelEnabled(priority))
            msg = String.format(msg, arg);
    }

    public static void logWithTwoArgs(int priority, String msg, Object arg1, Object arg2) {
        if (isLevelEnabled(priority))
            msg = String.format(msg, arg1, arg2);
    }

    public static void logWithThreeArgs(int priority, String msg, Object arg1, Object arg2, Object arg3) {
        if (isLevelEnabled(priority))
            msg = String.format(msg, arg1, arg2, arg3);
    }

    public static void logMessage(String msg) {
        logThrowable(msg, null);
    }

    /**
     * Any Throwable from ViewUtils.v is caught and dropped, so logging never fails the caller.
     */
    public static void logThrowable(String msg, Throwable throwable) {
        try {
            isInfoEnabled();
            ViewUtils.v(msg, throwable);
        } catch (Throwable th) {
            isInfoEnabled();
        }
    }

    public static void logInfo(String msg) {
        isInfoEnabled();
    }

    public static void logInfoThrowable(String msg, Throwable throwable) {
        isInfoEnabled();
    }

    public static void logWarning(String msg) {
        isInfoEnabled();
    }

    public static void logDebug(String msg) {
        isDebugEnabled();
    }

    public static void logVerbose(String msg) {
        isInfoEnabled();
    }

    /**
     * Sets the lowest level that is logged.
     */
    public static void setLevel(int level) {
        Logger.level = level;
    }
}
