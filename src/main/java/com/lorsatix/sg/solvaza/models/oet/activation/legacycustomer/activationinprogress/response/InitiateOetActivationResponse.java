package com.lorsatix.sg.solvaza.models.oet.activation.legacycustomer.activationinprogress.response;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The answer to starting the online equity trading activation: its status and the bank's
 * reference of the activation.
 */
public class InitiateOetActivationResponse extends BaseResponse {
    @SerializedName("transactionId")
    private String transactionId;

    @Override
    public String getTransactionId() {
        return transactionId;
    }
}
