package app.support;

import android.util.Base64;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

/**
 * The device's RSA key pairs, one per purpose (alias), created on first use and kept for the life
 * of the process. The server gets only the public keys.
 */
public final class DeviceKeyUtils {

    private static final Map<String, KeyPair> KEY_PAIRS = new HashMap<>();

    private DeviceKeyUtils() {
    }

    /**
     * The X.509-encoded public key of the alias's key pair, Base64 without line breaks.
     */
    public static synchronized String getPublicKey(String alias) {
        KeyPair keyPair = KEY_PAIRS.get(alias);
        if (keyPair == null) {
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                generator.initialize(2048);
                keyPair = generator.generateKeyPair();
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException("RSA is not available", e);
            }
            KEY_PAIRS.put(alias, keyPair);
        }
        return Base64.encodeToString(keyPair.getPublic().getEncoded(), Base64.NO_WRAP);
    }
}
