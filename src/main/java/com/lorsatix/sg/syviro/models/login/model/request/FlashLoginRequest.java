package com.lorsatix.sg.syviro.models.login.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * The fingerprint ("flash") login: the personalised device's sysgen id and the PIN the
 * fingerprint unlocked, encrypted, with the bank's random number and the flash public key; mode
 * "L" with an order carries a pending login order.
 */
public class FlashLoginRequest {

    @SerializedName("deviceSysgenId")
    private String deviceSysgenId;
    @SerializedName("httpUserAgent")
    private String httpUserAgent;
    @SerializedName("encryptedPin")
    private String encryptedPin;
    @SerializedName("randomNum")
    private String randomNum;
    @SerializedName("pushToken")
    private String pushToken;
    @SerializedName("appName")
    public String appName;
    @SerializedName("flPKVal")
    private String flPKVal;
    @SerializedName("isMelvaVoOffloadedCustomer")
    private String isMelvaVoOffloadedCustomer;
    @SerializedName("mode")
    private String mode;
    @SerializedName("order")
    private String order;

    public void setDeviceSysgenId(String deviceSysgenId) {
        this.deviceSysgenId = deviceSysgenId;
    }

    public void setHttpUserAgent(String httpUserAgent) {
        this.httpUserAgent = httpUserAgent;
    }

    public void setEncryptedPin(String encryptedPin) {
        this.encryptedPin = encryptedPin;
    }

    public void setRandomNum(String randomNum) {
        this.randomNum = randomNum;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    public void setFlPKVal(String flPKVal) {
        this.flPKVal = flPKVal;
    }

    public void setIsMelvaVoOffloadedCustomer(String isMelvaVoOffloadedCustomer) {
        this.isMelvaVoOffloadedCustomer = isMelvaVoOffloadedCustomer;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setOrder(String order) {
        this.order = order;
    }
}
