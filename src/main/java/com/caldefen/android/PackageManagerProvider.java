package com.caldefen.android;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Holds the package manager implementation used by the library.
 */
public final class PackageManagerProvider {

    @NonNull
    private static PackageManagerApi implementation;

    static {
        PackageManagerProvider.implementation = new DisabledPackageManager();
    }

    private PackageManagerProvider() {}

    /**
     * Returns the active package manager implementation
     */
    @NonNull
    public static PackageManagerApi get() {
        return PackageManagerProvider.implementation;
    }

    /**
     * Checks if the enabled, system-backed implementation is active
     */
    public static boolean isCustom() {
        return PackageManagerProvider.implementation instanceof SystemPackageManager;
    }

    /**
     * Configures the package manager to either be the system-backed or the disabled instance
     * @param enabled Specify TRUE to have it enabled, or FALSE to disable it
     */
    public static void configure(boolean enabled, Context context) {
        if (enabled) {
            PackageManagerProvider.implementation = new SystemPackageManager(context);
        } else {
            PackageManagerProvider.implementation = new DisabledPackageManager();
        }
    }

}
