/*
 * Outgoing Gson body for a debit card limit change, filled through setters and written with the
 * keys "cardId", "requestType" and "limits". Unlike the credit card request, it carries a list of
 * limits and a request type.
 */
package com.lorsatix.cards_seltedex_extn.models.modifyLimit;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.cards_seltedex_extn.models.CreditCardLimit;

import java.util.List;

/**
 * Debit card limit change: the card (by number), the kind of request and the new limits.
 */
public class ModifyLimitDCRequest {

    @SerializedName("cardId")
    private String cardId;

    @SerializedName("requestType")
    private String requestType;

    @SerializedName("limits")
    private List<CreditCardLimit> limits;

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setLimits(List<CreditCardLimit> limits) {
        this.limits = limits;
    }

    /**
     * Unset fields print as "null"; the list prints through its own toString.
     */
    @Override
    public String toString() {
        return "ModifyLimitDCRequest{cardId=" + cardId + ", requestType=" + requestType + ", limits=" + limits + "}";
    }
}
