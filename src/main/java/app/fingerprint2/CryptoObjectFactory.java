/*
 * Wraps a cipher in a FingerprintManager.CryptoObject so that a fingerprint authentication can
 * unlock it.
 */
package app.fingerprint2;

import android.hardware.fingerprint.FingerprintManager;

import javax.crypto.Cipher;

public final class CryptoObjectFactory {
    public static FingerprintManager.CryptoObject create(Cipher cipher) {
        return new FingerprintManager.CryptoObject(cipher);
    }
}
