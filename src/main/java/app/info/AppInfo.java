package app.info;

import androidx.annotation.NonNull;

import config.AppConfig;

import host.CertificatePinSet;

/**
 * Device, app and user details. AppInfoBase fixes the platform, app code, channel, SDK version, OS
 * name and device model.
 */
public interface AppInfo {
    public String getPlatform();

    public String getAppCode();

    public String getChannel();

    public String getVersionName();

    public void init();

    public String getBrand();

    public String getTimezone();

    public String getLocale();

    public String getDeviceType();

    public Float getBatteryLevel();

    public Float getFreeStorage();

    public String getCarrier();

    public AppConfig getTracker();

    public CertificatePinSet getConfig();

    public String getUserId();

    public String getRegion();

    public String getSdkVersion();

    public String getSessionId();

    public String getInstallId();

    public String getPushToken();

    public String getOsName();

    public String getDeviceModel();

    public String getDeviceMake();

    public String getOsVersion();

    public String getAppId();

    public String getAppName();

    /**
     * Implementations must not return null here.
     */
    @NonNull
    public String getDeviceId();

    public String getDeviceToken();
}
