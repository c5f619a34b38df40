/*
 * Logs certificate-pinning failures as warnings under the VGuard tag. report is static and needs
 * no instance; getInstance lazily creates one shared object.
 */
package com.caldefen.android;

import android.util.Log;

/**
 * Reports certificate-pinning failures of {@link PinnedTrustManager}.
 */
final class ErrorReporter {
    private static final String TAG = "VGuard";
    private static ErrorReporter instance;

    private ErrorReporter() {
    }

    static synchronized ErrorReporter getInstance() {
        if (instance == null) {
            instance = new ErrorReporter();
        }
        return instance;
    }

    static void report(Throwable error) {
        Log.w(TAG, "Certificate pinning failure", error);
    }
}
