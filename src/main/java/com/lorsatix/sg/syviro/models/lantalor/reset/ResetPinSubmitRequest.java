package com.lorsatix.sg.syviro.models.lantalor.reset;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of a PIN reset: the encrypted new PIN, its length as text, the client random number and
 * the IAM-encrypted PIN when there are any, and the authentication option.
 */
public class ResetPinSubmitRequest {

    @Expose
    @SerializedName("unencryptedPinLength")
    private String unencryptedPinLength;
    @Expose
    @SerializedName("encryptedPin")
    private String encryptedPin;
    @Expose
    @SerializedName("clientRandomNumber")
    private String clientRandomNumber;
    @Expose
    @SerializedName("encryptPinIAM")
    private String encryptPinIAM;
    @Expose
    @SerializedName("authOption")
    private String authOption;

    public void setUnencryptedPinLength(String unencryptedPinLength) {
        this.unencryptedPinLength = unencryptedPinLength;
    }

    public void setEncryptedPin(String encryptedPin) {
        this.encryptedPin = encryptedPin;
    }

    public void setClientRandomNumber(String clientRandomNumber) {
        this.clientRandomNumber = clientRandomNumber;
    }

    public void setEncryptPinIAM(String encryptPinIAM) {
        this.encryptPinIAM = encryptPinIAM;
    }

    public void setAuthOption(String authOption) {
        this.authOption = authOption;
    }
}
