/*
 * Holds seventeen strings about the device, the app and the session, each set through its own
 * setter and written out by Gson under its annotated key. There are no getters, so the values can
 * only be seen in the serialized JSON. A field that is never set stays null.
 */
package com.lorsatix.sg.solvaza.models.eps;

import com.google.gson.annotations.SerializedName;

/**
 * The device block handed to an MFE page at launch.
 */
public class DeviceInfoModel {

    @SerializedName("appVersion")
    private String appVersion;

    /**
     * The address is a plain string with no format check, so whatever text the caller passes is
     * sent as is.
     */
    @SerializedName("ipAddress")
    private String ipAddress;

    @SerializedName("deviceCategory")
    private String deviceCategory;

    @SerializedName("deviceOs")
    private String deviceOs;

    @SerializedName("deviceModel")
    private String deviceModel;

    @SerializedName("deviceId")
    private String deviceId;

    /**
     * Latitude and longitude are carried as strings, so the caller decides their formatting and
     * precision; nothing here checks that they are numbers or within range.
     */
    @SerializedName("deviceLatitude")
    private String deviceLatitude;

    @SerializedName("deviceLongitude")
    private String deviceLongitude;

    @SerializedName("platformName")
    private String platformName;

    @SerializedName("osVersion")
    private String osVersion;

    @SerializedName("sessionId")
    private String sessionId;

    @SerializedName("modelName")
    private String modelName;

    @SerializedName("manufacturer")
    private String manufacturer;

    @SerializedName("appName")
    private String appName;

    @SerializedName("locale")
    private String locale;

    /**
     * The resolution is one string rather than separate width and height, so its format is
     * whatever the caller writes.
     */
    @SerializedName("screenResolution")
    private String screenResolution;

    @SerializedName("deviceName")
    private String deviceName;

    /**
     * The setters follow no fixed order and none depends on another, so any subset may be set
     * before serialization. Gson keys by name, so the setters' order matching the fields' order
     * does not matter.
     */
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setScreenResolution(String screenResolution) {
        this.screenResolution = screenResolution;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setDeviceCategory(String deviceCategory) {
        this.deviceCategory = deviceCategory;
    }

    public void setDeviceOs(String deviceOs) {
        this.deviceOs = deviceOs;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceLatitude(String deviceLatitude) {
        this.deviceLatitude = deviceLatitude;
    }

    public void setDeviceLongitude(String deviceLongitude) {
        this.deviceLongitude = deviceLongitude;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }
}
