package com.lorsatix.cards_seltedex_extn.models.cardActivation;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.cards_seltedex_extn.models.controlUpdate.CPCBaseDCResponse;

/**
 * Response of the debit card activation: the card's new status.
 */
public class DebitCardActivationExtResponse extends CPCBaseDCResponse {

    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }
}
