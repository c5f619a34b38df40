package com.caldefen.android.vguard.model;

/**
 * What V-Guard does when it finds a threat.
 */
public enum VGThreatPolicy {
    ALERT_USER,
    BLOCK_NETWORK,
    QUIT_APP,
    DISABLE_APP
}
