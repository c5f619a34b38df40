/*
 * Encrypts and decrypts bytes with AES/CBC/PKCS5Padding. Both directions go through run, which
 * makes a new Cipher on each call.
 */
package com.caldefen.android;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES in CBC mode with PKCS#5 padding, the cipher V-Guard keeps its data under.
 */
final class SymmetricCipher {
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    private SymmetricCipher() {
    }

    static byte[] encrypt(byte[] data, byte[] key, byte[] iv) throws Exception {
        return run(Cipher.ENCRYPT_MODE, data, key, iv);
    }

    static byte[] decrypt(byte[] data, byte[] key, byte[] iv) throws Exception {
        return run(Cipher.DECRYPT_MODE, data, key, iv);
    }

    private static byte[] run(int mode, byte[] data, byte[] key, byte[] iv) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // The key must be 16, 24 or 32 bytes and the IV 16 bytes, or init throws. A wrong key
        // usually shows up as a padding error in doFinal.
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return cipher.doFinal(data);
    }
}
