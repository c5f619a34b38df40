/*
 * Encrypts and decrypts strings with RSA and PKCS#1 v1.5 padding, taking keys from a KeyProvider
 * under a fixed alias. Ciphertext travels as Base64 text, and every failure, a missing key
 * included, yields an empty string rather than an exception.
 */
package app.crypto;

import android.util.Base64;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.util.ApplicationException;

import java.security.PrivateKey;
import java.security.PublicKey;

import javax.crypto.Cipher;

import logging.Logger;

public final class RsaCipher {
    public final KeyProvider keyProvider;

    public RsaCipher(KeyProvider keyProvider) {
        this.keyProvider = keyProvider;
    }

    @NonNull
    public String encrypt(@NonNull String plaintext) {
        // With PKCS#1 v1.5 padding one call takes at most the key's modulus length minus 11 bytes
        // of UTF-8 text, for example 256 - 11 = 245 bytes with a 2048-bit key; longer text throws
        // in doFinal and comes back empty.
        return encryptWithAlias(plaintext, "RSA/ECB/PKCS1Padding", "syviro_sg_alias_2");
    }

    @NonNull
    public String encryptWithAlias(@NonNull String plaintext, @NonNull String alg, @NonNull String alias) {
        Logger.debug("encrypt ::");
        try {
            Cipher cipher = Cipher.getInstance(alg);
            PublicKey publicKey = keyProvider.getPublicKey2(alias);
            // A missing key, like any exception below, gives an empty string.
            if (publicKey == null) {
                Logger.debug(" no public key");
                return "";
            }
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            //generate cipher text
            byte[] cipherText = cipher.doFinal(plaintext.getBytes("UTF-8"));
            // Base64.DEFAULT wraps long output with newlines, and decrypt decodes with the same
            // flag.
            return Base64.encodeToString(cipherText, Base64.DEFAULT);
        } catch (Exception e) {
            Logger.logError(e, "Encryption failed!");
        }
        return "";
    }

    @NonNull
    public String decrypt(@NonNull String encrypted) {
        Logger.debug("decrypt ::");

        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            PrivateKey privateKey = keyProvider.getPrivateKey2("syviro_sg_alias_2");
            // A null key skips decryption and falls through to the empty result.
            if (privateKey == null) {
                Logger.debug("privateKey is null");

            } else {
                cipher.init(Cipher.DECRYPT_MODE, privateKey);
                //use base 64 to decode and decrypt
                byte[] bytes = Base64.decode(encrypted, Base64.DEFAULT);
                // The bytes become a String in the platform default charset, which is UTF-8 on
                // Android and so matches the UTF-8 encoding used in encryptWithAlias.
                return new String(cipher.doFinal(bytes));
            }

        } catch (Exception e) {
            ApplicationException exception = new ApplicationException(" Decryption failed !" + e);
            Logger.logException(exception);
            return "";
        }
        return "";
    }
}
