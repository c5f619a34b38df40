package com.lorsatix.cards_seltedex_extn.models.cardDetailsEnquiry;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.cards_seltedex_extn.models.CpcBaseResponse;

/**
 * Response of the card details enquiry: the card's verification details (CVV, expiry) as JSON,
 * encrypted for the app's key when encryption is on.
 */
public class CardDetailEnquiryExtResponse extends CpcBaseResponse {

    @SerializedName("encryptedVerificationDetail")
    private String encryptedVerificationDetail;

    public String getEncryptedVerificationDetail() {
        return encryptedVerificationDetail;
    }
}
