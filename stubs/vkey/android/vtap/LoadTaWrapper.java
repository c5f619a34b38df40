package vkey.android.vtap;

import android.content.Context;

/**
 * Stand-in for V-OS's native trusted-application loader (a native device part that no registry
 * serves). This device has no V-OS virtual machine, so {@link #getVmHandle()} gives 0 ("none")
 * and callers skip their trusted-application calls.
 */
public final class LoadTaWrapper {
    private static LoadTaWrapper instance;

    private LoadTaWrapper() {
    }

    public static synchronized LoadTaWrapper getInstance(Context context) {
        if (instance == null) {
            instance = new LoadTaWrapper();
        }
        return instance;
    }

    /** The handle of the loaded trusted application's VM; 0 when there is none. */
    public long getVmHandle() {
        return 0L;
    }

    /** Gives back the handle taken with {@link #getVmHandle()}. */
    public void releaseVmHandle() {
    }

    /** Unloads the token from the trusted application; 0 without a VM. */
    public int unLoadTA(long vmHandle, String tokenSerial, int tokenType) {
        return 0;
    }
}
