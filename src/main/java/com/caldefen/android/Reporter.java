/*
 * Writes certificate-pinning failures to the Android log as warnings tagged VGuard. getInstance
 * builds one shared object under a lock, and the static report works without it.
 */
package com.caldefen.android;

import android.util.Log;

/**
 * Reports certificate-pinning failures of {@link PinningTrustManager}.
 */
final class Reporter {
    private static final String TAG = "VGuard";
    private static Reporter instance;

    private Reporter() {
    }

    static synchronized Reporter getInstance() {
        if (instance == null) {
            instance = new Reporter();
        }
        return instance;
    }

    static void report(Throwable error) {
        Log.w(TAG, "Certificate pinning failure", error);
    }
}
