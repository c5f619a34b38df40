package fingerprint;

import android.annotation.TargetApi;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Listens for a fingerprint on the device's sensor for the fingerprint dialog, shows the sensor's
 * state in the dialog's icon and status text, and tells the dialog the outcome.
 */
@TargetApi(Build.VERSION_CODES.M)
public class FingerprintController extends FingerprintManager.AuthenticationCallback {

    /**
     * The outcome of listening: a fingerprint that matched, the sensor locked after too many
     * tries, or listening that ended otherwise.
     */
    public interface Callback {
        void onAuthenticated();

        void onAttemptsExceeded();

        void onCancelled();
    }

    /**
     * Builds a controller over the given manager (null on a device without a sensor).
     */
    public static class Builder {
        private final FingerprintManager fingerprintManager;

        public Builder(FingerprintManager fingerprintManager) {
            this.fingerprintManager = fingerprintManager;
        }

        public FingerprintController build(ImageView icon, TextView status, Callback callback, Context context) {
            return new FingerprintController(fingerprintManager, icon, status, callback, context);
        }
    }

    private final FingerprintManager fingerprintManager;
    private final ImageView icon;
    private final TextView status;
    private final Callback callback;
    private final Context context;
    private CancellationSignal cancellationSignal;
    private boolean selfCancelled;

    FingerprintController(FingerprintManager fingerprintManager, ImageView icon, TextView status, Callback callback, Context context) {
        this.fingerprintManager = fingerprintManager;
        this.icon = icon;
        this.status = status;
        this.callback = callback;
        this.context = context;
    }

    /**
     * True when the device has a sensor and at least one enrolled fingerprint.
     */
    public boolean isFingerprintAuthAvailable() {
        return fingerprintManager != null && fingerprintManager.isHardwareDetected()
                && fingerprintManager.hasEnrolledFingerprints();
    }

    /**
     * Starts listening with the crypto object the matched fingerprint unlocks; does nothing when
     * no fingerprint can be read.
     */
    public void startListening(FingerprintManager.CryptoObject cryptoObject) {
        if (!isFingerprintAuthAvailable()) {
            return;
        }
        cancellationSignal = new CancellationSignal();
        selfCancelled = false;
        fingerprintManager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
        icon.setImageResource(android.R.drawable.ic_lock_lock);
        status.setText(context.getString(com.lorsatix.sg.syviro.R.string.fingerprint_hint));
    }

    public void stopListening() {
        if (cancellationSignal != null) {
            selfCancelled = true;
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        if (selfCancelled) {
            return;
        }
        status.setText(errString);
        if (errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT) {
            callback.onAttemptsExceeded();
        } else {
            callback.onCancelled();
        }
    }

    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
        status.setText(helpString);
    }

    @Override
    public void onAuthenticationFailed() {
        status.setText(context.getString(com.lorsatix.sg.syviro.R.string.fingerprint_not_recognized));
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        status.setText(context.getString(com.lorsatix.sg.syviro.R.string.fingerprint_success));
        callback.onAuthenticated();
    }
}
