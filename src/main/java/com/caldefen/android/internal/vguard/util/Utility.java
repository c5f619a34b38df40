package com.caldefen.android.internal.vguard.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Process;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Small helpers of V-Guard's checks: time and byte formatting, the process's user ids, and when
 * to look for newer V-Guard files.
 */
public final class Utility {
    private static final char[] HEX = "0123456789abcdef".toCharArray();
    private static final String UPDATE_PREFS = "vguard_update_check";
    private static final String LAST_CHECK = "last_check";
    private static final long CHECK_INTERVAL_MS = 24L * 60 * 60 * 1000;

    private Utility() {
    }

    public static String formatTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(time));
    }

    public static char[] toHex(byte[] bytes) {
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            out[i * 2] = HEX[(bytes[i] >> 4) & 0xf];
            out[i * 2 + 1] = HEX[bytes[i] & 0xf];
        }
        return out;
    }

    /** Base64 (no line breaks) of the bytes, as certificate pins are written. */
    public static byte[] encodeBytes(byte[] bytes) {
        return Base64.encode(bytes, Base64.NO_WRAP);
    }

    /** The user id this process runs as. */
    public static String getUID() {
        return String.valueOf(Process.myUid());
    }

    /** The effective user id of this process, read from /proc/self/status. */
    public static String getEffectiveUID() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/self/status"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("Uid:")) {
                    String[] ids = line.substring(4).trim().split("\\s+");
                    if (ids.length > 1) {
                        return ids[1];
                    }
                }
            }
        } catch (IOException e) {
            // no /proc: fall back to the process's own uid
        }
        return getUID();
    }

    /**
     * True at most once a day: when the last look for newer files is a day old (or there was
     * none), the time of this one is recorded and true returned.
     */
    public static synchronized boolean shouldCheckForUpdates(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(UPDATE_PREFS, Context.MODE_PRIVATE);
        long now = System.currentTimeMillis();
        long last = preferences.getLong(LAST_CHECK, 0L);
        if (last != 0L && now - last < CHECK_INTERVAL_MS) {
            return false;
        }
        preferences.edit().putLong(LAST_CHECK, now).apply();
        return true;
    }
}
