package logging;

import android.util.Log;

/**
 * App logger with one call per level, writing to the Android log under one tag.
 */
public final class AppLogger {

    public static final String TAG = "AppLogger";

    /** The instance the Kotlin callers log through. */
    public static final AppLogger shared = new AppLogger();

    private AppLogger() {
    }

    public void log(String message) {
        debug(message);
    }

    public void logFormat(String format, Object... args) {
        debug(String.format(format, args));
    }

    public static void debug(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void info(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void error(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
    }

    public static void error(Throwable throwable, String message) {
        Log.e(TAG, String.valueOf(message), throwable);
    }

    /**
     * Logs an exception that was caught and handled.
     */
    public static void exception(Throwable throwable) {
        Log.w(TAG, String.valueOf(throwable.getMessage()), throwable);
    }
}
