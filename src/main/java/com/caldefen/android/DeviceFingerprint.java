/*
 * Builds a snapshot of device identity that Gson can serialize. collectDeviceInfo copies Build
 * constants, the Android ID, display density and real screen size into a new instance, then reads
 * a serial number from system properties through reflection, falling back to the Build serial
 * APIs. Every lookup key and output separator passes through decode, which XORs characters with a
 * key taken from xorKeys. Class initialization fills that array before either method can run.
 */
package com.caldefen.android;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Display;
import android.view.WindowManager;

import com.google.gson.annotations.SerializedName;
import com.caldefen.android.internal.vguard.util.Utility;

import java.lang.reflect.Method;

public final class DeviceFingerprint {
    private static long[] xorKeys = new long[6];

    @SerializedName("finger_print")
    private String fingerprint;
    @SerializedName("build_time")
    private String buildTime;
    @SerializedName("build_id")
    private String buildId;
    @SerializedName("api_level")
    private String apiLevel;
    @SerializedName("host")
    private String host;
    @SerializedName("user")
    private String user;
    @SerializedName("boot_loader")
    private String bootLoader;
    @SerializedName("screen_density")
    private String screenDensity;
    @SerializedName("screen_resolution")
    private String screenResolution;
    @SerializedName("android_id")
    private String androidId;
    @SerializedName("serial_no")
    private String serialNo;
    @SerializedName("hardware")
    private String hardware;
    @SerializedName("board")
    private String board;
    @SerializedName("model")
    private String model;
    @SerializedName("brand")
    private String brand;
    @SerializedName("manufacturer_of_device")
    private String manufacturer;
    /**
     * Uses the literal rather than xorKeys[0] because static initializers run in source order, and
     * the block below has not filled the array yet. It is public and non-final, so other code can
     * change it at runtime to choose between Build.getSerial and Build.SERIAL in the fallback.
     */
    public static boolean useGetSerial = ((int) 1090632636L ^ 0x4101bbbc) != 0;

    static {
        xorKeys[0] = 1090632636L;
        xorKeys[1] = 532905428L;
        xorKeys[2] = 346913041L;
        xorKeys[3] = 1548918192L;
        xorKeys[4] = 1621011246L;
        xorKeys[5] = 2124981736L;
    }

    // Every character is XOR-ed with a key derived from xorKeys[5].
    public static String decode(String str) {
        // The start index comes from xorKeys[0] and the step from xorKeys[1], so these two values
        // decide which characters of str reach the result. Every kept character is XORed with the
        // same key.
        StringBuilder sb = new StringBuilder();
        int value = ((int) xorKeys[0] ^ 0x4101bbbc);
        while (value < str.length()) {
            sb.append((char) (str.charAt(value) ^ ((int) xorKeys[5] ^ 0x7ea877d8)));
            value += ((int) xorKeys[1] ^ 0x1fc37dd5);
        }
        return sb.toString();
    }

    /**
     * Reflectively loads a class and a method whose names come from decode, then invokes the
     * method with str as its only argument and casts the result to String. The Class object is
     * passed as the receiver, which reflection ignores for a static method. Any failure falls
     * through to the catch: a missing class or method, a wrapped exception from the call, or a
     * non-String result. The method then returns the decode fallback instead of throwing.
     */
    private static String readSystemProperty(String str) {
        String result;
        try {
            Class forName = Class.forName(decode(""));
            String decodedString = decode("");
            // The length of the parameter-type array comes from xorKeys[1], and the slot set to
            // String.class comes from xorKeys[0].
            Class[] clsArr = new Class[(int) xorKeys[1] ^ 0x1fc37dd5];
            clsArr[(int) xorKeys[0] ^ 0x4101bbbc] = String.class;
            Method method = forName.getMethod(decodedString, clsArr);
            result = (String) method.invoke(forName, new Object[]{str});
        } catch (Exception e) {
            new StringBuilder(decode(""));
            return decode("");
        }
        return result;
    }

    /**
     * Returns a fresh instance on every call and caches nothing. Repeated calls re-read settings,
     * properties and the display each time.
     */
    public static DeviceFingerprint collectDeviceInfo(Context context) {
        String androidIdValue = Settings.Secure.getString(context.getContentResolver(), decode(""));
        DeviceFingerprint deviceFingerprint = new DeviceFingerprint();
        deviceFingerprint.model = Build.MODEL;
        deviceFingerprint.board = Build.BOARD;
        deviceFingerprint.bootLoader = Build.BOOTLOADER;
        deviceFingerprint.brand = Build.BRAND;
        deviceFingerprint.androidId = androidIdValue;
        deviceFingerprint.hardware = Build.HARDWARE;
        deviceFingerprint.fingerprint = Build.FINGERPRINT;
        deviceFingerprint.manufacturer = Build.MANUFACTURER;
        deviceFingerprint.host = Build.HOST;
        deviceFingerprint.user = Build.USER;
        deviceFingerprint.buildId = Build.ID;
        deviceFingerprint.buildTime = Utility.formatTime(Build.TIME);
        deviceFingerprint.screenDensity = String.valueOf(context.getResources().getDisplayMetrics().density);
        // getRealSize reports the full display size, including areas used by system bars, not just
        // the app window.
        Display defaultDisplay = ((WindowManager) context.getSystemService(decode(""))).getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getRealSize(point);
        int y = point.y;
        int x = point.x;
        // An XOR swap that makes x the longer side and y the shorter one. Example: x=1080, y=2400
        // gives x=1080^2400, then y=2400^x=1080, then x=x^1080=2400.
        if (y > x) {
            x ^= y;
            y ^= x;
            x ^= y;
        }
        // The shorter side is written first, so a device gives the same resolution string in
        // portrait and in landscape.
        StringBuilder sb = new StringBuilder(decode(""));
        sb.append(y);
        sb.append(decode(""));
        sb.append(x);
        sb.append(decode(""));
        deviceFingerprint.screenResolution = sb.toString();
        deviceFingerprint.apiLevel = String.valueOf(Build.VERSION.SDK_INT);
        String[] propertyNames = {decode(""), decode(""), decode(""), decode("")};
        String serial = "";
        // Tries the four property names in order and stops at the first non-empty answer.
        // TextUtils.isEmpty also treats null as empty, so a null result moves on to the next name.
        for (int index = ((int) xorKeys[0] ^ 0x4101bbbc); index < propertyNames.length && TextUtils.isEmpty(serial); index++) {
            serial = readSystemProperty(propertyNames[index]);
        }
        if (TextUtils.isEmpty(serial)) {
            // Build.getSerial throws SecurityException unless the app holds phone-state
            // permission, and nothing here catches it. This branch therefore needs that permission
            // granted. The API threshold comes from xorKeys[4].
            if (Build.VERSION.SDK_INT >= ((int) xorKeys[4] ^ 0x609eab34) && useGetSerial) {
                serial = Build.getSerial();
            } else {
                serial = Build.SERIAL;
            }
        }
        deviceFingerprint.serialNo = serial;

        return deviceFingerprint;
    }


}
