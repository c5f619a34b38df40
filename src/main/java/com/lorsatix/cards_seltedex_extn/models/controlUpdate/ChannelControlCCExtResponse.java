package com.lorsatix.cards_seltedex_extn.models.controlUpdate;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.cards_seltedex_extn.models.CpcBaseResponse;
import com.lorsatix.cards_seltedex_extn.models.CreditCardControl;

import java.util.List;

/**
 * Response of the credit card channel control update: the card's controls as they now stand.
 */
public class ChannelControlCCExtResponse extends CpcBaseResponse {

    @SerializedName("cardControls")
    private List<CreditCardControl> cardControls;

    public List<CreditCardControl> getCardControls() {
        return cardControls;
    }
}
