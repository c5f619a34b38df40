package vkey.android.vtap;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the entry point of V-OS's native OTP trusted application (a native device part
 * that no registry serves). It runs in this process ({@link LoadTaWrapper}) and keeps its trusted
 * storage in the app's private preferences: a token's firmware, sealed by the V-Tap server under
 * the activation code (AES-GCM, key SHA-256 of the code), is opened here and its two seeds kept;
 * the loaded token's seeds then make the codes: RFC 6238 TOTP (HMAC-SHA1, 30-second steps,
 * dynamic truncation) of the device clock, and for transaction signing (TxS) and
 * challenge-response (CR) HMAC-SHA256 of the data with the step, truncated the same way. The
 * answers are V-OS's: the code (positive) or a negative error; 30000 for success.
 */
public final class vtapTAInterface {

    public static final int SUCCESS = 30000;
    /** No token loaded (no seed to compute with). */
    public static final int ERROR_NO_TOKEN = -30406;
    /** The firmware did not open with the activation code, or the input is not valid. */
    public static final int ERROR_INVALID = -30302;
    /** Another VM's handle. */
    public static final int ERROR_VM = -30303;

    public static final int STEP_SECONDS = 30;
    private static final String STORAGE = "vos_trusted_storage";
    private static final String KEY_LOADED = "loaded_token";

    private static vtapTAInterface instance;

    private final Context context;

    private vtapTAInterface(Context context) {
        this.context = context;
    }

    public static synchronized vtapTAInterface getInstance(Context context) {
        if (instance == null) {
            instance = new vtapTAInterface(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    /**
     * Opens the token's sealed firmware with the activation code and keeps its seeds, loaded as
     * the token the codes are made with: SUCCESS, or ERROR_INVALID when the code does not open it.
     */
    public synchronized int loadFirmware(long vmHandle, String tokenSerial, byte[] iv, byte[] sealedSeeds, String activationCode) {
        if (vmHandle != LoadTaWrapper.VM_HANDLE) {
            return ERROR_VM;
        }
        if (tokenSerial == null || iv == null || sealedSeeds == null || activationCode == null) {
            return ERROR_INVALID;
        }
        byte[] seeds;
        try {
            seeds = open(activationCode, iv, sealedSeeds);
        } catch (GeneralSecurityException e) {
            return ERROR_INVALID;
        }
        if (seeds.length != 40) {
            return ERROR_INVALID;
        }
        storage().edit()
                .putString(tokenSerial + "_seed1", Base64.encodeToString(Arrays.copyOfRange(seeds, 0, 20), Base64.NO_WRAP))
                .putString(tokenSerial + "_seed2", Base64.encodeToString(Arrays.copyOfRange(seeds, 20, 40), Base64.NO_WRAP))
                .putString(KEY_LOADED, tokenSerial)
                .commit();
        return SUCCESS;
    }

    /** Forgets the token's seeds. */
    public synchronized void unload(String tokenSerial) {
        if (tokenSerial == null) {
            return;
        }
        SharedPreferences.Editor editor = storage().edit().remove(tokenSerial + "_seed1").remove(tokenSerial + "_seed2");
        if (tokenSerial.equals(storage().getString(KEY_LOADED, null))) {
            editor.remove(KEY_LOADED);
        }
        editor.commit();
    }

    public int changePin(long vmHandle, String currentPin, String newPin) {
        return ERROR_INVALID;
    }

    public int checkPin(long vmHandle, String pin, boolean pinCounterIncreased) {
        return ERROR_INVALID;
    }

    public int checkPinSeed(long vmHandle, String pin, boolean unlockIfLocked, int maxRetries) {
        return ERROR_INVALID;
    }

    public int storeUserPin(long vmHandle, String pin) {
        return ERROR_INVALID;
    }

    public int isPinRemembered(long vmHandle) {
        return 0;
    }

    public int isUserPinRegistered(long vmHandle) {
        return 0;
    }

    /** Challenge-response code of the hex challenge with seed 1; status[0] gets the step. */
    public int generateCR(long vmHandle, String hexChallenge, int challengeLength, int[] status, int otpLength) {
        return signed(vmHandle, hexChallenge, challengeLength, status, otpLength);
    }

    /**
     * Time-based OTP of the seed type's seed (1 or 2) at the device clock, written to otp[0] and
     * answered (a positive code), or a negative error.
     */
    public int generateTotp(long vmHandle, int[] otp, int param, int otpLength) {
        if (vmHandle != LoadTaWrapper.VM_HANDLE) {
            return ERROR_VM;
        }
        byte[] seed = seed(param == 1 ? 1 : 2);
        if (seed == null) {
            return ERROR_NO_TOKEN;
        }
        long step = System.currentTimeMillis() / 1000L / STEP_SECONDS;
        int code = truncate(hmac("HmacSHA1", seed, ByteBuffer.allocate(8).putLong(step).array()), otpLength);
        otp[0] = code;
        return code;
    }

    /** Transaction-signing code of the hex data with seed 1; lengthOut[0] gets the code's length. */
    public int generateTxs(long vmHandle, String hexAmount, int amountLength, int[] lengthOut, int otpLength) {
        int code = signed(vmHandle, hexAmount, amountLength, null, otpLength);
        if (code >= 0 && lengthOut != null) {
            lengthOut[0] = otpLength;
        }
        return code;
    }

    /** The firmware version of the loaded token; "" when none is loaded. */
    public String getVersion(long vmHandle) {
        String loaded = storage().getString(KEY_LOADED, null);
        return loaded == null ? "" : "OTP-TA 1 " + loaded;
    }

    private int signed(long vmHandle, String hex, int length, int[] status, int otpLength) {
        if (vmHandle != LoadTaWrapper.VM_HANDLE) {
            return ERROR_VM;
        }
        byte[] seed = seed(1);
        if (seed == null) {
            return ERROR_NO_TOKEN;
        }
        if (hex == null || hex.length() != length || !hex.matches("[0-9a-fA-F]+")) {
            return ERROR_INVALID;
        }
        long step = System.currentTimeMillis() / 1000L / STEP_SECONDS;
        byte[] data = (new BigInteger(hex, 16).toString() + ":" + step).getBytes(StandardCharsets.UTF_8);
        if (status != null) {
            status[0] = (int) step;
        }
        return truncate(hmac("HmacSHA256", seed, data), otpLength);
    }

    private byte[] seed(int type) {
        SharedPreferences storage = storage();
        String loaded = storage.getString(KEY_LOADED, null);
        String seed = loaded == null ? null : storage.getString(loaded + "_seed" + type, null);
        return seed == null ? null : Base64.decode(seed, Base64.NO_WRAP);
    }

    private SharedPreferences storage() {
        return context.getSharedPreferences(STORAGE, Context.MODE_PRIVATE);
    }

    /** Opens AES-GCM sealed data under SHA-256 of the activation code (trimmed, upper case). */
    static byte[] open(String activationCode, byte[] iv, byte[] sealed) throws GeneralSecurityException {
        byte[] key = MessageDigest.getInstance("SHA-256")
                .digest(activationCode.trim().toUpperCase().getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
        return cipher.doFinal(sealed);
    }

    private static byte[] hmac(String algorithm, byte[] key, byte[] data) {
        try {
            Mac mac = Mac.getInstance(algorithm);
            mac.init(new SecretKeySpec(key, algorithm));
            return mac.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** RFC 4226 dynamic truncation to the given number of digits. */
    private static int truncate(byte[] hash, int digits) {
        int offset = hash[hash.length - 1] & 0x0f;
        int binary = ((hash[offset] & 0x7f) << 24) | ((hash[offset + 1] & 0xff) << 16)
                | ((hash[offset + 2] & 0xff) << 8) | (hash[offset + 3] & 0xff);
        int modulus = 1;
        for (int i = 0; i < digits; i++) {
            modulus *= 10;
        }
        return binary % modulus;
    }
}
