package com.caldefen.android;

/**
 * The kinds of file V-Guard checks for updates.
 */
enum CheckType {
    SIGNATURE,
    PROFILE,
    FIRMWARE,
    CFS_CEL
}
