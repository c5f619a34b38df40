package com.lorsatix.sg.syviro.models.login.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * The login request that a login payload or token is built for: the user id and the PIN in the
 * form the login payload gives it (encryptedPin, bound to clientRandomNumber), sent as the body
 * of the login service named by serviceID.
 */
public class LoginRequest {

    @SerializedName("serviceID")
    public String serviceID;

    @SerializedName("userName")
    private String userName;

    @SerializedName("encryptedPin")
    private String encryptedPin;

    @SerializedName("clientRandomNumber")
    private String clientRandomNumberIAM;

    @SerializedName("unencryptedPinLength")
    private String unencryptedPinLength;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getEncryptedPin() {
        return encryptedPin;
    }

    public void setEncryptedPin(String encryptedPin) {
        this.encryptedPin = encryptedPin;
    }

    public String getClientRandomNumberIAM() {
        return clientRandomNumberIAM;
    }

    public void setClientRandomNumberIAM(String clientRandomNumberIAM) {
        this.clientRandomNumberIAM = clientRandomNumberIAM;
    }

    public String getUnencryptedPinLength() {
        return unencryptedPinLength;
    }

    public void setUnencryptedPinLength(String unencryptedPinLength) {
        this.unencryptedPinLength = unencryptedPinLength;
    }
}
