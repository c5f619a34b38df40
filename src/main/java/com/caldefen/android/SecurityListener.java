/*
 * Lifecycle callbacks with messages; onConfigured, onLoaded and onVerified may throw VGException
 * back to their caller.
 */
package com.caldefen.android;

import com.caldefen.android.vguard.VGException;

public interface SecurityListener {
    void onStart();

    void onConfigured(String message) throws VGException;

    void onStop();

    void onLoaded(String message) throws VGException;

    void onVerified(String message) throws VGException;

    void onWarning(String message);
}
