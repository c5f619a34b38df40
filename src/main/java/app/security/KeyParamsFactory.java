package app.security;

import android.annotation.TargetApi;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;

/**
 * Starts the parameters of a key to be generated in the Android key store.
 */
@TargetApi(Build.VERSION_CODES.M)
public final class KeyParamsFactory {

    private KeyParamsFactory() {
    }

    /**
     * A builder for the key named keyName, for the given KeyProperties purposes.
     */
    public static KeyGenParameterSpec.Builder newBuilder(String keyName, int purposes) {
        return new KeyGenParameterSpec.Builder(keyName, purposes);
    }
}
