package com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model;

import com.google.gson.annotations.SerializedName;

/**
 * The bank's flexi (V2) quote: the amounts on both sides and the rate between them; a code when
 * it is refused.
 */
public class FlexiV2Response extends FlexiV2FailureResponse {

    @SerializedName("fromAmount")
    public String fromAmount;

    @SerializedName("toAmount")
    public String toAmount;

    @SerializedName("exchangeRate")
    public String exchangeRate;
}
