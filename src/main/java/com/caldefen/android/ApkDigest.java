/*
 * Computes a lowercase hex digest of the APK file that an installed package was loaded from.
 * getApkDigest looks up the package's sourceDir through the PackageManagerApi returned by
 * PackageManagerProvider. It turns that path into an absolute path and passes it to digestFile,
 * which streams the file through a MessageDigest and hex-encodes the bytes. Both methods return a
 * decryptString result instead of throwing when the lookup, the file read or the algorithm
 * selection fails.
 */
package com.caldefen.android;

import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.caldefen.android.vguard.VGException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Computes a hex-encoded digest of an installed package's APK file.
 */
public class ApkDigest {
    private ApkDigest() {}

    private static final String EMPTY = "";

    public static String getApkDigest(String packageName) {
        final PackageManagerApi packageManager = PackageManagerProvider.get();
        // This default is what the method returns when the package lookup throws VGException or
        // the path is empty.
        String apkDigest = decryptString(EMPTY);

        try {
            final ApplicationInfo info = packageManager.getApplicationInfoFlags(packageName, 0);
            final String publicSourceDir = new File(info.sourceDir).getAbsolutePath();

            if (!TextUtils.isEmpty(publicSourceDir)) {
                apkDigest = digestFile(publicSourceDir);
            }
            decryptString(EMPTY);
        } catch (VGException ve) {
        }

        return apkDigest;
    }

    private static String digestFile(String filePath) {
        try {
            final MessageDigest messageDigest;
            try (FileInputStream fis = new FileInputStream(filePath)) {
                // The algorithm name comes from decryptString. An unknown name raises
                // NoSuchAlgorithmException, and the outer catch turns that into the fallback
                // string.
                messageDigest = MessageDigest.getInstance(decryptString(EMPTY));
                byte[] buffer = new byte[1024];
                int length;
                // The file is read in 1024-byte chunks until read returns -1. Only the first
                // length bytes of each chunk go into the digest, because the last read may fill
                // the buffer only partly.
                while ((length = fis.read(buffer)) != -1) {
                    messageDigest.update(buffer, 0, length);
                }
            }

            byte[] digest = messageDigest.digest();
            StringBuilder signed = new StringBuilder();
            for (int i = 0; i < digest.length; i++) {
                String hex = Integer.toHexString(0xFF & digest[i]);
                // toHexString drops leading zeros, so a byte such as 0x0A gives "a" and is padded
                // to "0a"; this keeps two characters per byte.
                if (hex.length() == 1) {
                    signed.append('0');
                }
                signed.append(hex);
            }
            return signed.toString();
        } catch (IOException | NoSuchAlgorithmException ex) {
            return decryptString(EMPTY);
        }
    }

    public static String decryptString(String str) {
        // 16-bit LFSR keystream XORed with each character
        char key = 0xB26D;
        StringBuilder decrypted = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            // The taps are bits 0, 2, 3 and 5 of the 16-bit register. Bit 0 of their XOR is
            // shifted in at bit 15 on each step, and the new register value is XORed with the
            // current character.
            int feedback = key ^ key >> 2 ^ key >> 3 ^ key >> 5;
            key = (char) (key >> 1 | (char) (feedback & 1) << 15);
            decrypted.append((char) (str.charAt(i) ^ key));
        }
        return decrypted.toString();
    }
}
