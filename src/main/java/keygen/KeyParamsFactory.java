package keygen;

import android.security.keystore.KeyGenParameterSpec;

/**
 * Starts the parameters of a key that the Android key store generates.
 */
public final class KeyParamsFactory {

    private KeyParamsFactory() {
    }

    /**
     * A builder for the key under the alias, usable for the given KeyProperties purposes.
     */
    public static KeyGenParameterSpec.Builder newBuilder(String alias, int purposes) {
        return new KeyGenParameterSpec.Builder(alias, purposes);
    }
}
