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
}
