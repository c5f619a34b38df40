/*
 * Carries a one-time code and a totpCallCount value for the AuthenticateTxn service, with each
 * field tagged under the same name for Gson and for RequestParam.
 */
package com.lorsatix.sg.syviro.models.userelevation.base.request;

import com.google.gson.annotations.SerializedName;

import app.service.ServiceRequest;

import core.RequestParam;

public class ElevationRequest extends ServiceRequest {
    /**
     * Both fields start null; otp can be set here but has no getter.
     */
    @SerializedName("otp")
    @RequestParam(paramName = "otp")
    private String otp;
    @SerializedName("totpCallCount")
    @RequestParam(paramName = "totpCallCount")
    private String totpCallCount;

    public String getTotpCallCount() {
        return this.totpCallCount;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setTotpCallCount(String totpCallCount) {
        this.totpCallCount = totpCallCount;
    }

    public String setServiceID() {
        return "AuthenticateTxn";
    }
}
