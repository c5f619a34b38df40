/*
 * Static entry points that start fingerprint encryption or decryption of the saved PIN and pass
 * each outcome to one shared callback. The start methods store the caller's callback in fpCallback
 * and build a FingerprintAuthenticator with operation 101 or 102. That authenticator later reports
 * back through the invoke methods, each of which calls one fixed callback method, or only logs
 * when no callback is set. Because fpCallback is static, a newer start replaces the callback that
 * an earlier flow still reports to. tryEncryptPin needs an encryption flow to have been started
 * first.
 */
package app.fingerprint2;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.preference.PreferenceManager;

import app.fingerprint.FingerprintCallback;
import app.logging.Logger;
import preferences.PreferenceStore;

import com.lorsatix.sg.syviro.MBApplication;

public class FingerprintHelper {
    public static final String TAG = "";

    /**
     * Set only by startFingerPrintEncryption2 and read by tryEncryptPin, so a PIN is encrypted
     * with the cipher of the most recent encryption flow.
     */
    public static FingerprintAuthenticator authenticator;
    public static FingerprintCallback fpCallback;

    public static boolean isAndroidMarshmellow() {
        boolean isMarshmallowOrAbove = false;
        if (Build.VERSION.SDK_INT >= 23) {
            Logger.debug("isAndroidMarshmellow() :: it is Andorid M or Above ");
            isMarshmallowOrAbove = true;
        } else {
            Logger.debug("isAndroidMarshmellow() :: it is not Andorid ");
        }
        return isMarshmallowOrAbove;
    }

    public static boolean isFingerPrintAvailable(Context context) {
        boolean available = false;
        try {
            if (!isAndroidMarshmellow()) {
                return false;
            }
            // A throwaway authenticator with the encrypt code is built just for the two checks. If
            // the context is not an Activity, the cast in its constructor throws, and that is
            // caught here and gives false.
            FingerprintAuthenticator authenticator = new FingerprintAuthenticator(context, 101);
            if (authenticator.isKeyguardSecure() && authenticator.isFingerprintEnrolled()) {
                available = true;
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
        return available;
    }

    public static boolean isSavedPasswordAvailable(Context context) {
        boolean available = false;
        // Only checks that "ivparam" exists in the default preferences, not the encrypted password
        // itself.
        if (PreferenceManager.getDefaultSharedPreferences(context).getString("ivparam", null) != null) {
            available = true;
            Logger.debug("isPrefAvailable() :: saved pwd available");
        } else {
            Logger.debug("isPrefAvailable() :: saved pwd unavailable");
        }
        return available;
    }

    public static void storeFingerPrintState(String fingerPrintPin, String fingerPrintInitialState, PreferenceStore store) {
        store.putString("fingerPrintPin", fingerPrintInitialState);
        MBApplication.getSettings().put("fingerPrintInitialState", fingerPrintInitialState);
        // Boolean.parseBoolean returns true only for "true" in any case, so "TRUE" triggers
        // encryption while null or "yes" does not. tryEncryptPin does nothing unless an encryption
        // flow was started before.
        if (isAndroidMarshmellow() && Boolean.parseBoolean(fingerPrintInitialState)) {
            tryEncryptPin(fingerPrintPin);
        }
    }

    public static void log(String tag, String msg) {
        Logger.debug(tag + ":" + msg);
    }

    public static void startFingerPrintDecryption(Context context, FingerprintCallback fpCallBack) {
        Logger.debug("startFingerPrintDecryption() :: ");
        fpCallback = fpCallBack;
        // setUp returns false when a precondition fails or the keystore lookup throws. Both cases
        // reach the caller as onCancelled through invokeFingerPrintDecryptError.
        if (!new FingerprintAuthenticator(context, 102).setUp()) {
            Logger.debug("New Finger print enntrolled");
            invokeFingerPrintDecryptError();
        }
    }

    public static boolean startFingerPrintEncryption2(Activity activity, FingerprintCallback fpCallBack) {
        fpCallback = fpCallBack;
        Logger.debug("startFingerPrintEncryption2() :: ");
        authenticator = new FingerprintAuthenticator(activity, 101);
        // Passing true deletes and regenerates the key before the dialog is shown.
        boolean started = authenticator.startFingerprintAuth(true);
        if (!started) {
            invokeFingerPrintEncryptFailed();
        }
        return started;
    }

    /**
     * Starts the fingerprint encryption of the PIN kept for fingerprint login; callback is told the
     * outcome. A device without a secured lock screen and an enrolled fingerprint fails at once.
     */
    public static void startEncryption(Activity activity, final fingerprint.FingerprintCallback callback) {
        // Maps the outcome events onto the caller's callback. invokeFingerPrintEncryptFailed calls
        // onAuthenticated, giving encryptPasswordFailed. invokeFingerPrintDecryptpFailed calls
        // onAuthFailed and invokeFingerPrintDecryptError calls onCancelled, both giving
        // decryptPasswordFailed. The two encrypt-success invokes call onLockedOut and onStart,
        // both giving encryptPasswordSuccess. The decrypted PIN arrives via onErrorMessage as
        // decryptPasswordSuccess, onStop reports too many attempts, and onReset reports
        // cancellation.
        FingerprintCallback outcome = new FingerprintCallback() {
            @Override
            public void onAuthenticated() {
                callback.encryptPasswordFailed();
            }

            @Override
            public void onAuthFailed() {
                callback.decryptPasswordFailed();
            }

            @Override
            public void onCancelled() {
                callback.decryptPasswordFailed();
            }

            @Override
            public void onLockedOut() {
                callback.encryptPasswordSuccess();
            }

            @Override
            public void onErrorMessage(String msg) {
                callback.decryptPasswordSuccess(msg);
            }

            @Override
            public void onStart() {
                callback.encryptPasswordSuccess();
            }

            @Override
            public void onStop() {
                callback.fingerPrintExceededNoOfTimes();
            }

            @Override
            public void onReset() {
                callback.fingerPrintCancelled();
            }
        };
        // fpCallback is set before reporting, so the failure reaches this adapter rather than the
        // callback of an earlier flow.
        if (!isFingerPrintAvailable(activity)) {
            fpCallback = outcome;
            invokeFingerPrintEncryptFailed();
            return;
        }
        startFingerPrintEncryption2(activity, outcome);
    }

    public static boolean tryEncryptPin(String encryptPassword) {
        // Returns false when no encryption flow has created an authenticator yet.
        if (authenticator == null) {
            return false;
        }
        return authenticator.tryEncrypt(encryptPassword);
    }

    /**
     * Each invoke method forwards to exactly one callback method; with no callback registered, the
     * event is only logged and then lost.
     */
    public static void invokeFingerPrintNoOfExceeded() {
        String methodName = "invokeFingerPrintNoOfExceeded() ";
        log(TAG, methodName + " :: failure");
        if (fpCallback != null) {
            fpCallback.onStop();
        } else {
            log(TAG, methodName + " :: fpCallBack is null");
        }
    }

    public static void invokeFingerprintEncryptSuccess() {
        String methodName = "invokeFingerprintEncryptSuccess() ";
        log(TAG, methodName + " :: success");
        if (fpCallback != null) {
            fpCallback.onLockedOut();
        } else {
            log(TAG, methodName + " :: fpCallBack is null");
        }
    }

    public static void invokeFingerprintEncryptSuccessNative() {
        String methodName = "invokeFingerprintEncryptSuccessNative() ";
        log(TAG, methodName + " :: success");
        if (fpCallback != null) {
            fpCallback.onStart();
        } else {
            log(TAG, methodName + " :: fpCallBack is null");
        }
    }

    public static void invokeFingerPrintDecryptError() {
        String methodName = "invokeFingerprintDecryptpFailed() ";
        log(TAG, methodName + " :: failure");
        if (fpCallback != null) {
            fpCallback.onCancelled();
        } else {
            log(TAG, methodName + " :: fpCallBack is null");
        }
    }

    public static void invokeFingerPrintEncryptFailed() {
        String methodName = "invokeFingerprintEncryptFailed() ";
        log(TAG, methodName + " :: failure");
        if (fpCallback != null) {
            fpCallback.onAuthenticated();
        } else {
            log(TAG, methodName + " :: fpCallBack is null");
        }
    }

    public static void invokeFingerPrintDecryptpFailed() {
        String methodName = "invokeFingerprintDecryptpFailed() ";
        log(TAG, methodName + " :: failure");
        if (fpCallback != null) {
            fpCallback.onAuthFailed();
        } else {
            log(TAG, methodName + " :: fpCallBack is null");
        }
    }

    public static void invokeFingerprintCancelled() {
        String methodName = "invokeFingerprintCancelled() ";
        log(TAG, methodName + " :: failure");
        if (fpCallback != null) {
            fpCallback.onReset();
        } else {
            log(TAG, methodName + " :: fpCallBack is null");
        }
    }

    public static void invokeFingerprintDecryptSuccess(String password) {
        String methodName = "invokeFingerprintDecryptSuccess() ";
        log(TAG, methodName + " :: success");
        if (fpCallback != null) {
            log(TAG, methodName + " :: success");
            // The decrypted PIN travels as the message argument of onErrorMessage.
            fpCallback.onErrorMessage(password);
            return;
        }
        log(TAG, methodName + " :: fpCallBack is null");
    }
}
