package app.security;

/**
 * Readies the Android key store before a key is generated in it.
 */
public final class KeyStoreInitializer {

    private KeyStoreInitializer() {
    }

    /**
     * Nothing is left to ready once the caller has loaded the store (load(null)): the platform's
     * "AndroidKeyStore" needs no further set-up before KeyGenerator.init.
     */
    public static void prepare() {
    }
}
