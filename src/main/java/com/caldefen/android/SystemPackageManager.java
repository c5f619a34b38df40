/*
 * Implements PackageManagerApi over the system PackageManager. Lookups by name turn
 * NameNotFoundException into VGException. Most methods forward a single call. getPackageNames
 * builds and caches the installed package names, and reset drops that cache so the next call reads
 * them again. Version lookups go through PackageVersion, which calls back into getPackageInfo
 * here.
 */
package com.caldefen.android;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;

import androidx.annotation.NonNull;

import com.caldefen.android.vguard.VGException;

import java.util.ArrayList;
import java.util.List;

/**
 * The enabled {@link PackageManagerApi}: answers each query from the system package manager.
 * The list of package names is read once and kept until {@link #reset()}.
 */
final class SystemPackageManager implements PackageManagerApi {
    private final Context context;
    private List<String> packageNames;

    SystemPackageManager(Context context) {
        // The application context is kept when there is one, so this object does not hold an
        // activity alive.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    private PackageManager pm() {
        return context.getPackageManager();
    }

    @Override
    public long getAppVersion(@NonNull Context context) throws VGException {
        // The context argument names the package whose version is read. The stored context still
        // supplies the package manager.
        return PackageVersion.getVersionCode(this, context);
    }

    @Override
    public PackageInfo getPackageInfo(String packageName, int flags) throws VGException {
        try {
            return pm().getPackageInfo(packageName, flags);
        } catch (PackageManager.NameNotFoundException e) {
            throw new VGException(e);
        }
    }

    @Override
    public CharSequence getAppLabel(ApplicationInfo applicationInfo) {
        return pm().getApplicationLabel(applicationInfo);
    }

    @Override
    public List<ApplicationInfo> getInstalledApplications(int flags) {
        return pm().getInstalledApplications(flags);
    }

    @Override
    public List<ResolveInfo> queryIntentActivities(Intent intent, int flags) {
        return pm().queryIntentActivities(intent, flags);
    }

    @Override
    public synchronized void reset() {
        packageNames = null;
    }

    @Override
    public boolean canHandle(Intent intent) {
        // True when some activity resolves the intent; nothing is started.
        return intent.resolveActivity(pm()) != null;
    }

    @Override
    @SuppressWarnings("deprecation")
    public Signature[] getSignatures(String packageName) throws VGException {
        // The GET_SIGNATURES flag is deprecated on newer platforms, hence the suppression.
        return getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }

    @Override
    public ApplicationInfo getApplicationInfo(String packageName) throws VGException {
        return getApplicationInfoFlags(packageName, 0);
    }

    @Override
    public ApplicationInfo getApplicationInfoFlags(String packageName, int flags) throws VGException {
        try {
            return pm().getApplicationInfo(packageName, flags);
        } catch (PackageManager.NameNotFoundException e) {
            throw new VGException(e);
        }
    }

    @Override
    public synchronized List<String> getPackageNames() {
        // The method is synchronized with reset, so a rebuild and a reset cannot interleave. The
        // cached list itself is returned, so a caller holding it keeps the old names after a
        // reset.
        if (packageNames == null) {
            List<String> names = new ArrayList<>();
            for (PackageInfo info : getInstalledPackages(0)) {
                names.add(info.packageName);
            }
            // The field is set only once the whole list is built, so a failure partway through
            // leaves the cache empty and the next call retries.
            packageNames = names;
        }
        return packageNames;
    }

    @Override
    public List<PackageInfo> getInstalledPackages(int flags) {
        return pm().getInstalledPackages(flags);
    }

    @Override
    public List<ResolveInfo> queryBroadcastReceivers(Intent intent, int flags) {
        return pm().queryBroadcastReceivers(intent, flags);
    }

    @Override
    @SuppressWarnings("deprecation")
    public String getInstaller(String packageName) {
        // Returns null when the installer is not known. A package that is not installed raises
        // IllegalArgumentException, not VGException.
        return pm().getInstallerPackageName(packageName);
    }
}
