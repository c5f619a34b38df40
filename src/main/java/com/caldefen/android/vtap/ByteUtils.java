package com.caldefen.android.vtap;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Small helpers of V-Tap's tasks.
 */
final class ByteUtils {

    private ByteUtils() {
    }

    /** Now, as the diagnostics log writes it ("yyyy-MM-dd HH:mm:ss.SSS"). */
    static String currentTimestamp() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
    }

    /** Whether the string is null or has no characters. */
    static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }

    /**
     * The bytes of a buffer the trusted app filled, up to its first zero byte (the C string's
     * end); the whole buffer when it holds no zero. Null stays null.
     */
    static byte[] trim(byte[] buffer) {
        if (buffer == null) {
            return null;
        }
        int length = 0;
        while (length < buffer.length && buffer[length] != 0) {
            length++;
        }
        byte[] result = new byte[length];
        System.arraycopy(buffer, 0, result, 0, length);
        return result;
    }

    /** The bytes as lower-case hex, two characters a byte. */
    static String encodeHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            builder.append(String.format(Locale.US, "%02x", b & 0xff));
        }
        return builder.toString();
    }

    /** The bytes a hex string spells (two characters a byte, either case). */
    static byte[] decodeHex(String hex) {
        byte[] result = new byte[hex.length() / 2];
        for (int i = 0; i < result.length; i++) {
            result[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return result;
    }

    /** Whether the device has a network connection up. */
    static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }
}
