/*
 * Declares the package queries the library makes, so one type can stand for either a system-backed
 * or a disabled implementation. Lookups of a named package, the app version and signatures may
 * throw VGException, while list, label and installer queries return values directly.
 * DISABLED_MESSAGE is the text the disabled implementation puts in the VGException it throws from
 * its lookups.
 */
package com.caldefen.android;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;

import androidx.annotation.NonNull;

import com.caldefen.android.vguard.VGException;

import java.util.List;

/**
 * Abstraction over the package queries used by the library.
 */
public interface PackageManagerApi {
    String DISABLED_MESSAGE = "PackageManager is disabled";
    /**
     * Values for the flags parameters; they equal PackageManager's GET_SERVICES, GET_RECEIVERS,
     * GET_META_DATA and GET_PERMISSIONS, so they can be passed straight through to the platform.
     */
    int FLAG_SERVICES = 4;
    int FLAG_RECEIVERS = 2;
    int FLAG_META_DATA = 128;
    int FLAG_PERMISSIONS = 4096;

    long getAppVersion(@NonNull Context context) throws VGException;

    PackageInfo getPackageInfo(String packageName, int flags) throws VGException;

    CharSequence getAppLabel(ApplicationInfo applicationInfo);

    List<ApplicationInfo> getInstalledApplications(int flags);

    List<ResolveInfo> queryIntentActivities(Intent intent, int flags);

    void reset();

    boolean canHandle(Intent intent);

    Signature[] getSignatures(String packageName) throws VGException;

    ApplicationInfo getApplicationInfo(String packageName) throws VGException;

    ApplicationInfo getApplicationInfoFlags(String packageName, int flags) throws VGException;

    List<String> getPackageNames();

    List<PackageInfo> getInstalledPackages(int flags);

    List<ResolveInfo> queryBroadcastReceivers(Intent intent, int flags);

    String getInstaller(String packageName);
}
