package com.lorsatix.sg.funds.rspnewflow.models;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Whether a fund may be bought through a regular savings plan.
 */
public class RspDetailsResponse extends BaseResponse {

    @SerializedName("rspEligible")
    private String rspEligible;

    /**
     * "true" when the fund takes regular savings plans.
     */
    public String getRspEligible() {
        return rspEligible;
    }
}
