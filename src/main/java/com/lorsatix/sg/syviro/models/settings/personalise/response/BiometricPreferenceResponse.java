package com.lorsatix.sg.syviro.models.settings.personalise.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The biometric log-in setting of the device; biometricHash is the pin the device stores for it.
 */
public class BiometricPreferenceResponse {

    @Expose
    @SerializedName("biometricHash")
    private String biometricHash;

    public String getBiometricHash() {
        return biometricHash;
    }
}
