package com.lorsatix.sg.syviro.models.cardservice.activation;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The activated card's new status and the bank's reference for the activation.
 */
public class ActivateCardResponse extends BaseResponse {

    @SerializedName("cardStatusDesc")
    private String cardStatusDesc;
    @SerializedName("hostTransactionId")
    private String hostTransactionId;

    public String getCardStatusDesc() {
        return cardStatusDesc;
    }

    public String getHostTransactionId() {
        return hostTransactionId;
    }
}
