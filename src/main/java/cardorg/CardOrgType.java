package cardorg;

import com.google.gson.annotations.SerializedName;

/**
 * The chosen debit card's organisation code and type, the data the debit card micro-front-end
 * starts with.
 */
public class CardOrgType {

    @SerializedName("cardORG")
    private final String cardORG;

    @SerializedName("cardType")
    private final String cardType;

    public CardOrgType(String cardORG, String cardType) {
        this.cardORG = cardORG;
        this.cardType = cardType;
    }

    public String getCardORG() {
        return cardORG;
    }

    public String getCardType() {
        return cardType;
    }
}
