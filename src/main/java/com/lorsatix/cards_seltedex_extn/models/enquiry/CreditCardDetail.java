/*
 * Receives one credit card from the card enquiry's JSON through Gson, which fills the private
 * fields by their SerializedName keys. Only getters are exposed, so the card is read-only after
 * parsing. Missing keys leave strings, amounts and lists null and isPrimaryCard false, so callers
 * must check values before using them.
 */
package com.lorsatix.cards_seltedex_extn.models.enquiry;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.cards_seltedex_extn.models.CreditCardControl;
import com.lorsatix.cards_seltedex_extn.models.CreditCardLimit;
import com.lorsatix.cards_seltedex_extn.models.TransactionAmount;
import java.util.List;

/**
 * One of the customer's credit cards as the card enquiry sends it: how it is named and shown,
 * its limits and controls, the amount spent this month and its block and issue status.
 */
public class CreditCardDetail {

    /**
     * cardNumber and displayCardNumber come under separate keys, and each is read on its own.
     */
    @SerializedName("cardNumber")
    private String cardNumber;

    @SerializedName("cardSequenceNumber")
    private String cardSequenceNumber;

    @SerializedName("displayCardNumber")
    private String displayCardNumber;

    @SerializedName("cardDescription")
    private String cardDescription;

    @SerializedName("cardImage")
    private String cardImage;

    @SerializedName("productCode")
    private String productCode;

    @SerializedName("embossedName")
    private String embossedName;

    @SerializedName("cardGAID")
    private String cardGAID;

    /**
     * The spent amount arrives as a TransactionAmount whose value is text, so it must be parsed
     * before any arithmetic.
     */
    @SerializedName("monthlySpentAmount")
    private TransactionAmount monthlySpentAmount;

    /**
     * Each entry is one limit with its type and frequency; a card may carry several, so callers
     * pick the one they need by limitType.
     */
    @SerializedName("limit")
    private List<CreditCardLimit> limit;

    /**
     * Controls as sent; the getter returns this same list, so changes made through it change this
     * card.
     */
    @SerializedName("cardControls")
    private List<CreditCardControl> cardControls;

    /**
     * Defaults to false when the key is missing, so such a card counts as not primary.
     */
    @SerializedName("isPrimaryCard")
    private boolean isPrimaryCard;

    @SerializedName("cardType")
    private String cardType;

    @SerializedName("cardOrg")
    private String cardOrg;

    /**
     * This and the other two status strings are kept as plain text, and no value is checked here.
     */
    @SerializedName("cardBlockTransferStatus")
    private String cardBlockTransferStatus;

    @SerializedName("cardVirtualPhysicalStatus")
    private String cardVirtualPhysicalStatus;

    @SerializedName("cardBlockStatus")
    private String cardBlockStatus;

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCardSequenceNumber() {
        return cardSequenceNumber;
    }

    public String getDisplayCardNumber() {
        return displayCardNumber;
    }

    public String getCardDescription() {
        return cardDescription;
    }

    public String getCardImage() {
        return cardImage;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getEmbossedName() {
        return embossedName;
    }

    public String getCardGAID() {
        return cardGAID;
    }

    public TransactionAmount getMonthlySpentAmount() {
        return monthlySpentAmount;
    }

    public List<CreditCardLimit> getLimit() {
        return limit;
    }

    public List<CreditCardControl> getCardControls() {
        return cardControls;
    }

    public boolean getIsPrimaryCard() {
        return isPrimaryCard;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCardOrg() {
        return cardOrg;
    }

    public String getCardBlockTransferStatus() {
        return cardBlockTransferStatus;
    }

    public String getCardVirtualPhysicalStatus() {
        return cardVirtualPhysicalStatus;
    }

    public String getCardBlockStatus() {
        return cardBlockStatus;
    }
}
