package com.caldefen.android;

/**
 * An asset V-Guard has downloaded: its kind and the file that holds it.
 */
final class Asset {
    final AssetType type;
    final String path;

    Asset(final AssetType type, final String path) {
        this.type = type;
        this.path = path;
    }
}
