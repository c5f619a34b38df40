package pin;

/**
 * Receives the PIN that the PIN page encrypted with the server's RSA key.
 */
public interface PinCallback {

    void onPinEncrypted(String encryptedPin);
}
