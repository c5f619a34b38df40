package com.lorsatix.sg.syviro.models.dashboard.paytransfer.topup.psea.model;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The bank's answer to a PSEA top-up: on success, the reference it was made under.
 */
public class PseaTopupResponse extends BaseResponse {

    @SerializedName("transactionId")
    public String transactionId;

    @Override
    public String getTransactionId() {
        return transactionId;
    }
}
