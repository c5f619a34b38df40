/*
 * Flags the device when an installed package whose name contains a decoded marker has a first
 * signature matching neither of two decoded expected values. detect asks hasSuspiciousPackage for
 * this check and returns a list holding one DetectionResult, labelled with another decoded string,
 * or an empty list. Every string comes from decode, which reads the static keys table set when the
 * class loads.
 */
package com.caldefen.android;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.caldefen.android.vguard.VGException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class SuspiciousAppDetector implements Detector {

    /**
     * Four-entry table read by decode: entry 0 sets the start index, entry 1 the step, and entries
     * 1 to 3 the per-character transform.
     */
    private static long[] keys;

    /**
     * The context is ignored; the package manager comes from PackageManagerProvider.
     */
    public SuspiciousAppDetector(Context context) {}

    // Reports true for the first matching installed package whose first signature is not one of the expected ones.
    private static boolean hasSuspiciousPackage() {
        List<ApplicationInfo> applicationInfoList = PackageManagerProvider.get().getInstalledApplications(PackageManager.GET_META_DATA);
        Iterator<ApplicationInfo> appInfoIter = applicationInfoList.iterator();
        String sourcePackageName;
        while (appInfoIter.hasNext()) {
            sourcePackageName = appInfoIter.next().packageName;
            if (sourcePackageName.contains(decode(""))) {
                try {
                    // A VGException here is caught below, so that package is skipped and the scan
                    // goes on.
                    Signature[] packageSignature = PackageManagerProvider.get().getSignatures(sourcePackageName);
                    if (packageSignature != null && packageSignature.length > 0) {
                        // Only the first signature is compared, as its character string.
                        String signatureString = packageSignature[0].toCharsString();
                        if (!decode("").equals(signatureString) && !decode("").equals(signatureString)) {
                            return true;
                        }
                    }
                } catch (VGException e) {
                }
            }
        }
        // Reached when no package both matches the name and fails the signature check.
        return false;
    }

    @Override
    public final List<DetectionResult> detect() {
        List<DetectionResult> results = new ArrayList<>();
        // At most one result is added, however many packages match.
        if (hasSuspiciousPackage()) {
            results.add(DetectionResult.create(decode("")));
        }
        return results;
    }

    public static String decode(String value) {
        // Deobfuscates an encoded string using the key table.
        StringBuilder o = new StringBuilder();
        long stepKey;
        int notIndex;
        // stepKey and notIndex are first assigned at the end of the body, so the update expression
        // only reads them after they are set; stepKey is reloaded from keys[1] each pass.
        for (int y = (int) keys[0] ^ 0x53f745fa; y < value.length(); y = y + ((int) stepKey ^ 0x78f190e9)
                + ((int) stepKey ^ 0x78f190e9) + (~((int) stepKey ^ 0x78f190e9) | notIndex) + (((int) stepKey ^ 0x78f190e9) + y
                - (((int) stepKey ^ 0x78f190e9) + y + ((int) stepKey ^ 0x78f190e9) + (~((int) stepKey ^ 0x78f190e9) | notIndex)))) {
            char ch = value.charAt(y);
            long[] table = keys;
            long key2 = table[2];
            long key1 = table[1];
            int notCh = ~ch;
            // Each output character mixes the input character, its index modulo a value from entry
            // 3, and values from entries 1 and 2.
            o.append((char) (y % (0x60d2f231 ^ (int) table[3]) ^ ((int) key2 ^ 0xf477be9) + ch
                    + ((int) key1 ^ 0x78f190e9) + (~((int) key2 ^ 0xf477be9) | notCh) - (((int) key2 ^ 0xf477be9) + ch
                    - (ch + ((int) key2 ^ 0xf477be9) + ((int) key1 ^ 0x78f190e9) + (~((int) key2 ^ 0xf477be9) | notCh)))));
            stepKey = keys[1];
            notIndex = ~y;
        }
        return o.toString();
    }

    static {
        keys = new long[]{1408714234L, 2029097192L, 256333866L, 1624378830L};
    }

}
