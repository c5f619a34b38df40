package vkey.android.vtap;

import android.content.Context;

/**
 * Stand-in for V-OS's native trusted-application loader (a native device part that no registry
 * serves). The trusted applications of this stand-in ({@link vtapTAInterface},
 * {@link vkey.android.pki.pkiTAInterface}) run in this process, in the app's private storage, so
 * the loader hands out the handle of that one VM.
 */
public final class LoadTaWrapper {
    /** The handle of the in-process VM. */
    static final long VM_HANDLE = 1L;

    private static LoadTaWrapper instance;

    private final Context context;
    private int taken;

    private LoadTaWrapper(Context context) {
        this.context = context;
    }

    public static synchronized LoadTaWrapper getInstance(Context context) {
        if (instance == null) {
            instance = new LoadTaWrapper(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    /** The handle of the loaded trusted application's VM; 0 when there is none. */
    public synchronized long getVmHandle() {
        taken++;
        return VM_HANDLE;
    }

    /** Gives back the handle taken with {@link #getVmHandle()}. */
    public synchronized void releaseVmHandle() {
        if (taken > 0) {
            taken--;
        }
    }

    /** Unloads the token from the trusted application: 0 when it was unloaded, -1 for another VM. */
    public int unLoadTA(long vmHandle, String tokenSerial, int tokenType) {
        if (vmHandle != VM_HANDLE) {
            return -1;
        }
        vtapTAInterface.getInstance(context).unload(tokenSerial);
        return 0;
    }
}
