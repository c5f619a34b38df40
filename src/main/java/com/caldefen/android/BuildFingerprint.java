/*
 * When the class is first initialized, the static block collects Build.FINGERPRINT and one more
 * Build field, whose name comes from decryptString, into a single string. warmUp exists only to
 * trigger that block from callers such as CryptoUtils.
 */
package com.caldefen.android;

import android.os.Build;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;

/**
 * Utility class for collecting device build fingerprint information.
 */
public final class BuildFingerprint {
    private BuildFingerprint() {}

    static {
        StringBuilder sb = new StringBuilder();

        if (Build.FINGERPRINT != null) {
            sb.append(Build.FINGERPRINT);
        }

        String buildProperty = getBuildProperty();
        if (buildProperty != null) {
            sb.append(buildProperty);
        }
        sb.toString().getBytes(StandardCharsets.UTF_8);
    }

    public static String decryptString(String str) {
        char key = 0x11AF;
        StringBuilder decrypted = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            // Every character is XORed with the same constant, so applying the method twice
            // returns the original input.
            decrypted.append((char) (str.charAt(i) ^ key));
        }
        return decrypted.toString();
    }

    private static String getBuildProperty() {
        try {
            // Reads a public static field of Build by reflection. Any failure, such as a missing
            // field or a non-String value, yields null, and the static block then skips it.
            Field field = Build.class.getField(decryptString(""));
            return (String) field.get(null);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Forces class initialization.
     */
    public static void warmUp() { }
}
