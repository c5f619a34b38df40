package com.caldefen.android.vtap;

/**
 * Starts V-OS once V-Guard runs: records whether V-OS gives a VM for the trusted applications
 * (its processor provisioned on this device), then checks the trusted time and the device
 * ({@link TrustedTimeTask}), which reports the setup status.
 */
final class VosStartTask implements Runnable {
    private final TrustedTimeSetter setter;

    VosStartTask(TrustedTimeSetter setter) {
        this.setter = setter;
    }

    @Override
    public void run() {
        AdditionalDataStore store = setter.manager;
        store.vosStarted = true;
        store.vosReady = store.isVmReady();
        store.loaded = store.vosReady;
        store.loadFailed = !store.vosReady;
        // V-OS's processor is provisioned once its VM runs on this device; tokens are provisioned
        // into it later (isProvisioned).
        store.provisioned = store.vosReady;
        new TrustedTimeTask(setter).run();
    }
}
