package com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * A flexi (V2) quote the bank refused: its code and the reason.
 */
public class FlexiV2FailureResponse extends BaseResponse {

    @SerializedName("reason")
    private String reason;

    public String getReason() {
        return reason;
    }
}
