/*
 * Outgoing Gson body for a credit card limit change: the caller fills it through the two setters,
 * and Gson writes it with the keys "cardId" and "limit".
 */
package com.lorsatix.cards_seltedex_extn.models.modifyLimit;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.cards_seltedex_extn.models.CreditCardLimit;

/**
 * Credit card limit change: the card (by GAID) and its new spending limit.
 */
public class ModifyLimitCCRequest {

    @SerializedName("cardId")
    private String cardId;

    @SerializedName("limit")
    private CreditCardLimit limit;

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setLimit(CreditCardLimit limit) {
        this.limit = limit;
    }

    /**
     * Text for logging; the limit prints through its own toString, and an unset field prints as
     * "null".
     */
    @Override
    public String toString() {
        return "ModifyLimitCCRequest{cardId=" + cardId + ", limit=" + limit + "}";
    }
}
