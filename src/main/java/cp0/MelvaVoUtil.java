package cp0;

import android.os.Build;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.malwareDetection.MalwareDetection;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Soft token (MelvaVo) helpers.
 */
public class MelvaVoUtil {

    /**
     * Logs a soft-token diagnostic as a Firebase event, with its detail under "value".
     */
    public static void logFirebaseEvent(String eventName, String value) {
        Bundle params = new Bundle();
        params.putString("value", value);
        FirebaseAnalytics.getInstance(MBApplication.getInstance()).logEvent(eventName, params);
    }

    /**
     * V-Tap provisioning needs Android 6.0 (API 23) or later.
     */
    public static boolean isVtapSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * Logs a soft-token set-up failure as a Firebase event.
     */
    public static void trackErrorEvent(String errorName) {
        logFirebaseEvent(errorName, "error");
    }

    /**
     * The same check as isVtapSupported: the device can hold a soft token.
     */
    public static boolean isKHTEligibleDevice() {
        return isVtapSupported();
    }

    /**
     * V-Guard's check: the device can hold a soft token and no threat (malware, screen tap
     * overlay) is active.
     */
    public boolean checkDeviceEligibility() {
        return isKHTEligibleDevice() && !MalwareDetection.Companion.getInstance().hasActiveThreat();
    }

    /**
     * True once this device's soft token is provisioned.
     */
    public boolean isProvisioned() {
        return Boolean.TRUE.equals(MBApplication.getSettings().get("isMelvaVoProvisionedUser"));
    }

    /**
     * True once this device holds the PKI key that secure messages are encrypted for.
     */
    public boolean isPkiProvisioned() {
        return Boolean.TRUE.equals(MBApplication.getSettings().get("isMelvaVoPkiProvisioned"));
    }

    /**
     * Decrypts a secure message with the device's PKI key. V-Key's crypto is not on this device,
     * so no key is held and the answer is V-Key's "no PKI token" code, 41013.
     */
    public String decryptMessage(String encryptedMessage) {
        return "41013";
    }

    /**
     * The id V-Key knows this device by (the app's device id).
     */
    public String getTidValue() {
        return MBApplication.getInstance().getConfig().getDeviceId();
    }

    /**
     * The device fingerprint: SHA-256 of the build fingerprint and the device id, in hex.
     */
    public String getDfpHash() {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest((Build.FINGERPRINT + getTidValue()).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }

    /**
     * The same as getDfpHash.
     */
    public String getDFPHash() {
        return getDfpHash();
    }

    /**
     * Reports that the soft token failed on this device, with its V-Key id and OS, as a Firebase
     * event for troubleshooting.
     */
    public void sendVkeyTroubleshootLog() {
        logFirebaseEvent("VKey_Troubleshoot", "tid=" + getTidValue() + ";sdk=" + Build.VERSION.SDK_INT);
    }

    /**
     * "true" once this device has finished soft-token provisioning in this session, else "false".
     */
    public String getProvisionStatus() {
        return String.valueOf(Boolean.TRUE.equals(MBApplication.getSettings().get("isMelvaVoProvisionedUser")));
    }

    /**
     * True once this device's soft token is provisioned (see isProvisioned).
     */
    public static boolean isMelvaVoProvisionedUser() {
        return Boolean.TRUE.equals(MBApplication.getSettings().get("isMelvaVoProvisionedUser"));
    }
}
