package com.caldefen.android.vtap;

import android.content.Context;

import com.caldefen.android.vguard.VGuard;

import vkey.android.vtap.LoadTaWrapper;

/**
 * V-Tap's state for the app: its context and the V-Guard session it encrypts with (null until
 * V-Guard has started).
 */
public final class AdditionalDataStore {
    private static AdditionalDataStore instance;
    /** The token log V-Tap's helpers share. */
    public static SmartTokenLogger logger;
    /** The V-OS trusted-application loader whose VM handle V-Tap's TA calls run in. */
    public static LoadTaWrapper vmLoader;

    public final Context context;
    public VGuard guard;

    private AdditionalDataStore(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized AdditionalDataStore getInstance(Context context) {
        if (instance == null) {
            instance = new AdditionalDataStore(context);
            vmLoader = LoadTaWrapper.getInstance(instance.context);
        }
        return instance;
    }
}
