package app.fingerprint;

/**
 * Final class with only static members; it cannot be subclassed.
 */
public final class FingerprintUtils  {

    public static void notifyListener(FingerprintCallback callback) {
    }
}
