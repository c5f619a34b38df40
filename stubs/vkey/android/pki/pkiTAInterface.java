/*
 * Every operation below returns a fixed 0 or null and never reads its arguments. The native
 * trusted application instead does each operation inside the V-OS VM.
 */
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

    // Without a VM none of these runs: each gives 0 (or null) and leaves its status array at 0,
    // never the native success code 30000.

    public int addCertWithAlias(java.util.ArrayList<byte[]> derCerts, int required) {
        return 0;
    }

    public int deleteCertWithAlias(int alias) {
        return 0;
    }

    public int deleteEccKeyWithAlias(int alias) {
        return 0;
    }

    public byte[] eccSha1SignWithAlias(byte[] data, int alias, int[] status) {
        return null;
    }

    public int eccSha1VerifyWithAlias(byte[] data, byte[] signature, int alias) {
        return 0;
    }

    public byte[] eccSha256SignWithAlias(byte[] data, int alias, int[] status) {
        return null;
    }

    public int eccSha256VerifyWithAlias(byte[] data, byte[] signature, int alias) {
        return 0;
    }

    public byte[] eccSignWithAlias(byte[] data, int alias, int[] status) {
        return null;
    }

    public int eccVerifyWithAlias(byte[] data, byte[] signature, int alias) {
        return 0;
    }

    public int generateEccCsrWithAlias(String alias, int keyType, byte[] csr, int csrLength) {
        return 0;
    }

    public byte[] getCertWithAlias(int alias, int[] status) {
        return null;
    }

    public int[] getCertAliases(int[] status) {
        return null;
    }

    public int[] getKeyAliases(int[] status) {
        return null;
    }

    public int isCertAlias(int alias) {
        return 0;
    }

    public int isKeyAlias(int alias) {
        return 0;
    }

    public int resetTokenFirmware() {
        return 0;
    }

    public int pkiChangeTokenPin(long vmHandle, String currentPin, String newPin) {
        return 0;
    }

    public int pkiCheckTokenPin(long vmHandle, String pin, boolean pinCounterIncreased) {
        return 0;
    }

    public int pkiStoreTokenPin(long vmHandle, String pin) {
        return 0;
    }

    public int pkiIsTokenPinRemembered(long vmHandle) {
        return 0;
    }

    public int pkiIsTokenPinRegistered(long vmHandle) {
        return 0;
    }

    public String pkiGetVersion(long vmHandle) {
        return null;
    }

    public int pkiChangeMobileIdPin(long vmHandle, int function, String currentPin, String newPin) {
        return 0;
    }

    public int pkiCheckMobileIdPin(long vmHandle, int function, String pin, boolean pinCounterIncreased) {
        return 0;
    }

    public int pkiIsMobileIdPinRemembered(long vmHandle, int function) {
        return 0;
    }

    public int pkiEccSha256Sign(long vmHandle, int option, byte[] data, int dataLength, byte[] signature, int signatureLength) {
        return 0;
    }

    public int pkiGenerateEccCsr(long vmHandle, int function, String subject, int subjectLength, String authParam,
            boolean authIsPin, byte[] csr, int csrLength) {
        return 0;
    }

    public int pkiRemoveEccKeyPair(long vmHandle, int function) {
        return 0;
    }
}
