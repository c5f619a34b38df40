package fingerprint;

/**
 * The outcome of a fingerprint encryption (the PIN kept for fingerprint login) or decryption.
 */
public interface FingerprintCallback {

    void encryptPasswordFailed();

    void decryptPasswordFailed();

    void encryptPasswordSuccess();

    void decryptPasswordSuccess(String password);

    void fingerPrintProcessFinish();

    void fingerPrintExceededNoOfTimes();

    void fingerPrintCancelled();
}
