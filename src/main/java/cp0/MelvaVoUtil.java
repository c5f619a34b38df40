package cp0;

import android.os.Build;
import android.os.Bundle;

import com.caldefen.android.vguard.VGuardFactory;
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
    /**
     * The hint of an empty six-digit code field: six bullets.
     */
    public static String maskedPin() {
        return "\u2022\u2022\u2022\u2022\u2022\u2022";
    }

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
     * The V-Guard security check before the device's key opens a secure message
     * (PreLoginPresenter): the device can hold a soft token, V-Guard is running, no threat
     * (malware, screen tap overlay) is active, and V-Tap's own checks report it ready (40200, the
     * only status SplashPresenter and PreLoginPresenter go on at).
     */
    public boolean checkDeviceEligibility() {
        if (!isKHTEligibleDevice() || !VGuardFactory.getIsVGuardStarted()
                || MalwareDetection.Companion.getInstance().hasActiveThreat()) {
            return false;
        }
        int[] status = {0};
        app.vkey.VKeyDelegate.getInstance().getVTapStatus(code -> status[0] = code);
        return status[0] == 40200;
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
     * Generates a time-based OTP of the given seed type from this device's soft token and keeps it
     * in the session map under "totp"; false (and nothing kept) when V-Tap answers with its
     * "no OTP token" (41010) or "no PKI token" (41013) code.
     */
    public boolean generateTotp(int seedType) {
        String totp = app.vkey.VKeyDelegate.getInstance().generateOTP(seedType);
        if (totp == null || "41010".equals(totp) || "41013".equals(totp)) {
            return false;
        }
        MBApplication.getSessionMap().put("totp", totp);
        return true;
    }

    /**
     * Whether the digital token opt-in prompt shows instead of the set-up banner: only with the
     * uplifted dashboard ("true") and on a device that can hold a soft token not yet provisioned.
     */
    public static boolean canShowOptinPrompt(String dashboardUplift) {
        return "true".equalsIgnoreCase(dashboardUplift) && isKHTEligibleDevice() && !isMelvaVoProvisionedUser();
    }

    /**
     * Decrypts a secure message with the device's PKI key (V-Tap's vMessageDecrypt); "" when
     * V-Tap cannot.
     */
    public String decryptMessage(String encryptedMessage) {
        return app.vkey.VKeyDelegate.getInstance().decryptMessage(encryptedMessage);
    }

    /**
     * The digital token's code signing the request's sign-1 value (V-Tap's challenge-response
     * code of its digits); V-Tap's "no OTP token" code, 41010, when it makes none.
     */
    public String generateSign1Otp(String otp) {
        return app.vkey.VKeyDelegate.getInstance().generateCR(otp);
    }

    /**
     * The answer to the pulled sign-in approval (its id kept under "messageId"): approved
     * (authStatus "true") with the OTP and signed value, or rejected ("false").
     */
    public com.lorsatix.sg.syviro.models.login.model.request.melvavo.IbBraleRaRequest makeIbAuthRequest(
            String sign1Value, String otp, boolean nexGen, String authStatus) {
        Object messageId = MBApplication.getSettings().get("messageId");
        return new com.lorsatix.sg.syviro.models.login.model.request.melvavo.IbBraleRaRequest(
                messageId == null ? "" : messageId.toString(), sign1Value, otp, nexGen, authStatus);
    }

    /**
     * A NexGen approval with the signed OTP, for the customer and transaction the pulled
     * message named (session "customerid" and "nexgen_trans_id").
     */
    public com.lorsatix.sg.syviro.models.login.model.request.melvavo.IbBraleRaRequest makeNexGenAuthRequest(String signedOtp) {
        return nexGenRequest(makeIbAuthRequest("", signedOtp, true, "true"));
    }

    /**
     * A NexGen rejection of the pulled high-risk request.
     */
    public com.lorsatix.sg.syviro.models.login.model.request.melvavo.IbBraleRaRequest makeNexGenHighRiskRequest() {
        return nexGenRequest(makeIbAuthRequest("", "", true, "false"));
    }

    private com.lorsatix.sg.syviro.models.login.model.request.melvavo.IbBraleRaRequest nexGenRequest(
            com.lorsatix.sg.syviro.models.login.model.request.melvavo.IbBraleRaRequest request) {
        Object customerId = MBApplication.getSessionMap().get("customerid");
        Object transId = MBApplication.getSessionMap().get("nexgen_trans_id");
        request.setCustomerId(customerId == null ? "" : customerId.toString());
        request.setTransId(transId == null ? "" : transId.toString());
        return request;
    }

    /**
     * The serial of the PKI certificate the signatures are made with (the callers prefix "VK"):
     * this device's V-Key id once the PKI key is provisioned, "" before.
     */
    public String getPkiCertStatus() {
        return isPkiProvisioned() ? getTidValue() : "";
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
     * A time-based OTP of the given seed type from this device's soft token; "" when V-Tap
     * answers with its "no OTP token" (41010) or "no PKI token" (41013) code.
     */
    public String getTotp(int seedType) {
        String totp = app.vkey.VKeyDelegate.getInstance().generateOTP(seedType);
        if (totp == null || "41010".equals(totp) || "41013".equals(totp)) {
            return "";
        }
        return totp;
    }

    /**
     * The serial of the secure-message certificate: this device's V-Key id once the PKI key is
     * provisioned, "" before.
     */
    public String getCertificateStatus() {
        return isPkiProvisioned() ? getTidValue() : "";
    }

    /**
     * "true" once this device holds the PKI key that secure messages are encrypted for, else "false".
     */
    public String getSecureMsgProvisionStatus() {
        return String.valueOf(isPkiProvisioned());
    }

    /**
     * The id the troubleshoot log (sendVkeyTroubleshootLog) is filed under: this device's V-Key id.
     */
    public String getTroubleshootLogId() {
        return getTidValue();
    }

    /**
     * Keeps a value of the soft-token set-up (e.g. "userid") in the app's secure store, where
     * later requests read it (getSecureStoredValue).
     */
    public void storeSmsSuccessResponse(String key, String value) {
        com.lorsatix.android.framework.FrameworkApplication.instance.preferenceInterface.putString(key, value);
    }

    /**
     * Soft-token details are always sent with the login when the set-up is complete.
     */
    public static boolean alwaysTrue() {
        return true;
    }

    /**
     * True once this device's soft token is provisioned (see isProvisioned).
     */
    public static boolean isMelvaVoProvisionedUser() {
        return Boolean.TRUE.equals(MBApplication.getSettings().get("isMelvaVoProvisionedUser"));
    }
}
