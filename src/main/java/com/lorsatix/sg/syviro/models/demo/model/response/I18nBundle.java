/*
 * Gson fills one object from the i18nBundle member of the splash JSON, reading every value as a
 * plain String. Most message texts sit beside a matching field whose name ends in Key. Nothing
 * here looks a text up by its key or falls back from one to the other; callers pick which to use.
 * Getters return the parsed values, null for any key absent from the JSON, and there are no
 * setters.
 */
package com.lorsatix.sg.syviro.models.demo.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The localised texts of the splash response, read from the bundled asset.
 */
public class I18nBundle {
    @Expose
    @SerializedName("hasRequestedTooManyOTPsMsg")
    private String hasRequestedTooManyOTPsMsg;
    @Expose
    @SerializedName("hasRequestedTooManyOTPsMsgKey")
    private String hasRequestedTooManyOTPsMsgKey;
    @Expose
    @SerializedName("inValidSmsOtpMsg")
    private String inValidSmsOtpMsg;
    @Expose
    @SerializedName("inValidSmsOtpMsgKey")
    private String inValidSmsOtpMsgKey;
    @Expose
    @SerializedName("inValidTokenOtpMsg")
    private String inValidTokenOtpMsg;
    @Expose
    @SerializedName("inValidTokenOtpMsgKey")
    private String inValidTokenOtpMsgKey;
    /**
     * noMobileTokenBauMsgKey and noMobileTokenDtlMsg have no partner field, unlike the message and
     * key pairs around them.
     */
    @Expose
    @SerializedName("noMobileTokenBauMsgKey")
    private String noMobileTokenBauMsgKey;
    @Expose
    @SerializedName("noMobileTokenDtlMsg")
    private String noMobileTokenDtlMsg;
    @Expose
    @SerializedName("noMobileTokenMsg")
    private String noMobileTokenMsg;
    @Expose
    @SerializedName("noMobileTokenMsgKey")
    private String noMobileTokenMsgKey;
    @Expose
    @SerializedName("otpExpiredMsg")
    private String otpExpiredMsg;
    @Expose
    @SerializedName("otpExpiredMsgKey")
    private String otpExpiredMsgKey;
    @Expose
    @SerializedName("otpMaxAttemptedMsg")
    private String otpMaxAttemptedMsg;
    @Expose
    @SerializedName("otpMaxAttemptedMsgKey")
    private String otpMaxAttemptedMsgKey;

    /**
     * Getters hand back the stored String as is; no formatting or placeholder substitution happens
     * here.
     */
    public String getHasRequestedTooManyOTPsMsg() {
        return hasRequestedTooManyOTPsMsg;
    }

    public String getHasRequestedTooManyOTPsMsgKey() {
        return hasRequestedTooManyOTPsMsgKey;
    }

    public String getInValidSmsOtpMsg() {
        return inValidSmsOtpMsg;
    }

    public String getInValidSmsOtpMsgKey() {
        return inValidSmsOtpMsgKey;
    }

    public String getInValidTokenOtpMsg() {
        return inValidTokenOtpMsg;
    }

    public String getInValidTokenOtpMsgKey() {
        return inValidTokenOtpMsgKey;
    }

    public String getNoMobileTokenBauMsgKey() {
        return noMobileTokenBauMsgKey;
    }

    public String getNoMobileTokenDtlMsg() {
        return noMobileTokenDtlMsg;
    }

    public String getNoMobileTokenMsg() {
        return noMobileTokenMsg;
    }

    public String getNoMobileTokenMsgKey() {
        return noMobileTokenMsgKey;
    }

    public String getOtpExpiredMsg() {
        return otpExpiredMsg;
    }

    public String getOtpExpiredMsgKey() {
        return otpExpiredMsgKey;
    }

    public String getOtpMaxAttemptedMsg() {
        return otpMaxAttemptedMsg;
    }

    public String getOtpMaxAttemptedMsgKey() {
        return otpMaxAttemptedMsgKey;
    }
}
