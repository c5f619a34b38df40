/*
 * Request that sends a device public key under the JSON key devicePublicKey and returns the
 * service ID device-registration from setServiceID.
 */
package com.lorsatix.sg.syviro.models.prelogin.model;

import com.google.gson.annotations.SerializedName;

import app.service.ServiceRequest;

public class DeviceRegistrationRequest extends ServiceRequest {

    @SerializedName("devicePublicKey")
    private String devicePublicKey;

    public String getDevicePublicKey() {
        return devicePublicKey;
    }

    public void setDevicePublicKey(String devicePublicKey) {
        this.devicePublicKey = devicePublicKey;
    }

    @Override
    public String setServiceID() {
        return "device-registration";
    }
}
