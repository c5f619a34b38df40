/*
 * Looks for three independent signs of root access and reports the device as compromised when any
 * one is found. The signs are a file at one of the listed su paths, the test-keys tag in
 * Build.TAGS, or one of the listed packages resolvable through PackageManager. The checks
 * short-circuit in that order, so package lookups run only when the file and tag checks both find
 * nothing.
 */
package support;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.File;

/**
 * Tells whether the device is rooted: an su binary on the usual paths, a build signed with test
 * keys, or a root-manager app installed.
 */
public class DeviceSecurity {

    private static final String[] SU_PATHS = {
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su",
            "/su/bin/su", "/system/app/Superuser.apk"
    };

    private static final String[] ROOT_PACKAGES = {
            "com.topjohnwu.magisk", "eu.chainfire.supersu", "com.noshufou.android.su",
            "com.koushikdutta.superuser", "com.thirdparty.superuser", "com.yellowes.su"
    };

    /**
     * The context is used only to reach the PackageManager.
     */
    private final Context context;

    public DeviceSecurity(Context context) {
        this.context = context;
    }

    public boolean isCompromised() {
        return hasSuBinary() || hasTestKeys() || hasRootPackage();
    }

    private boolean hasSuBinary() {
        for (String path : SU_PATHS) {
            // Only existence is tested; the file need not be readable or executable.
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    private boolean hasTestKeys() {
        String tags = Build.TAGS;
        return tags != null && tags.contains("test-keys");
    }

    private boolean hasRootPackage() {
        PackageManager packageManager = context.getPackageManager();
        for (String packageName : ROOT_PACKAGES) {
            try {
                // getPackageInfo throws NameNotFoundException for a package it cannot resolve, so
                // reaching the return means the package was found.
                packageManager.getPackageInfo(packageName, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                // not installed
            }
        }
        return false;
    }
}
