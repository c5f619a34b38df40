/*
 * Gson-mapped body of the card enquiry reply; the "creditCards" JSON array is read into a list and
 * exposed only through the getter.
 */
package com.lorsatix.cards_seltedex_extn.models.enquiry;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.cards_seltedex_extn.models.CpcBaseResponse;
import java.util.List;

/**
 * The card enquiry's answer for the customer's credit cards.
 */
public class EnquiryCCExtResponse extends CpcBaseResponse {

    @SerializedName("creditCards")
    private List<CreditCardDetail> creditCards;

    /**
     * Null when the reply carries no "creditCards" key.
     */
    public List<CreditCardDetail> getCreditCards() {
        return creditCards;
    }
}
