package com.lorsatix.sg.syviro.models.settings.activateibdevice.model;

import com.google.gson.annotations.SerializedName;

/**
 * Activation of the IB secure device the bank sent: the registration code of its SMS, the
 * device's serial number and the PIN chosen for it.
 */
public class SubmitTokenActivationRequest {

    @SerializedName("registrationCode")
    public String registrationCode;

    @SerializedName("serialNumber")
    public String serialNumber;

    @SerializedName("tokenPin")
    public String tokenPin;
}
