package com.lorsatix.cards_seltedex_extn.models.cardDetailsEnquiry;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.cards_seltedex_extn.models.TransactionAmount;

/**
 * The card's verification details inside the card details enquiry's answer: its CVV and its
 * expiry date ("MM-YYYY" as the value).
 */
public class CardDetailsResponse {

    @SerializedName("cardVerificationValue")
    private String cardVerificationValue;

    @SerializedName("cardExpiryDate")
    private TransactionAmount cardExpiryDate;

    public String getCardVerificationValue() {
        return cardVerificationValue;
    }

    public TransactionAmount getCardExpiryDate() {
        return cardExpiryDate;
    }
}
