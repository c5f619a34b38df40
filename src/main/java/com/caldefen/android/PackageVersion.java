/*
 * Reads the app's own version code from the package info that the given PackageManagerApi returns.
 */
package com.caldefen.android;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.caldefen.android.vguard.VGException;

/**
 * Reads the app's own version code through a {@link PackageManagerApi}.
 */
final class PackageVersion {

    private PackageVersion() {
    }

    static long getVersionCode(PackageManagerApi packageManager, Context context) throws VGException {
        PackageInfo info = packageManager.getPackageInfo(context.getPackageName(), 0);
        // API 28 added the long version code, which also carries the major version in its high
        // bits. Older releases have only the int field.
        if (Build.VERSION.SDK_INT >= 28) {
            return info.getLongVersionCode();
        }
        return info.versionCode;
    }
}
