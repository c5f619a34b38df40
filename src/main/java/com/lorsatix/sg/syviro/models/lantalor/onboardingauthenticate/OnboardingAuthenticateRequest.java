package com.lorsatix.sg.syviro.models.lantalor.onboardingauthenticate;

import com.google.gson.annotations.SerializedName;

/**
 * Submits the code the customer entered for the elevation in progress: an SMS OTP or a token
 * code, as authType says ("SMS", "TOKEN", "TOKENONLY").
 */
public class OnboardingAuthenticateRequest {

    @SerializedName("otp")
    private String otp;

    @SerializedName("authType")
    private String authType;

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }
}
