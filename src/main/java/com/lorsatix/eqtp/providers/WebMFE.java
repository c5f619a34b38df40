package com.lorsatix.eqtp.providers;

import android.os.Bundle;

import callback.BundleCallback;

/**
 * Entry of the web trading (crypto) micro-front-end: one per process.
 */
public final class WebMFE {

    private static final WebMFE INSTANCE = new WebMFE();

    private int lastEventCode;
    private Bundle lastEventData;

    // Keeps the last event a web trading screen sent (its code and data).
    private final BundleCallback mfeWatcher = (resultCode, resultData) -> {
        lastEventCode = resultCode;
        lastEventData = resultData;
    };

    private WebMFE() {
    }

    public static WebMFE getInstance() {
        return INSTANCE;
    }

    public BundleCallback getMfeWatcher() {
        return mfeWatcher;
    }
}
