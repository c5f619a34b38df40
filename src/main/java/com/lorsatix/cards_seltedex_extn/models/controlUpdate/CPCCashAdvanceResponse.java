package com.lorsatix.cards_seltedex_extn.models.controlUpdate;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.cards_seltedex_extn.models.CpcBaseResponse;

/**
 * The answer of the cash advance control check once signed: the credit card controls it updated.
 */
public class CPCCashAdvanceResponse extends CpcBaseResponse {

    @SerializedName("channelControlCCExtResponse")
    private ChannelControlCCExtResponse channelControlCCExtResponse;

    public ChannelControlCCExtResponse getChannelControlCCExtResponse() {
        return channelControlCCExtResponse;
    }
}
