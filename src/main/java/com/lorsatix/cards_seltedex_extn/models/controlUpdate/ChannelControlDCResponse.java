/*
 * Adds the domestic channel list to the debit base response's fields when Gson reads the update's
 * answer.
 */
package com.lorsatix.cards_seltedex_extn.models.controlUpdate;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.cards_seltedex_extn.models.DomesticControls;

import java.util.List;

/**
 * Response of the debit card channel control update.
 */
public class ChannelControlDCResponse extends CPCBaseDCResponse {

    /**
     * Null when the answer has no domesticControls key.
     */
    @SerializedName("domesticControls")
    private List<DomesticControls> domesticControls;

    public List<DomesticControls> getDomesticControls() {
        return domesticControls;
    }
}
