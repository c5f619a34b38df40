package vkey.android.vtap;

import android.content.Context;

/**
 * Stand-in for the entry point of V-OS's native OTP trusted application (a native device part
 * that no registry serves). Its operations run inside the V-OS VM, which this device does not
 * have (see {@link LoadTaWrapper#getVmHandle()}), so callers skip them. Should one be reached,
 * it gives 0, the default callers use when the trusted application is unavailable: never the
 * native success code 30000.
 */
public final class vtapTAInterface {

    private static vtapTAInterface instance;

    private vtapTAInterface() {
    }

    public static synchronized vtapTAInterface getInstance(Context context) {
        if (instance == null) {
            instance = new vtapTAInterface();
        }
        return instance;
    }

    public int changePin(long vmHandle, String currentPin, String newPin) {
        return 0;
    }

    public int checkPin(long vmHandle, String pin, boolean pinCounterIncreased) {
        return 0;
    }

    public int checkPinSeed(long vmHandle, String pin, boolean unlockIfLocked, int maxRetries) {
        return 0;
    }

    public int storeUserPin(long vmHandle, String pin) {
        return 0;
    }

    public int isPinRemembered(long vmHandle) {
        return 0;
    }

    public int isUserPinRegistered(long vmHandle) {
        return 0;
    }

    /** Challenge-response OTP of the hex challenge; writes no OTP without a VM. */
    public int generateCR(long vmHandle, String hexChallenge, int challengeLength, int[] status, int otpLength) {
        return 0;
    }

    /** Time-based OTP into otp[0]; writes no OTP without a VM. */
    public int generateTotp(long vmHandle, int[] otp, int param, int otpLength) {
        return 0;
    }

    /** Transaction-signing OTP of the hex amount; writes no OTP without a VM. */
    public int generateTxs(long vmHandle, String hexAmount, int amountLength, int[] lengthOut, int otpLength) {
        return 0;
    }

    /** The firmware version; "" without a VM. */
    public String getVersion(long vmHandle) {
        return "";
    }
}
