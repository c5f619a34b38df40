package com.caldefen.android.vguard;

/**
 * The V-Guard runtime protection session of the app. The application holds it and passes it to
 * the ADB detection check.
 */
public interface VGuard {

    /** Encrypts the data with the customer's key; null when it cannot. */
    byte[] encryptUsingCustomerKey(byte[] data);

    /** The id support uses to find this install's reports. */
    String getTroubleshootingId();

    /** The customer id V-Guard was licensed for. */
    int getCustomerId();

    /** Stops V-Guard and frees its resources. */
    void destroy();

    /** Wipes V-OS's trusted storage; true when it was wiped. */
    boolean resetVOSTrustedStorage();

    /** Whether V-Guard may send the stack traces of its crashes. */
    void setAllowSendStacktraceLog(boolean allow);

    /** Pauses V-Guard's checks while the app is in the background. */
    void onPause(int state);

    /** Resumes V-Guard's checks as a screen of the app comes to the foreground: it scans the device. */
    void onResume(int state);
}
