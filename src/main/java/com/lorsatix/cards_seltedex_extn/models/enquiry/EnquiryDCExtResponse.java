package com.lorsatix.cards_seltedex_extn.models.enquiry;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.cards_seltedex_extn.models.CpcBaseResponse;
import java.util.List;

/**
 * The card enquiry's answer for the customer's debit cards.
 */
public class EnquiryDCExtResponse extends CpcBaseResponse {

    @SerializedName("debitCards")
    private List<DebitCardDetail> debitCards;

    public List<DebitCardDetail> getDebitCards() {
        return debitCards;
    }
}
