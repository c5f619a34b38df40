/*
 * Gson request body with exposed "otpType" and "sendOTP" string fields, set only through setters;
 * both stay null until set.
 */
package auth.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpRequest {

    @SerializedName("otpType")
    @Expose
    private String otpType;

    @SerializedName("sendOTP")
    @Expose
    private String sendOTP;

    public void setOtpType(String otpType) {
        this.otpType = otpType;
    }

    public void setSendOTP(String sendOTP) {
        this.sendOTP = sendOTP;
    }
}
