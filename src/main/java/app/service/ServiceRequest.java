/*
 * Base for service request payloads. Each instance captures app and device values from the running
 * application's AppInfo when constructed. It also gets a service ID from the subclass and a fresh
 * client reference number, and toString serializes the whole object to JSON through RequestMapper.
 */
package app.service;

import com.lorsatix.android.framework.FrameworkApplication;

import app.info.AppInfo;

import app.util.RequestMapper;

import java.util.UUID;

public abstract class ServiceRequest extends ApiTarget {

    /**
     * Runs during ServiceRequest's own field initialization, before subclass fields are set, so an
     * override must not rely on its own instance fields.
     */
    public String serviceID = setServiceID();

    public String appName = getBootLoader().getSessionId();

    public String platform = getBootLoader().getPlatform();

    public String platformver = getBootLoader().getSdkVersion();

    public String locale = getBootLoader().getLocale();

    public String channel = getBootLoader().getChannel();

    public String appVersion = getBootLoader().getVersionName();

    public String appID = getBootLoader().getTimezone();

    public String deviceId = getBootLoader().getUserId();

    public String deviceModel = getBootLoader().getDeviceModel();

    public String channelId = getBootLoader().getAppCode();

    public String appBrand = getBootLoader().getPushToken();

    public String deviceOs = getBootLoader().getOsName();

    public String deviceCategory = getBootLoader().getDeviceType();

    public String deviceOsVersion = getBootLoader().getDeviceToken();

    public String locDeviceId = getBootLoader().getCarrier();

    public String deviceLatitude = String.valueOf(getBootLoader().getFreeStorage());

    public String deviceLongitude =  String.valueOf(getBootLoader().getBatteryLevel());

    public String pushToken = getBootLoader().getDeviceId();

    /**
     * A new UUID for every instance, prefixed with the region when one is set. With a null region
     * the value is just the UUID string.
     */
    public String clientReferenceNumber = (getBootLoader().getRegion()!=null?getBootLoader().getRegion():"")+UUID.randomUUID().toString();

    public String deviceAppId = getBootLoader().getInstallId();

    public String customerSysgenId = getBootLoader().getBrand();

    /**
     * Requires FrameworkApplication.instance to exist, because every field initializer above calls
     * this when the object is constructed.
     */
    private AppInfo getBootLoader() {
        return FrameworkApplication.instance.getAppInfo();
    }

    abstract public String setServiceID();

    @Override
    public String toString(){
        return RequestMapper.toJson(this);
    }
}
