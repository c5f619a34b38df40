package com.caldefen.android;

import android.content.Context;

import java.util.Hashtable;
import java.util.List;

/**
 * V-Guard's runtime state as the library's helpers read it: its status, the certificate pins by
 * host, whether a threat has blocked the network, the app context it runs in and the app's crash
 * callback.
 */
final class DebugLog {
    /** Status V-Guard reports once it has started and its checks are running. */
    static final int STATUS_STARTED = 1;

    static volatile int status;
    static volatile boolean blockConnections;
    static Hashtable<String, List<String>> certificatePins;
    static Context context;
    static Thread.UncaughtExceptionHandler crashCallback;

    private DebugLog() {
    }

    static int getStatus() {
        return status;
    }

    /** True while a threat's policy blocks the network. */
    static boolean shouldBlockConnections() {
        return blockConnections;
    }

    static Context getContext() {
        return context;
    }

    /** The app's handler for errors that escape V-Guard's worker threads, if it gave one. */
    static Thread.UncaughtExceptionHandler getCrashCallback() {
        return crashCallback;
    }
}
