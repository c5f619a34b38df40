package vkey.android.pki;

import android.content.Context;

/**
 * Stand-in for the entry point of V-OS's native PKI trusted application (a native device part
 * that no registry serves). Its operations run inside the V-OS VM, which this device does not
 * have (see {@link vkey.android.vtap.LoadTaWrapper#getVmHandle()}).
 */
public final class pkiTAInterface {
    /** The function id of the authentication certificate. */
    public static final int FUNC_ID_AUTHENTICATION = 1;

    private static pkiTAInterface instance;

    private pkiTAInterface() {
    }

    public static synchronized pkiTAInterface getInstance(Context context) {
        if (instance == null) {
            instance = new pkiTAInterface();
        }
        return instance;
    }
}
