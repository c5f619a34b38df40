package com.lorsatix.sg.syviro.models.fundtransfer.remittances.remitlimit;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The customer's remittance limits, handed to the limits view: the overseas transfer daily limit
 * in force and the most it may be set to.
 */
public class RemitLimitsResponse extends BaseResponse {

    @SerializedName("overseasDailyLimit")
    private String overseasDailyLimit;

    @SerializedName("maxOverseasLimit")
    private String maxOverseasLimit;

    public String getOverseasDailyLimit() {
        return overseasDailyLimit;
    }

    public String getMaxOverseasLimit() {
        return maxOverseasLimit;
    }
}
