/*
 * Holds a credit card channel control update for Gson: the card id and the list of controls, each
 * one a control type with its on/off flag.
 */
package com.lorsatix.cards_seltedex_extn.models.controlUpdate;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.cards_seltedex_extn.models.CreditCardControl;

import java.util.List;

/**
 * Credit card channel control update: the card (by GAID) and the controls to set.
 */
public class ChannelControlCCRequest {

    @SerializedName("cardId")
    private String cardId;

    /**
     * The list is stored as given, not copied, so changes made to it before serialization are
     * sent.
     */
    @SerializedName("cardControls")
    private List<CreditCardControl> cardControls;

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCardControls(List<CreditCardControl> cardControls) {
        this.cardControls = cardControls;
    }

    @Override
    public String toString() {
        return "ChannelControlCCRequest{cardId=" + cardId + ", cardControls=" + cardControls + "}";
    }
}
