/*
 * Provides Base64 helpers and a wrapper around SymmetricCipher that handles a 16-byte IV. With the
 * flag set, encrypt generates a random IV and prepends it to the cipher text; without it, encrypt
 * uses a zero-filled IV and returns the cipher text alone. decrypt always treats the first 16
 * bytes of its input as the IV. Failures in encrypt and decrypt surface as VGException, while the
 * Base64 helpers return a fallback value instead.
 */
package com.caldefen.android;

import android.util.Base64;

import com.caldefen.android.vguard.VGException;

import java.security.SecureRandom;
import java.util.Arrays;

/**
 * Cryptographic utilities: Base64 encoding and symmetric encryption with a 16-byte IV prefix.
 */
public final class CryptoUtils {
    private static final String EMPTY = "";

    private CryptoUtils() {}

    public static String decryptString(String str) {
        char key = 0x085E;
        StringBuilder decrypted = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            // The character index is mixed into the XOR, so the same character decodes differently
            // at different positions.
            decrypted.append((char) (i % 0xFFFF ^ str.charAt(i) ^ key));
        }
        return decrypted.toString();
    }

    public static String encodeBase64(byte[] data) {
        String str = decryptString(EMPTY);
        try {
            byte[] input = Base64.encode(data, Base64.DEFAULT);
            // trim removes the trailing newline that Base64.DEFAULT appends, but line breaks
            // inside longer output stay. If encoding throws, the decryptString fallback is
            // returned.
            str = new String(input).trim().intern();
        } catch (Exception e) {
        }
        return str;
    }

    public static byte[] decodeBase64(byte[] data) {
        try {
            return Base64.decode(data, Base64.DEFAULT);
        } catch (Exception e) {
            // Malformed input makes Base64.decode throw IllegalArgumentException, which is turned
            // into an empty array here so callers see no exception.
            return new byte[0];
        }
    }

    private static byte[] generateRandomBytes() {
        byte[] randomBytes = new byte[16];
        try {
            // Triggers BuildFingerprint's static initializer before the random bytes are drawn. If
            // anything here throws, the array is returned as allocated, filled with zeros.
            BuildFingerprint.warmUp();
            SecureRandom securerandom = new SecureRandom();
            securerandom.nextBytes(randomBytes);
        } catch (Exception e) {
        }
        return randomBytes;
    }

    public static byte[] encrypt(byte[] data, byte[] key,
            boolean isMsProviderEnv) throws VGException {

        if (data == null || key == null) {
            throw new VGException(decryptString(EMPTY));
        }

        try {
            byte[] randCode;
            if (isMsProviderEnv) {
                randCode = generateRandomBytes();
            } else {
                // Without the flag the IV is a zero-filled 16-byte array and is not prepended, so
                // the output is only the cipher text.
                randCode = new byte[16];
            }

            byte[] cipherText = SymmetricCipher.encrypt(data, key, randCode);

            if (isMsProviderEnv) {
                // Prepend the random IV to the cipher text
                byte[] result = new byte[randCode.length + cipherText.length];

                // The result is laid out as IV then cipher text. For example, 32 bytes of cipher
                // text give a 48-byte result with the IV in bytes 0 to 15.
                System.arraycopy(randCode,
                        0,
                        result,
                        0,
                        randCode.length);
                System.arraycopy(cipherText,
                        0,
                        result,
                        randCode.length,
                        cipherText.length);

                return result;
            }
            return cipherText;
        } catch (Exception e) {
            throw new VGException(decryptString(EMPTY), e);
        }
    }

    public static byte[] decrypt(byte[] data, byte[] key) throws VGException {

        // At least 16 bytes are needed for the IV. A 16-byte input passes an empty cipher text
        // slice to SymmetricCipher.
        if (data == null || data.length < 16
                || key == null) {
            throw new VGException(decryptString(EMPTY));
        }

        try {
            byte[] randCode = Arrays.copyOfRange(data,
                    0,
                    16);

            byte[] cipherText = Arrays.copyOfRange(data,
                    16,
                    data.length);

            return SymmetricCipher.decrypt(cipherText, key, randCode);
        } catch (Exception e) {
            throw new VGException(decryptString(EMPTY), e);
        }
    }
}
