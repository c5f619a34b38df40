package com.lorsatix.cards_seltedex_extn.models.cardActivation;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.cards_seltedex_extn.models.CpcBaseResponse;

/**
 * Response of the credit card activation: the card's new status.
 */
public class CreditCardActivationExtResponse extends CpcBaseResponse {

    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }
}
