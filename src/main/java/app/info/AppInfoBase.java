/*
 * Supplies the parts of AppInfo that need no per-app data. Platform, app code, channel, device
 * type, SDK version and OS name are fixed strings, and device model, maker and OS release come
 * from android.os.Build. Package name, label and version are read through the Context a subclass
 * returns from getContext. Subclasses must also supply the user id, which init passes to
 * Crashlytics, along with every abstract AppInfo getter not overridden here.
 */
package app.info;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import util.StringUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import logging.Logger;

public abstract class AppInfoBase implements AppInfo {
    /**
     * Holds the version name from the first successful lookup; while it is null or empty,
     * getVersionName asks the PackageManager again.
     */
    public String cachedVersionName;

    @Override
    public String getPlatform() {
        return "android";
    }

    @Override
    public String getAppCode() {
        return "MBSG";
    }

    @Override
    public String getChannel() {
        return "channel";
    }

    @Override
    public String getVersionName() {
        // The empty string stored after a failed lookup also falls through here, so a missing
        // package is looked up and logged again on each call.
        if (StringUtils.isNotEmpty(cachedVersionName)) {
            return cachedVersionName;
        }
        try {
            cachedVersionName = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            cachedVersionName = "";
            Logger.error(e);
        }
        return cachedVersionName;
    }

    @Override
    public void init() {
        // Any exception from getUserId or Crashlytics is caught and logged; an empty id leaves the
        // Crashlytics user unchanged.
        try {
            String userId = getUserId();
            if (!StringUtils.isEmpty(userId)) {
                FirebaseCrashlytics.getInstance().setUserId(userId);
            }
        } catch (Exception e) {
            Logger.error(e);
        }

    }

    @Override
    public String getDeviceType() {
        return "mobile";
    }

    @Override
    public String getSdkVersion() {
        return "6.0.GA_v201505281859_r8";
    }

    @Override
    public String getOsName() {
        return "android";
    }

    @Override
    public String getDeviceModel() {
        return Build.MODEL;
    }

    @Override
    public String getDeviceMake() {
        return Build.MANUFACTURER;
    }

    @Override
    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /** The app's package name. */
    @Override
    public String getAppId() {
        return getContext().getPackageName();
    }

    /** The app's label, as the launcher shows it. */
    @Override
    public String getAppName() {
        return String.valueOf(getContext().getApplicationInfo().loadLabel(getContext().getPackageManager()));
    }

    /**
     * getVersionName, getAppId and getAppName all reach the package manager, package name or
     * application info through this context.
     */
    public abstract Context getContext();

    @Override
    public abstract String getUserId();
}
