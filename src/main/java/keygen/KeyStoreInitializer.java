package keygen;

import java.security.KeyStore;

/**
 * Opens the Android key store before a key is generated in it.
 */
public final class KeyStoreInitializer {

    private KeyStoreInitializer() {
    }

    public static KeyStore initialize() throws Exception {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        return keyStore;
    }
}
