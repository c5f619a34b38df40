package com.lorsatix.android.framework.data.network;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * Fields every bank service response carries, read by Gson. statusCode and statusMsg describe the
 * outcome; messageCode, code and message are the alternative names some services use for them,
 * and authMethod asks for transaction signing when it is anything but NONE. A response that needs
 * the user to elevate (2FA) carries the elevation details as raw JSON in elevationResponse.
 */
public class BaseResponse {

    @SerializedName("statusCode")
    public String statusCode;

    @SerializedName("statusMsg")
    public String statusMsg;

    @SerializedName("messageCode")
    public String messageCode;

    @SerializedName("code")
    public String code;

    @SerializedName("message")
    public String message;

    @SerializedName("authMethod")
    public String authMethod;

    @SerializedName("authType")
    public String authType;

    @SerializedName("elevationResponse")
    public JsonObject elevationResponse;

    /**
     * The service's result details (e.g. a submitted transfer's), as sent.
     */
    @SerializedName("twoFAElevationInput")
    public JsonObject twoFAElevationInput;

    @SerializedName("transSignInTransactionId")
    public String transSignInTransactionId;

    @SerializedName("transSignInTransactionSignature")
    public String transSignInTransactionSignature;

    @SerializedName("sign1Value")
    public String sign1Value;

    /**
     * Title and icon name of the alert a service may ask the app to show.
     */
    @SerializedName("messageTitle")
    public String messageTitle;

    @SerializedName("promptIconImage")
    public String promptIconImage;

    @SerializedName("sessionToken")
    public String sessionToken;

    @SerializedName("optPublicKey")
    public String optPublicKey;

    /**
     * The service that answered, for error reports.
     */
    @SerializedName("serviceID")
    public String requestServiceID;

    /**
     * The API gateway's header block of the response (server time, ...).
     */
    @SerializedName("eapiHeader")
    public EapiHeader eapiHeader;

    /**
     * "true" once the request is routed through the EAPI transaction signing flow.
     */
    public String isFromEAPITransSignIn;

    /**
     * The raw error body of a failed HTTP call, kept for the screen that shows the error.
     */
    public String errorDetail;

    public BaseResponse() {
    }

    /**
     * Reads what writeToParcel wrote, for subclasses that travel parcelled.
     */
    public BaseResponse(android.os.Parcel in) {
        statusCode = in.readString();
        statusMsg = in.readString();
    }

    /**
     * Writes the status code and message; parcelled subclasses write their own fields after them.
     */
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(statusCode);
        dest.writeString(statusMsg);
    }

    public int describeContents() {
        return 0;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    public void setStatusMsg(String statusMsg) {
        this.statusMsg = statusMsg;
    }

    public String getMessageCode() {
        return messageCode;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getAuthMethod() {
        return authMethod;
    }

    public void setAuthMethod(String authMethod) {
        this.authMethod = authMethod;
    }

    public String getAuthType() {
        return authType;
    }

    public JsonObject getElevationResponse() {
        return elevationResponse;
    }

    public JsonObject getTwoFAElevationInput() {
        return twoFAElevationInput;
    }

    public String getTransSignInTransactionId() {
        return transSignInTransactionId;
    }

    public String getTransSignInTransactionSignature() {
        return transSignInTransactionSignature;
    }

    /**
     * A response is valid when its status code, or the code the service used instead, is "0000".
     */
    public boolean isValid() {
        String effectiveCode = statusCode != null ? statusCode : (messageCode != null ? messageCode : code);
        return "0000".equals(effectiveCode);
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public String getPromptIconImage() {
        return promptIconImage;
    }

    /**
     * The alert's button text. Responses that carry one (banners, prompts) declare the field and
     * override this; null keeps the layout's label.
     */
    public String getButtonText() {
        return null;
    }

    /**
     * The bank's reference of the transaction a service carried out. Responses that carry one
     * declare their own transactionId field and override this (a field here would clash with
     * theirs in Gson); null when the service sends none.
     */
    public String getTransactionId() {
        return null;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public String getRequestServiceID() {
        return requestServiceID;
    }

    public String getSign1Value() {
        return sign1Value;
    }

    public void setErrorDetail(String errorDetail) {
        this.errorDetail = errorDetail;
    }

    public String getIsFromEAPITransSignIn() {
        return isFromEAPITransSignIn;
    }

    public void setIsFromEAPITransSignIn(String isFromEAPITransSignIn) {
        this.isFromEAPITransSignIn = isFromEAPITransSignIn;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{statusCode=" + statusCode + ", statusMsg=" + statusMsg + "}";
    }
}
