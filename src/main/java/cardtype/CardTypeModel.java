package cardtype;

import com.google.gson.annotations.SerializedName;

/**
 * One card type as the debit card micro-front-end hands it back ("selectedDebitCardResponse").
 */
public class CardTypeModel {

    @SerializedName("cardType")
    private String cardType;

    public String getCardType() {
        return cardType;
    }
}
