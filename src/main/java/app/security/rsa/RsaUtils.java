package app.security.rsa;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.PrivateKey;

import javax.crypto.Cipher;

/**
 * Opens a value the bank encrypted (RSA, PKCS#1 padding, Base64) for the app's key.
 */
public final class RsaUtils {
    private RsaUtils() { }

    public static String decrypt(PrivateKey key, String encrypted) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            return new String(cipher.doFinal(Base64.decode(encrypted, Base64.DEFAULT)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
