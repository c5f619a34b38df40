package app.vkey;

import com.caldefen.android.vguard.VGuardFactory;
import com.caldefen.android.vtap.AdditionalDataStore;
import com.caldefen.android.vtap.VTapImpl;
import com.caldefen.android.vtap.VTapInterface;
import com.lorsatix.sg.syviro.MBApplication;

import android.content.Context;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * The app's entry to V-Key: every call goes to V-Tap ({@link VTapImpl#getInstance}), which the
 * delegate sets up with the V-Tap server (the bank's API host) and a six-digit OTP length.
 * getVTapStatus answers the status V-Tap's setup reports from its own checks (V-Guard running,
 * V-OS's VM, the trusted time): 40200 when all hold.
 */
public class VKeyDelegate {

    public static final int STATUS_READY = 40200;
    public static final int STATUS_TOKENS_INVALID = 40204;
    /** V-Tap's "no OTP token" code, which the callers check for. */
    public static final String NO_OTP_TOKEN = "41010";
    /** Loaded: V-Tap's answer to a token firmware that it loaded. */
    public static final int FIRMWARE_LOADED = 40600;

    /** How long a status request waits for V-Tap's setup to report. */
    private static final long STATUS_WAIT_MILLIS = 10_000;
    private static final int OTP_LENGTH = 6;

    /**
     * Receives the V-Tap status code.
     */
    public interface StatusCallback {
        void onStatus(int status);
    }

    private final Context context;
    private final String vTapServerUrl;
    /**
     * The code the customer proved in a set-up whose token firmware comes in a later answer (the
     * face verification after the physical token's code); it opens that firmware.
     */
    public String provedCode;
    /** The V-Tap session this delegate set up; another one (after a shutdown) is set up again. */
    private AdditionalDataStore setUpStore;

    public VKeyDelegate(Context context, String vTapServerUrl) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.vTapServerUrl = vTapServerUrl;
    }

    /**
     * V-Tap, set up once a session (setupVTap), which starts V-Guard and V-OS and reports the
     * status in the background.
     */
    public synchronized VTapImpl vTap() {
        VTapImpl vTap = VTapImpl.getInstance(context);
        AdditionalDataStore store = AdditionalDataStore.getInstance(context);
        if (store != setUpStore) {
            setUpStore = store;
            vTap.serverUrl = vTapServerUrl;
            vTap.setOtpLength(OTP_LENGTH);
            // V-Guard, which the setup starts, reports its threats to the app's guard.
            vTap.setConfiguration(new VGuardFactory.Builder()
                    .setSecurityListener(MBApplication.getInstance().guardHandler)
                    .setStatusListener(MBApplication.getInstance().guardHandler));
            vTap.setupVTap();
            MBApplication.getInstance().vGuard = VGuardFactory.getInstance();
        }
        return vTap;
    }

    /**
     * Delivers, on the calling thread, the status V-Tap's setup reported (waiting for it while the
     * setup runs).
     */
    public void getVTapStatus(StatusCallback callback) {
        vTap();
        AdditionalDataStore store = AdditionalDataStore.getInstance(context);
        long until = System.currentTimeMillis() + STATUS_WAIT_MILLIS;
        while (store.lastStatus == 0 && System.currentTimeMillis() < until) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        if (callback != null) {
            callback.onStatus(store.lastStatus);
        }
    }

    /**
     * Removes every provisioned token from V-Tap's firmware (VTapSetup.removeUnsupportedTokens).
     */
    public void removeAllTokens() {
        VTapSetup.getInstance(context, vTap()).removeUnsupportedTokens();
    }

    /**
     * The same as removeAllTokens, under the name the pre-login presenter uses.
     */
    public void removeAllTokens2() {
        removeAllTokens();
    }

    /**
     * Deletes V-OS's trusted storage; true when it was deleted.
     */
    public boolean deleteData() {
        return vTap().resetVOSTrustedStorage();
    }

    /**
     * Starts V-Tap afresh after its data was deleted: it is shut down and set up again.
     */
    public void reset() {
        onDestroy();
        vTap();
    }

    /**
     * The token serial of this device's OTP token, "" when none is provisioned.
     */
    public String getTokenSerial() {
        return vTap().getTokenSerial();
    }

    /**
     * Provisions this device's digital token from the firmware the bank sent for it (base64, with
     * its MD5), opened with the activation code the customer entered: V-Tap's loadTokenFirmware
     * answer, {@link #FIRMWARE_LOADED} when the token is loaded.
     */
    public int provisionToken(String firmwareBase64, String checksum, String activationCode) {
        if (firmwareBase64 == null || checksum == null || activationCode == null) {
            return 40605;
        }
        File file = new File(context.getFilesDir(), "token_firmware_" + System.nanoTime());
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(Base64.decode(firmwareBase64, Base64.NO_WRAP));
        } catch (IOException | IllegalArgumentException e) {
            return 40605;
        }
        try {
            return vTap().loadTokenFirmware(file.getAbsolutePath(), checksum, activationCode);
        } finally {
            file.delete();
        }
    }

    /**
     * V-Tap's token firmware download and acknowledgement for the serial and activation secret.
     */
    public int getLoadAckTokenFirmware(String tokenSerial, String activationSecret) {
        ArrayList<String> values = new ArrayList<>();
        values.add(tokenSerial);
        values.add(activationSecret);
        return vTap().getLoadAckTokenFirmware(values);
    }

    /**
     * A one-time password of the given TOTP seed (V-Tap's seed types 1 and 2) from this device's
     * OTP token, six digits; V-Tap's "no OTP token" code, 41010, when it makes none.
     */
    public String generateOTP(int seedType) {
        return code(vTap().generateTOTP(seedType));
    }

    /**
     * The same as generateOTP, under the name the shadow authentication uses.
     */
    public String generateOTP2(int seedType) {
        return generateOTP(seedType);
    }

    /**
     * The transaction-signing code of the transaction's digits (V-Tap's generateTxS of the first
     * part and the rest); 41010 when V-Tap makes none.
     */
    public String generateTxS(String data) {
        String digits = data == null ? "" : data.replaceAll("\\D", "");
        if (digits.length() < 2) {
            return NO_OTP_TOKEN;
        }
        int half = digits.length() / 2;
        return code(vTap().generateTxS(digits.substring(0, half), digits.substring(half)));
    }

    /**
     * The challenge-response code of the challenge's digits (V-Tap's generateCR); 41010 when
     * V-Tap makes none.
     */
    public String generateCR(String challenge) {
        String digits = challenge == null ? "" : challenge.replaceAll("\\D", "");
        return code(vTap().generateCR(digits));
    }

    /**
     * V-Tap's answer to a code request: the first entry is the code formatted to its length with a
     * hidden pattern (which stays empty here), the second the code the trusted application wrote,
     * taken and zero-padded to six digits; 41010 when there is none.
     */
    private static String code(ArrayList<String> answer) {
        if (answer == null || answer.size() < 2 || !answer.get(1).matches("\\d+")) {
            return NO_OTP_TOKEN;
        }
        StringBuilder code = new StringBuilder(answer.get(1));
        while (code.length() < OTP_LENGTH) {
            code.insert(0, '0');
        }
        return code.toString();
    }

    /**
     * Downloads the PKI certificate of the function (0: secure messaging, 1: transaction signing)
     * with V-Tap; its answer code (41013 without a PKI token).
     */
    public int pkiCertDownload(int function, String transactionData, String workingKeyBase64) {
        return vTap().pkiCertDownload(function, transactionData, workingKeyBase64);
    }

    /**
     * Authenticates the data to be signed with the PKI certificate; V-Tap's answer code.
     */
    public int pkiFunctionAuthenticate(String cert, String dataToBeSigned, boolean isForProvisioning) {
        return vTap().pkiFunctionAuthenticate(cert, dataToBeSigned, isForProvisioning);
    }

    /**
     * A secure message decrypted with the device's PKI key; "" when V-Tap cannot.
     */
    public String decryptMessage(String encryptedMessage) {
        byte[] data;
        try {
            data = Base64.decode(encryptedMessage == null ? "" : encryptedMessage, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return "";
        }
        String message = vTap().vMessageDecrypt(data);
        return message == null ? "" : message;
    }

    /**
     * True once this device holds a PKI token.
     */
    public boolean isPkiProvisioned() {
        VTapImpl vTap = vTap();
        String serial = vTap.getPKITokenSerial();
        return vTap.isProvisioningDone() && serial != null && !serial.isEmpty()
                && vTap.getTokenType(serial) == VTapInterface.TokenType.PKI;
    }

    /**
     * True once this device's soft token is provisioned in V-Tap.
     */
    public boolean isProvisioningDone() {
        return vTap().isProvisioningDone();
    }

    /**
     * Whether the PKI certificate of a function (0: secure messaging, 1: transaction signing) is
     * registered with V-Tap.
     */
    public boolean isPKIFunctionRegistered(int function) {
        return vTap().isPKIFunctionRegistered(function);
    }

    /**
     * Resets V-Key before a retry: V-Tap is shut down and set up again.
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
     * Registers the push token that secure messages for this device's PKI token are sent to
     * (V-Tap's pushNotificationRegister); null keeps the one already registered.
     */
    public void registerPushNotification(String pushToken) {
        if (pushToken != null) {
            VTapImpl vTap = vTap();
            vTap.pushNotificationRegister(pushToken, vTap.getPKITokenSerial(), vTap.appId);
        }
    }

    public String getVosVersion() {
        return getProcessorVersion();
    }

    public String getVTapVersion() {
        return getSdkVersion();
    }

    /** The OTP trusted application's firmware version, "" before a token is loaded. */
    public String getProcessorVersion() {
        long handle = vkey.android.vtap.LoadTaWrapper.getInstance(context).getVmHandle();
        try {
            return vkey.android.vtap.vtapTAInterface.getInstance(context).getVersion(handle);
        } finally {
            vkey.android.vtap.LoadTaWrapper.getInstance(context).releaseVmHandle();
        }
    }

    public String getVGuardVersion() {
        return VGuardFactory.getIsVGuardStarted() ? "V-Guard" : "";
    }

    public String getSdkVersion() {
        return vTap().sdkVersion();
    }

    /**
     * Called when the app's last activity is destroyed: V-Tap (and its V-Guard) shut down.
     */
    public synchronized void onDestroy() {
        VTapImpl.getInstance(context).onDestroy();
        setUpStore = null;
    }
}
