/*
 * Declares eight callbacks for fingerprint results, an error message, and start, stop and reset
 * events.
 */
package app.fingerprint;

public interface FingerprintCallback {

    void onAuthenticated();

    void onAuthFailed();

    void onCancelled();

    void onLockedOut();

    void onErrorMessage(String msg);

    void onStart();

    void onStop();

    void onReset();

}
