package logging;

import android.util.Log;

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

    /**
     * Logs an error message (the short name some callers use).
     */
    public static void g(String msg) {
        error(msg);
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

    public static void logDebug(String msg, Object... args) {
        debug(msg, args);
    }

    public static void logThrowable(Throwable throwable) {
        logThrowable(String.valueOf(throwable), throwable);
    }

    public static void verbose(String msg, Object... args) {
        if (isLevelEnabled(0))
            Log.v(TAG, format(msg, args));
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

    /**
     * The Android log, where the calls below write: as an output it takes every level from debug
     * (1) up.
     */
    public static class DefaultOutput {
        public final int lowestLevel = 1;
    }

    /**
     * Lets the output receive the lines from its lowest level up.
     */
    public static void addOutput(DefaultOutput output) {
        setLevel(Math.min(level, output.lowestLevel));
    }

    /**
     * Tag of the lines written by the calls below. Like the calls above, they write only when
     * their level is enabled: debug (1), info (2) and warning or error (3).
     */
    public static final String TAG = "Logger";

    /**
     * The message filled with args when it has format specifiers, otherwise followed by them.
     */
    static String format(String msg, Object... args) {
        if (args == null || args.length == 0) {
            return String.valueOf(msg);
        }
        if (msg != null && msg.contains("%")) {
            try {
                return String.format(msg, args);
            } catch (RuntimeException e) {
                // not a valid format: the args are appended below
            }
        }
        StringBuilder sb = new StringBuilder(String.valueOf(msg));
        for (Object arg : args) {
            sb.append(' ').append(arg);
        }
        return sb.toString();
    }

    /** The same as debug with a format and its arguments. */
    public static void debugFormat(String format, Object... args) {
        debug(format, args);
    }

    /** A logger whose messages go under the given tag. */
    public static Tagged tag(String tag) {
        return new Tagged(tag);
    }

    /** Debug messages under one tag. */
    public static final class Tagged {
        private final String tag;

        Tagged(String tag) {
            this.tag = tag;
        }

        public void d(String msg, Object... args) {
            if (isLevelEnabled(1))
                Log.d(tag, format(msg, args));
        }

        public void log(String msg, Object... args) {
            d(msg, args);
        }
    }

    public static void debug(String msg, Object... args) {
        if (isLevelEnabled(1))
            Log.d(TAG, format(msg, args));
    }

    public static void d(String msg, Object... args) {
        debug(msg, args);
    }

    public static void trace(String msg, Object... args) {
        debug(msg, args);
    }

    public static void print(String msg, Object... args) {
        debug(msg, args);
    }

    public static void write(String msg, Object... args) {
        debug(msg, args);
    }

    public static void log(String msg, Object... args) {
        debug(msg, args);
    }

    public static void logFormat(String msg, Object... args) {
        debug(msg, args);
    }

    public static void info(String msg, Object... args) {
        if (isLevelEnabled(2))
            Log.i(TAG, format(msg, args));
    }

    public static void i(Throwable throwable, String msg, Object... args) {
        if (isLevelEnabled(2))
            Log.i(TAG, format(msg, args), throwable);
    }

    public static void i(String msg, Object... args) {
        info(msg, args);
    }

    public static void warn(String msg, Object... args) {
        if (isLevelEnabled(3))
            Log.w(TAG, format(msg, args));
    }

    public static void w(String msg) {
        warn(msg);
    }

    public static void warning(String msg) {
        warn(msg);
    }

    public static void warning(String tag, String msg) {
        if (isLevelEnabled(3))
            Log.w(tag, msg);
    }

    public static void w(String msg, Throwable throwable) {
        if (isLevelEnabled(3))
            Log.w(TAG, msg, throwable);
    }

    public static void error(String msg) {
        if (isLevelEnabled(3))
            Log.e(TAG, String.valueOf(msg));
    }

    /**
     * msg is a String.format pattern for args.
     */
    public static void error(String msg, Object... args) {
        if (isLevelEnabled(3))
            Log.e(TAG, format(msg, args));
    }

    public static void error(Throwable throwable) {
        error(throwable, String.valueOf(throwable));
    }

    public static void error(Throwable throwable, String msg, Object... args) {
        error(throwable, format(msg, args));
    }

    public static void error(Throwable throwable, String msg) {
        if (isLevelEnabled(3))
            Log.e(TAG, msg, throwable);
    }

    public static void e(Throwable throwable) {
        error(throwable);
    }

    public static void logException(Throwable throwable) {
        error(throwable);
    }

    public static void logException(Throwable throwable, String msg) {
        error(throwable, msg);
    }

    public static void exception(Throwable throwable) {
        error(throwable);
    }

    public static void e(Throwable throwable, String msg) {
        logError(throwable, msg);
    }

    public static void logError(Throwable throwable, String msg) {
        error(throwable, msg);
    }

    public static void logError(Throwable throwable) {
        error(throwable);
    }

    public static void logError(String msg) {
        error(msg);
    }

    public static void logError(Throwable throwable, String format, Object... args) {
        error(throwable, String.format(format, args));
    }

    /**
     * Reports a caught exception that the user was told about.
     */
    public static void report(Throwable throwable) {
        error(throwable);
    }

    public static void recordError(Throwable throwable) {
        error(throwable);
    }

    public static void recordException(Throwable throwable) {
        error(throwable);
    }

    public static void recordWarning(Throwable throwable) {
        if (isLevelEnabled(3))
            Log.w(TAG, String.valueOf(throwable), throwable);
    }

    /**
     * The same logging for callers that hold a logger object, as Kotlin code does; tag gives one
     * that writes under another tag.
     */
    public static final TaggedLogger logger = new TaggedLogger(TAG);

    /**
     * The same logger object, under the name some callers use.
     */
    public static final TaggedLogger instance = logger;

    /**
     * The same logger object, under the name some callers use.
     */
    public static final TaggedLogger DEFAULT = logger;

    public static final class TaggedLogger {
        public final String tag;

        public TaggedLogger(String tag) {
            this.tag = tag;
        }

        public TaggedLogger tag(String tag) {
            return new TaggedLogger(tag);
        }

        public void log(String msg, Object... args) {
            if (isLevelEnabled(1))
                Log.d(tag, format(msg, args));
        }

        public void log(Throwable throwable, String msg, Object... args) {
            if (isLevelEnabled(1))
                Log.d(tag, format(msg, args), throwable);
        }

        public void error(Throwable throwable) {
            if (isLevelEnabled(3))
                Log.e(tag, String.valueOf(throwable), throwable);
        }

        /** Same as error(Throwable). */
        public void e(Throwable throwable) {
            error(throwable);
        }

        public void debug(String msg) {
            log(msg);
        }

        /** The same as log(msg, args): msg formatted with the arguments. */
        public void debug(String msg, Object... args) {
            log(msg, args);
        }

        public void info(String msg) {
            if (isLevelEnabled(2))
                Log.i(tag, msg);
        }

        public void warn(String msg) {
            if (isLevelEnabled(3))
                Log.w(tag, msg);
        }

        public void error(String msg) {
            if (isLevelEnabled(3))
                Log.e(tag, msg);
        }

        public void errorWithCause(Throwable throwable, String msg) {
            if (isLevelEnabled(3))
                Log.e(tag, msg, throwable);
        }

        /** Same as errorWithCause. */
        public void error(Throwable throwable, String msg) {
            errorWithCause(throwable, msg);
        }

        /** Same as errorWithCause, written under the given tag. */
        public void error(String tag, String msg, Throwable throwable) {
            tag(tag).errorWithCause(throwable, msg);
        }
    }
}
