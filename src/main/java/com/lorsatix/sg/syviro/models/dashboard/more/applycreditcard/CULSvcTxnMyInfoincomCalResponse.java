package com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The income the bank calculated from the applicant's MyInfo records.
 */
public class CULSvcTxnMyInfoincomCalResponse extends BaseResponse {

    @SerializedName("calculatedIncome")
    private String calculatedIncome;

    public String getCalculatedIncome() {
        return calculatedIncome;
    }
}
