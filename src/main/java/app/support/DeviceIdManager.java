/*
 * Produces a device identifier from a value cached in PreferenceStore, from the IMEI or from the
 * Android ID. getDeviceId picks the source. The OrDefault helpers read a source, cache a valid
 * value under device_unique_id, and otherwise return a fixed message string. The constructor asks
 * the DependencyInjector component to inject this instance, and DeviceIdManager_MembersInjector
 * has setters for context and preferenceStore.
 */
package app.support;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.lorsatix.android.framework.FrameworkApplication;
import com.lorsatix.android.framework.util.ApplicationException;

import app.di6.DependencyInjector;

import app.support.DeviceIdProvider;
import util.StringUtils;

import preferences.PreferenceStore;

import timber.log.Timber;

public class DeviceIdManager implements DeviceIdProvider {
    public Context context;
    public PreferenceStore preferenceStore;

    public DeviceIdManager() {
        DependencyInjector.getComponent().inject(this);
    }

    public String getAndroidId() {
        Context context = this.context;
        // Returns "" when there is no context; otherwise it reads the key android_id through
        // Settings.System.
        return context != null ? Settings.System.getString(context.getContentResolver(), "android_id") : "";
    }

    public final String getAndroidIdOrDefault() {
        Timber.d("getAndroidIDOrDefault");
        String androidId = getAndroidId();
        if (!StringUtils.isBlank(androidId)) {
            Timber.d("this is valid AndroidID we cache it");
            preferenceStore.putString("device_unique_id", androidId);
            return androidId;
        }
        Timber.i("Android ID found for this device %s", getDeviceModel());
        // The fallback text is not empty, so callers cannot spot a missing ID by testing for an
        // empty result, and nothing is cached in this case.
        return "No Device ID found";
    }

    // Uses the cached unique id when a device id was stored before, else the IMEI up to API 28 or the Android ID.
    @Override
    public String getDeviceId() {
        try {
            boolean hasStoredDeviceId = StringUtils.isNotEmpty(preferenceStore.getString("deviceId"));
            boolean hasUniqueId = StringUtils.isNotEmpty(preferenceStore.getString("device_unique_id"));
            // An empty deviceId entry sends control to the Android ID even when device_unique_id
            // already holds a cached value. The cache is read only once deviceId is present.
            if (!hasStoredDeviceId) {
                return getAndroidIdOrDefault();
            }
            if (hasUniqueId) {
                Timber.d(" DeviceUniqueIdAvailable is available");
                return preferenceStore.getString("device_unique_id");
            }
            if (Build.VERSION.SDK_INT <= 28) {
                return getImeiOrDefault();
            }
            return getAndroidIdOrDefault();
        } catch (Exception e) {
            Timber.e(new ApplicationException("No device id received !!"));
            return "";
        }
    }

    @NonNull
    public String getDeviceModel() {
        return Build.MODEL;
    }

    public final String getImei() {
        // The permission is checked against FrameworkApplication.appContext, while the
        // TelephonyManager comes from the injected context. Null is returned without the
        // permission, without a manager, or for an empty ID.
        if (ContextCompat.checkSelfPermission(FrameworkApplication.appContext, "android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED) {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
            if (telephonyManager != null && !StringUtils.isNullOrEmpty(telephonyManager.getDeviceId())) {
                return telephonyManager.getDeviceId();
            }
        }
        return null;
    }

    public final String getImeiOrDefault() {
        Timber.d("getImeiOrDefault");
        String imei = getImei();
        if (isValidImei(imei)) {
            Timber.d("this is valid IMEI we cache it");
            preferenceStore.putString("device_unique_id", imei);
            return imei;
        }
        Timber.i("IMEI ID found for this device %s", getDeviceModel());
        return "No IMEI ID found";
    }

    public final boolean isValidImei(String imei) {
        if (StringUtils.isNullOrEmpty(imei)) {
            return false;
        }
        // Besides null or empty input, the literal 00000000 is rejected and logged together with
        // the model and the Android ID.
        if ("00000000".equalsIgnoreCase(imei)) {
            Timber.e(new ApplicationException("Invalid deviceID IMEI !=>" + getDeviceModel() + "<==>" + getAndroidId()));
            return false;
        }
        return true;
    }
}
