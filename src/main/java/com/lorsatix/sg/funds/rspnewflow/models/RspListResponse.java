package com.lorsatix.sg.funds.rspnewflow.models;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

import java.util.List;

/**
 * The customer's regular savings plans, as the inquiry returns them.
 */
public class RspListResponse extends BaseResponse {

    @SerializedName("regularSavingPlans")
    private List<RspFundModel> regularSavingPlans;

    public List<RspFundModel> getRegularSavingPlans() {
        return regularSavingPlans;
    }
}
