package com.lorsatix.sg.syviro.models.login.model.request.melvavo;

import com.google.gson.annotations.SerializedName;

/**
 * Elevation of a signed-in customer with the soft token's OTP (or, when none could be generated,
 * V-Tap's failure code in its place) and the reason and V-Key status of a failed set-up.
 */
public class MelvaVoAutoElevateRequest {

    @SerializedName("tOtp")
    private String tOtp = "";

    @SerializedName("khtFailRsn")
    private String khtFailRsn = "";

    @SerializedName("vKeyStatusCode")
    private String vKeyStatusCode = "";

    @SerializedName("vKeyStatusDesc")
    private String vKeyStatusDesc = "";

    public String gettOtp() {
        return tOtp;
    }

    public void settOtp(String tOtp) {
        this.tOtp = tOtp;
    }

    public void setKhtFailRsn(String khtFailRsn) {
        this.khtFailRsn = khtFailRsn;
    }

    public void setvKeyStatusCode(String vKeyStatusCode) {
        this.vKeyStatusCode = vKeyStatusCode;
    }

    public void setvKeyStatusDesc(String vKeyStatusDesc) {
        this.vKeyStatusDesc = vKeyStatusDesc;
    }
}
