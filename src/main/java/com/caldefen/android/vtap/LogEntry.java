package com.caldefen.android.vtap;

/**
 * One line of the V-Tap diagnostics log with the OS and SDK versions it was written under.
 */
final class LogEntry {
    final String osVer;
    final String sdkVer;
    final String log;
    final String timestamp;

    LogEntry(String osVer, String sdkVer, String log, String timestamp) {
        this.osVer = osVer;
        this.sdkVer = sdkVer;
        this.log = log;
        this.timestamp = timestamp;
    }
}
