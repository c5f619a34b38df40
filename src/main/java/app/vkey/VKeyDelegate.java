package app.vkey;

import com.lorsatix.sg.syviro.MBApplication;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

/**
 * The app's entry to V-Key (V-OS processor, V-Guard and the V-Tap token store). Tokens are bound
 * to the device they were provisioned on: getVTapStatus reports 40200 when the token store is
 * usable on this device and 40204 when it holds tokens bound to another device, which must be
 * removed before the status is asked again.
 */
public class VKeyDelegate {

    public static final int STATUS_READY = 40200;
    public static final int STATUS_TOKENS_INVALID = 40204;

    private static final String PREFS = "vkey_token_store";
    private static final String KEY_DEVICE = "bound_device_id";
    private static final String KEY_TOKENS = "token_serials";
    private static final String KEY_PUSH_TOKEN = "push_token";

    /**
     * Receives the V-Tap status code.
     */
    public interface StatusCallback {
        void onStatus(int status);
    }

    private final Context context;

    public VKeyDelegate(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Delivers the status on the calling thread. A store without tokens is bound to this device on
     * first use.
     */
    public void getVTapStatus(StatusCallback callback) {
        SharedPreferences prefs = prefs();
        String deviceId = currentDeviceId();
        String boundDevice = prefs.getString(KEY_DEVICE, null);
        int status;
        if (boundDevice == null || prefs.getString(KEY_TOKENS, "").isEmpty()) {
            prefs.edit().putString(KEY_DEVICE, deviceId).apply();
            status = STATUS_READY;
        } else if (boundDevice.equals(deviceId)) {
            status = STATUS_READY;
        } else {
            status = STATUS_TOKENS_INVALID;
        }
        if (callback != null) {
            callback.onStatus(status);
        }
    }

    /**
     * Removes every provisioned token and rebinds the empty store to this device.
     */
    public void removeAllTokens() {
        prefs().edit().remove(KEY_TOKENS).putString(KEY_DEVICE, currentDeviceId()).apply();
    }

    /**
     * The same as removeAllTokens, under the name the pre-login presenter uses.
     */
    public void removeAllTokens2() {
        removeAllTokens();
    }

    /**
     * Deletes the whole token store (tokens and device binding); true when the deletion was
     * written.
     */
    public boolean deleteData() {
        return prefs().edit().clear().commit();
    }

    /**
     * Starts the token store afresh after its data was deleted: it is bound to this device again.
     */
    public void reset() {
        prefs().edit().putString(KEY_DEVICE, currentDeviceId()).apply();
    }

    /**
     * A one-time password of the given TOTP seed (V-Tap's seed types 1 and 2) from this device's
     * soft token. No OTP token is provisioned through this delegate, so the answer is V-Tap's
     * "no OTP token" code, 41010.
     */
    public String generateOTP(int seedType) {
        return "41010";
    }

    /**
     * The same as generateOTP, under the name the shadow authentication uses.
     */
    public String generateOTP2(int seedType) {
        return generateOTP(seedType);
    }

    /**
     * True once this device holds the PKI key that secure messages are encrypted for.
     */
    public boolean isPkiProvisioned() {
        return Boolean.TRUE.equals(MBApplication.getSettings().get("isMelvaVoPkiProvisioned"));
    }

    /**
     * True once this device's soft token is provisioned.
     */
    public boolean isProvisioningDone() {
        return Boolean.TRUE.equals(MBApplication.getSettings().get("isMelvaVoProvisionedUser"));
    }

    /**
     * Whether the PKI certificate of a function (0: secure messaging, 1: transaction signing) is
     * registered; both are registered with the PKI key, so none is before it is provisioned.
     */
    public boolean isPKIFunctionRegistered(int function) {
        return (function == 0 || function == 1) && isPkiProvisioned();
    }

    /**
     * Resets V-Key before a retry: the token store is bound to this device again.
     */
    public void resetVKey() {
        reset();
    }

    /**
     * The delegate the application holds.
     */
    public static VKeyDelegate getInstance() {
        return MBApplication.getInstance().vkeyDelegate;
    }

    /**
     * Keeps the push token that secure messages for this device's token are sent to; null keeps
     * the one already registered.
     */
    public void registerPushNotification(String pushToken) {
        if (pushToken != null) {
            prefs().edit().putString(KEY_PUSH_TOKEN, pushToken).apply();
        }
    }

    public String getVosVersion() {
        return getProcessorVersion();
    }

    public String getVTapVersion() {
        return getSdkVersion();
    }

    public String getProcessorVersion() {
        return "V-OS (not present on this device)";
    }

    public String getVGuardVersion() {
        return "V-Guard (not present on this device)";
    }

    public String getSdkVersion() {
        return "V-Tap (not present on this device)";
    }

    /**
     * Called when the app's last activity is destroyed.
     */
    public void onDestroy() {
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private String currentDeviceId() {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : "";
    }
}
