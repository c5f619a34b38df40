/*
 * Receives one debit card from the card enquiry's JSON through Gson, which fills the fields by
 * their SerializedName keys; the card is read only through getters. Absent keys leave fields null
 * and unembossed false.
 */
package com.lorsatix.cards_seltedex_extn.models.enquiry;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.cards_seltedex_extn.models.DebitCardControl;
import com.lorsatix.cards_seltedex_extn.models.DebitCardLimit;
import java.util.List;

/**
 * One of the customer's debit cards as the card enquiry sends it: how it is named and shown, its
 * limits and channel controls, its status (ACTIVE or locked) and its block and issue status.
 */
public class DebitCardDetail {

    @SerializedName("cardId")
    private String cardId;

    @SerializedName("productType")
    private String productType;

    @SerializedName("cardFace")
    private String cardFace;

    @SerializedName("embossName")
    private String embossName;

    @SerializedName("displayCardNumber")
    private String displayCardNumber;

    @SerializedName("cardDescription")
    private String cardDescription;

    /**
     * Limits are DebitCardLimit entries, each with a maximum and a current value, so the spent
     * amount and the cap come from the same entry.
     */
    @SerializedName("limit")
    private List<DebitCardLimit> limit;

    /**
     * Channel controls use channelType and channelStatus, unlike the credit card's controlType and
     * enabled, so the two lists cannot be read with the same code.
     */
    @SerializedName("cardControls")
    private List<DebitCardControl> cardControls;

    /**
     * The status is plain text, and any check against ACTIVE is left to callers.
     */
    @SerializedName("cardStatus")
    private String cardStatus;

    @SerializedName("cardType")
    private String cardType;

    @SerializedName("cardOrg")
    private String cardOrg;

    @SerializedName("cardBlockTransferStatus")
    private String cardBlockTransferStatus;

    @SerializedName("cardVirtualPhysicalStatus")
    private String cardVirtualPhysicalStatus;

    @SerializedName("cardBlockStatus")
    private String cardBlockStatus;

    /**
     * Defaults to false when the key is absent.
     */
    @SerializedName("unembossed")
    private boolean unembossed;

    public String getCardId() {
        return cardId;
    }

    public String getProductType() {
        return productType;
    }

    public String getCardFace() {
        return cardFace;
    }

    public String getEmbossName() {
        return embossName;
    }

    public String getDisplayCardNumber() {
        return displayCardNumber;
    }

    public String getCardDescription() {
        return cardDescription;
    }

    /**
     * Returns the parsed list itself, or null when the enquiry sent none.
     */
    public List<DebitCardLimit> getLimit() {
        return limit;
    }

    public List<DebitCardControl> getCardControls() {
        return cardControls;
    }

    public String getCardStatus() {
        return cardStatus;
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

    public boolean isUnembossed() {
        return unembossed;
    }
}
