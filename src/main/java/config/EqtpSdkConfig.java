package config;

import common.DeviceInfo;

import okhttp3.HttpUrl;

/**
 * Configuration of the trading (EQTP) SDK: its hosts, SSL pinning and the device details.
 */
public class EqtpSdkConfig {
    public final String appName;
    public final HttpUrl eqtpHostUrl;
    public final HttpUrl ekycHostUrl;
    public final boolean sslEnabled;
    /**
     * SHA-256 SPKI pins used for the trading hosts while offline pin checks are on.
     */
    public final String[] offlineShaSpkis;
    public final DeviceInfo deviceInfo;
    public final boolean production;

    public EqtpSdkConfig(String appName, HttpUrl eqtpHostUrl, HttpUrl ekycHostUrl, boolean sslEnabled,
                         String[] offlineShaSpkis, DeviceInfo deviceInfo, boolean production) {
        this.appName = appName;
        this.eqtpHostUrl = eqtpHostUrl;
        this.ekycHostUrl = ekycHostUrl;
        this.sslEnabled = sslEnabled;
        this.offlineShaSpkis = offlineShaSpkis;
        this.deviceInfo = deviceInfo;
        this.production = production;
    }
}
