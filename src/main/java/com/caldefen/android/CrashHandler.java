package com.caldefen.android;

import android.util.Log;

/**
 * Handles an uncaught error of one of V-Guard's worker threads: logs it and passes it to the
 * crash callback the app gave, or else to the thread's default handler.
 */
final class CrashHandler {
    private static final String TAG = "VGuard";

    private CrashHandler() {
    }

    static void handle(Thread thread, Throwable error, Thread.UncaughtExceptionHandler callback) {
        Log.e(TAG, "Uncaught error in " + thread.getName(), error);
        Thread.UncaughtExceptionHandler handler = callback != null ? callback : Thread.getDefaultUncaughtExceptionHandler();
        if (handler != null) {
            handler.uncaughtException(thread, error);
        }
    }
}
