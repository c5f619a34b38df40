package com.lorsatix.sg.solvaza.models.iwfunds.initiatepurchasefund;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Whether a non-accredited investor may buy the fund: "true" when eligible.
 */
public class IsNonAIResponse extends BaseResponse {

    @SerializedName("isNonAIEligible")
    private String isNonAIEligible;

    public String getIsNonAIEligible() {
        return isNonAIEligible;
    }
}
