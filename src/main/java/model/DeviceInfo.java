/*
 * Gson-mapped description of the device and app, with every field private. Only six fields have
 * setters (brand, app version, client id, locale, OS type and OS version), and there are no
 * getters. Within this class the remaining five fields are filled only by deserialization.
 */
package model;

import com.google.gson.annotations.SerializedName;

public class DeviceInfo {
    @SerializedName("appVersion")
    private String appVersion;

    @SerializedName("osVersion")
    private String osVersion;

    @SerializedName("osType")
    private String osType;

    @SerializedName("clientId")
    private String clientId;

    @SerializedName("locale")
    private String locale;

    @SerializedName("deviceLatitude")
    private String deviceLatitude;

    @SerializedName("deviceLongitude")
    private String deviceLongitude;

    @SerializedName("platform")
    private String platform;

    /**
     * The JSON key is platformver while the field is platformVersion; renaming the field keeps the
     * mapping, but editing the annotation changes it.
     */
    @SerializedName("platformver")
    private String platformVersion;

    @SerializedName("deviceOs")
    private String deviceOs;

    @SerializedName("appBrand")
    private String appBrand;


    public void setAppBrand(String appBrand) {this.appBrand = appBrand;}

    public void setAppVersion(String appVersion) {this.appVersion = appVersion;}

    public void setClientId(String clientId) {  this.clientId = clientId;}

    public void setLocale(String locale) {this.locale = locale;}

    public void setOsType(String osType) {this.osType = osType;}

    public void setOsVersion(String osVersion) { this.osVersion = osVersion;}
}
