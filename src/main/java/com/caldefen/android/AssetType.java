package com.caldefen.android;

/**
 * The kinds of asset V-Guard downloads and keeps up to date.
 */
enum AssetType {
    FIRMWARE,
    SIGNATURE,
    PROFILE,
    V1_PROFILE
}
