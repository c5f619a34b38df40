package com.lorsatix.cards_seltedex_extn.models.cardDetailsEnquiry;

import com.google.gson.annotations.SerializedName;

/**
 * Card details enquiry: the account to look up and how it is identified (e.g. CARD_ID).
 */
public class CardDetailsEnquiryRequest {

    @SerializedName("accountId")
    private String accountId;

    @SerializedName("accountIdType")
    private String accountIdType;

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAccountIdType(String accountIdType) {
        this.accountIdType = accountIdType;
    }

    @Override
    public String toString() {
        return "CardDetailsEnquiryRequest{accountIdType=" + accountIdType + "}";
    }
}
