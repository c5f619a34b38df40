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

    /** The brand the app runs under, as the card controls' headers name it. */
    default String getAppBrand() { return getBrand(); }

    /** The kind of device, as the card controls' headers name it. */
    default String getDeviceCategory() { return getDeviceType(); }

    /** The OS name, as the card controls' headers name it. */
    default String getDeviceOs() { return getOsName(); }

    /** The OS version, as the card controls' headers name it. */
    default String getPlatformVersion() { return getOsVersion(); }

    /** The device id, as the card controls' headers name it. */
    default String getLocDeviceId() { return getDeviceId(); }

    /** The device's location; the app reads none, so both are 0. */
    default double getLatitude() { return 0D; }

    default double getLongitude() { return 0D; }
}
