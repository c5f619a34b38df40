package com.caldefen.android.vtap;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

/**
 * The device certificate and the token firmware files V-Tap keeps on this device: the device
 * fingerprint hash, loading and checking firmware files and removing a token's firmware.
 */
final class CertificateStore {
    private static final String KEY_CERTIFICATE = "vtap_device_certificate";

    /** The serial of the token whose firmware is being fetched. */
    static String serial;

    final Context context;
    /** The downloaded firmware file of the token being provisioned. */
    String filePath;

    CertificateStore(Context context) {
        this.context = context;
    }

    /** The device certificate the V-Tap server issued, or null before registration. */
    String getCertificate() {
        return new VTapPreferences(context).getValue(KEY_CERTIFICATE);
    }

    /** SHA-256 (hex) of the device's build fingerprint, Android id and the app's package. */
    String getDfpHash() {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String fingerprint = Build.FINGERPRINT + androidId + context.getPackageName();
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            return ByteUtils.encodeHex(digest.digest(fingerprint.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }

    /**
     * Loads the token firmware file into the trusted application once its MD5 matches, opened
     * with the activation code (strKDF), and records the token with the type its firmware names:
     * 40600 loaded, 40605 missing file or checksum mismatch, 40606 no V-OS VM to load it into,
     * 40609 a firmware the activation code does not open.
     */
    int loadFirmware(String fileName, String checkSum, String strKDF) {
        File file = resolve(fileName);
        if (file == null || checkSum == null || !checkSum.equalsIgnoreCase(md5Of(file))) {
            return 40605;
        }
        return install(file, strKDF) ? 40600 : installFailure;
    }

    /** Why the last install failed: 40606 without a VM, 40609 when the firmware did not open. */
    private int installFailure;

    /**
     * Opens the firmware file (a JSON header naming the token's serial and type, and its seeds
     * sealed for the trusted application) in the trusted application with the activation code,
     * then records the token under the type the firmware names.
     */
    private boolean install(File file, String activationCode) {
        String serialNumber;
        VTapInterface.TokenType type = VTapInterface.TokenType.UNKNOWN_TOKEN;
        byte[] iv;
        byte[] seeds;
        try (InputStream in = new FileInputStream(file)) {
            byte[] content = new byte[(int) file.length()];
            int read = 0;
            while (read < content.length) {
                int n = in.read(content, read, content.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            org.json.JSONObject firmware = new org.json.JSONObject(new String(content, 0, read, StandardCharsets.UTF_8));
            serialNumber = firmware.getString("serial");
            for (VTapInterface.TokenType tokenType : VTapInterface.TokenType.values()) {
                if (tokenType.name().equalsIgnoreCase(firmware.optString("type"))) {
                    type = tokenType;
                }
            }
            iv = android.util.Base64.decode(firmware.getString("iv"), android.util.Base64.NO_WRAP);
            seeds = android.util.Base64.decode(firmware.getString("seeds"), android.util.Base64.NO_WRAP);
        } catch (IOException | org.json.JSONException | IllegalArgumentException e) {
            installFailure = 40609;
            return false;
        }
        long vmHandle = AdditionalDataStore.vmLoader.getVmHandle();
        if (vmHandle == 0) {
            installFailure = 40606;
            return false;
        }
        int result = vkey.android.vtap.vtapTAInterface.getInstance(context)
                .loadFirmware(vmHandle, serialNumber, iv, seeds, activationCode);
        AdditionalDataStore.vmLoader.releaseVmHandle();
        if (result != 30000) {
            installFailure = 40609;
            return false;
        }
        serial = serialNumber;
        // The device holds one token of a type: the new one replaces an earlier one.
        AdditionalDataStore store = AdditionalDataStore.getInstance(context);
        if (type == VTapInterface.TokenType.OTP && !store.getTokenSerial().isEmpty()
                && !store.getTokenSerial().equalsIgnoreCase(serialNumber)) {
            store.deleteToken(store.getTokenSerial());
        }
        store.addToken(serialNumber, type);
        return true;
    }

    /**
     * Checks the firmware files: the list holds each file's path followed by its MD5; true when
     * every file is there and matches.
     */
    boolean validateCheckSum(ArrayList<String> checkSumData) {
        if (checkSumData == null || checkSumData.isEmpty() || checkSumData.size() % 2 != 0) {
            return false;
        }
        for (int i = 0; i < checkSumData.size(); i += 2) {
            File file = resolve(checkSumData.get(i));
            String expected = checkSumData.get(i + 1);
            if (file == null || expected == null || !expected.equalsIgnoreCase(md5Of(file))) {
                return false;
            }
        }
        return true;
    }

    /** Removes the token and its stored values: 0 when removed, 40618 when it was not there. */
    int removeToken(String tokenSerial) {
        int removed = AdditionalDataStore.getInstance(context).deleteToken(tokenSerial);
        return removed > 0 ? 0 : 40618;
    }

    /**
     * Provisions the token from its downloaded firmware file with the activation secret, under
     * the type its firmware names: 40608 provisioned, 40609 when the file is missing, does not
     * open or there is no V-OS VM to load it into.
     */
    int provision(String tokenSerial, String clientSecret, String firmwarePath) {
        File file = resolve(firmwarePath);
        if (file == null || TextUtils.isEmpty(clientSecret)) {
            return 40609;
        }
        return install(file, clientSecret) ? 40608 : 40609;
    }

    /** Deletes the downloaded firmware file and, when asked, the token's record too. */
    void clear(boolean removeToken, String tokenSerial) {
        File file = resolve(filePath);
        if (file != null) {
            file.delete();
        }
        if (removeToken) {
            AdditionalDataStore.getInstance(context).deleteToken(tokenSerial);
        }
    }

    private File resolve(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        File file = new File(path);
        if (!file.isAbsolute()) {
            file = new File(context.getFilesDir(), path);
        }
        return file.isFile() ? file : null;
    }

    private static String md5Of(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
            return ByteUtils.encodeHex(digest.digest());
        } catch (IOException | NoSuchAlgorithmException e) {
            return "";
        }
    }
}
