/*
 * Answers the PackageManagerApi queries without the system package service. List queries return
 * empty immutable lists, and lookups by package name throw VGException with the shared disabled
 * message. getAppLabel returns null and getInstaller returns an empty string. canHandle and
 * getSignatures take their result from keys[0] XORed with a constant. getAppVersion hands this
 * instance to PackageVersion and rethrows whatever that throws, unchanged and unwrapped.
 */
package com.caldefen.android;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;

import com.caldefen.android.vguard.VGException;

import java.util.Collections;
import java.util.List;

/**
 * PackageManager implementation which offers the same API as the {@link android.content.pm.PackageManager},
 * but directly returns empty data or throws without querying the system-level package service.
 */
class DisabledPackageManager
implements PackageManagerApi {

    /**
     * Single-entry table read by canHandle and getSignatures; the static block fills it before any
     * instance exists.
     */
    private static long[] keys;

    static {
        DisabledPackageManager.keys = new long[1];
        DisabledPackageManager.keys[0] = 467954032L;
    }

    public DisabledPackageManager() {}

    @Override
    public List<PackageInfo> getInstalledPackages(int flags) {
        return Collections.emptyList();
    }

    @Override
    public List<String> getPackageNames() {
        return Collections.emptyList();
    }

    @Override
    public void reset() {
        // NOOP
    }

    @Override
    public boolean canHandle(Intent intent) {
        // Only the low bit of the decoded key decides the answer, so every intent gets the same
        // result.
        return (((int) DisabledPackageManager.keys[0] ^ 0x1be46970) & 1) != 0;
    }

    @Override
    public ApplicationInfo getApplicationInfoFlags(String packageName, int flags) throws VGException {
        throw new VGException(PackageManagerApi.DISABLED_MESSAGE);
    }

    @Override
    public PackageInfo getPackageInfo(String packageName, int flags) throws VGException {
        throw new VGException(PackageManagerApi.DISABLED_MESSAGE);
    }

    @Override
    public Signature[] getSignatures(String packageName) {
        // The length comes from the same decoded key that canHandle uses, and object array slots
        // start as null.
        return new Signature[(int) DisabledPackageManager.keys[0] ^ 0x1be46970];
    }

    @Override
    public ApplicationInfo getApplicationInfo(String packageName) throws VGException {
        throw new VGException(PackageManagerApi.DISABLED_MESSAGE);
    }

    @Override
    public List<ApplicationInfo> getInstalledApplications(int flags) {
        return Collections.emptyList();
    }

    @Override
    public CharSequence getAppLabel(ApplicationInfo applicationInfo) {
        return null;
    }

    @Override
    public long getAppVersion(Context context) {
        try {
            // Passes this disabled manager, not a system-backed one, to PackageVersion.
            return PackageVersion.getVersionCode(this, context);
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never reached and only gives the method
            // a return path. Checked exceptions such as VGException leave as they are.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public List<ResolveInfo> queryBroadcastReceivers(Intent intent, int flags) {
        return Collections.emptyList();
    }

    @Override
    public List<ResolveInfo> queryIntentActivities(Intent intent, int flags) {
        return Collections.emptyList();
    }

    @Override
    public String getInstaller(String packageName) {
        // An empty string rather than null, unlike getAppLabel.
        return "";
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails and the same throwable object
        // is thrown.
        throw (T) thrown;
    }
}
