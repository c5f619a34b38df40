package com.caldefen.android.vguard;

/**
 * How much memory V-Guard may use for its scans; set on {@link VGuardFactory.Builder} before it
 * starts.
 */
public enum MemoryConfiguration {
    DEFAULT,
    HIGH
}
