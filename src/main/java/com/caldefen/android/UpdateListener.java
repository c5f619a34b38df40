package com.caldefen.android;

/**
 * Told when a checked V-Guard file is settled: whether a newer copy was put in place.
 */
interface UpdateListener {
    void onUpdateComplete(String fileName, boolean updated);
}
