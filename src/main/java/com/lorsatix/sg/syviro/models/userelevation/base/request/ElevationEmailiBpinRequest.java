/*
 * Collects the values for the AuthenticateEmailOtpPin service call: a one-time code, an encrypted
 * PIN and its IAM variant, and the random numbers and key index sent with them. Each field has a
 * RequestParam tag naming its parameter. Every field except clientRandomNumberIAM starts as an
 * empty string, so unset values stay empty rather than null. Callers fill the fields through the
 * setters; the class does no encryption or validation itself.
 */
package com.lorsatix.sg.syviro.models.userelevation.base.request;

import app.service.ServiceRequest;

import core.RequestParam;

public class ElevationEmailiBpinRequest extends ServiceRequest {
    @RequestParam(paramName = "appRandomNumber")
    private String appRandomNumber = "";
    @RequestParam(paramName = "authMethod")
    private String authMethod = "";
    @RequestParam(paramName = "clientRandomNumber")
    private String clientRandomNumber = "";
    /**
     * Unlike its neighbours this field has no initial value, so it is null until
     * setClientRandomNumberIAM is called.
     */
    @RequestParam(paramName = "clientRandomNumberIAM")
    private String clientRandomNumberIAM;
    @RequestParam(paramName = "encryptedPin")
    private String encryptedPin = "";
    @RequestParam(paramName = "encryptedPinIAM")
    private String encryptedPinIAM = "";
    @RequestParam(paramName = "httpUserAgent")
    private String httpUserAgent = "";
    @RequestParam(paramName = "otp")
    private String otp = "";
    @RequestParam(paramName = "privateKeyIndex")
    private String privateKeyIndex = "";
    /**
     * Held as a String like the other fields even though it describes a length, so callers convert
     * the count themselves; for example, a PIN of 6 characters is set as "6".
     */
    @RequestParam(paramName = "unencryptedPinLength")
    private String unencryptedPinLength = "";

    public String getHttpUserAgent() {
        return this.httpUserAgent;
    }

    public void setHttpUserAgent(String httpUserAgent) {
        this.httpUserAgent = httpUserAgent;
    }

    public String getAuthMethod() {
        return this.authMethod;
    }

    public void setAuthMethod(String authMethod) {
        this.authMethod = authMethod;
    }

    public String getOtp() {
        return this.otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public String getPrivateKeyIndex() {
        return this.privateKeyIndex;
    }

    public void setPrivateKeyIndex(String privateKeyIndex) {
        this.privateKeyIndex = privateKeyIndex;
    }

    public String getAppRandomNumber() {
        return this.appRandomNumber;
    }

    public void setAppRandomNumber(String appRandomNumber) {
        this.appRandomNumber = appRandomNumber;
    }

    public String getUnencryptedPinLength() {
        return this.unencryptedPinLength;
    }

    public void setUnencryptedPinLength(String unencryptedPinLength) {
        this.unencryptedPinLength = unencryptedPinLength;
    }

    public String getEncryptedPin() {
        return this.encryptedPin;
    }

    public void setEncryptedPin(String encryptedPin) {
        this.encryptedPin = encryptedPin;
    }

    public String getClientRandomNumber() {
        return this.clientRandomNumber;
    }

    public void setClientRandomNumber(String clientRandomNumber) {
        this.clientRandomNumber = clientRandomNumber;
    }

    public String getEncryptedPinIAM() {
        return this.encryptedPinIAM;
    }

    public void setEncryptedPinIAM(String encryptedPinIAM) {
        this.encryptedPinIAM = encryptedPinIAM;
    }

    public String getClientRandomNumberIAM() {
        return this.clientRandomNumberIAM;
    }

    public void setClientRandomNumberIAM(String clientRandomNumberIAM) {
        this.clientRandomNumberIAM = clientRandomNumberIAM;
    }

    /**
     * Despite its setter-style name, this only returns the fixed service identifier and stores
     * nothing.
     */
    public String setServiceID() {
        return "AuthenticateEmailOtpPin";
    }

    /**
     * Builds a one-line dump of all ten fields with each value quoted; clientRandomNumberIAM
     * prints as null when it was never set, because Java string concatenation turns a null
     * reference into "null".
     */
    public String toString() {
        return "ElevationEmailiBpinRequest{httpUserAgent='" + this.httpUserAgent + '\'' + ", authMethod='" + this.authMethod + '\'' + ", otp='" + this.otp + '\'' + ", privateKeyIndex='" + this.privateKeyIndex + '\'' + ", appRandomNumber='" + this.appRandomNumber + '\'' + ", unencryptedPinLength='" + this.unencryptedPinLength + '\'' + ", encryptedPin='" + this.encryptedPin + '\'' + ", clientRandomNumber='" + this.clientRandomNumber + '\'' + ", encryptedPinIAM='" + this.encryptedPinIAM + '\'' + ", clientRandomNumberIAM='" + this.clientRandomNumberIAM + '\'' + '}';
    }
}
