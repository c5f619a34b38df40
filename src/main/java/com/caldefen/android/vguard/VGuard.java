package com.caldefen.android.vguard;

/**
 * The V-Guard runtime protection session of the app. The application holds it and passes it to
 * the ADB detection check.
 */
public interface VGuard {
}
