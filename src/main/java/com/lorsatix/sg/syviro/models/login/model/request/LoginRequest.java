package com.lorsatix.sg.syviro.models.login.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * The login request that a login payload or token is built for: the user id and the PIN
 * encrypted under the bank's key of privateKeyIndex (encryptedPin, with the clientRandomNumber it
 * was encrypted with), sent as the body of the login service named by serviceID.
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

    @SerializedName("privateKeyIndex")
    private String privateKeyIndex;

    /** The authentication a personalised device's login goes with. */
    @SerializedName("authId")
    private String authId;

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

    public String getPrivateKeyIndex() {
        return privateKeyIndex;
    }

    public void setPrivateKeyIndex(String privateKeyIndex) {
        this.privateKeyIndex = privateKeyIndex;
    }

    public void setAuthId(String authId) {
        this.authId = authId;
    }

    /**
     * The encrypted PIN, under the name the bank's identity service gives it (AM-ENC-Password).
     */
    public String getEncryptedPinIAM() {
        return encryptedPin;
    }
}
