/*
 * Declares the callback through which a single updated Asset is handed to a listener.
 */
package com.caldefen.android;

interface AssetUpdateListener {
    void onAssetUpdated(final Asset asset);
}
