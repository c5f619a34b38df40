/*
 * Holds one card of the payment controls flow as public fields with accessors. Through
 * BaseDataModel it is Serializable, which lets CarouselCardsMfeModel carry a list of cards inside
 * one Parcel; its limit and control lists hold MFELimit and MFECardControl entries, both
 * Serializable as well.
 */
package com.lorsatix.cards_seltedex.models.cardspaycontrol;

import com.lorsatix.cards_seltedex.models.base.BaseDataModel;

import java.util.List;

/**
 * A card of the payment controls flow, as CardControlMapper makes it from the card enquiry: its
 * numbers, names and look, its type (1 credit, 2 debit), its limits (ASSIGNED the card's limit,
 * SPENDING the monthly spending limit) and controls, what was spent this month, its status, and
 * the spending limit before the last change.
 */
public class MFECards extends BaseDataModel {
    public String cardNumber;
    public String cardSequenceNumber;
    public String displayCardNumber;
    public String cardDescription;
    public String image;
    public String productCode;
    public String embossedName;
    public String cardGAID;
    public int cardType;
    public String currency;
    /**
     * This amount and previouslimitAmount are kept as strings, so any arithmetic must parse them
     * first.
     */
    public String monthlySpentAmount;
    /**
     * Can hold a card's ASSIGNED and SPENDING entries side by side; find one by its limitType
     * rather than by position, since nothing here fixes their order.
     */
    public List<MFELimit> limit;
    /**
     * Each entry is one MFECardControl; nothing here keeps it in step with the cardControls list
     * of MFECardControlReqRes.
     */
    public List<MFECardControl> cardControls;
    public boolean primaryCard;
    public String cardLogo;
    public String cardOrg;
    public String cardBlockTransferStatus;
    public String cardVirtualPhysicalStatus;
    public String cardBlockStatus;
    public boolean unembossed;
    /**
     * These, like several other fields, have setters but no getters here; being public fields,
     * they can still be read directly.
     */
    public String cardCvv;
    public String cardExpiryMonth;
    public String cardExpiryYear;
    /**
     * Has a getter but no setter, so it can only be filled by writing the public field.
     */
    public String previouslimitAmount;

    public String getCardNumber() { return cardNumber; }
    public void setCardNumber(String cardNumber) { this.cardNumber = cardNumber; }
    public void setCardSequenceNumber(String cardSequenceNumber) { this.cardSequenceNumber = cardSequenceNumber; }
    public String getDisplayCardNumber() { return displayCardNumber; }
    public void setDisplayCardNumber(String displayCardNumber) { this.displayCardNumber = displayCardNumber; }
    public String getCardDescription() { return cardDescription; }
    public void setCardDescription(String cardDescription) { this.cardDescription = cardDescription; }
    public void setImage(String image) { this.image = image; }
    public void setProductCode(String productCode) { this.productCode = productCode; }
    public void setEmbossedName(String embossedName) { this.embossedName = embossedName; }
    public String getCardGAID() { return cardGAID; }
    public void setCardGAID(String cardGAID) { this.cardGAID = cardGAID; }
    public int getCardType() { return cardType; }
    public void setCardType(int cardType) { this.cardType = cardType; }
    public String getCurrency() { return currency; }
    public void setCurrency(String currency) { this.currency = currency; }
    public String getMonthlySpentAmount() { return monthlySpentAmount; }
    public void setMonthlySpentAmount(String monthlySpentAmount) { this.monthlySpentAmount = monthlySpentAmount; }
    /**
     * getLimit and getCardControls return the stored list itself, null when unset, so callers see
     * and share its changes.
     */
    public List<MFELimit> getLimit() { return limit; }
    public void setLimit(List<MFELimit> limit) { this.limit = limit; }
    public List<MFECardControl> getCardControls() { return cardControls; }
    public void setCardControls(List<MFECardControl> cardControls) { this.cardControls = cardControls; }
    public void setPrimaryCard(boolean primaryCard) { this.primaryCard = primaryCard; }
    public void setCardLogo(String cardLogo) { this.cardLogo = cardLogo; }
    public void setCardOrg(String cardOrg) { this.cardOrg = cardOrg; }
    public void setCardBlockTransferStatus(String cardBlockTransferStatus) { this.cardBlockTransferStatus = cardBlockTransferStatus; }
    public void setCardVirtualPhysicalStatus(String cardVirtualPhysicalStatus) { this.cardVirtualPhysicalStatus = cardVirtualPhysicalStatus; }
    public void setCardBlockStatus(String cardBlockStatus) { this.cardBlockStatus = cardBlockStatus; }
    public boolean isUnembossed() { return unembossed; }
    public void setUnembossed(boolean unembossed) { this.unembossed = unembossed; }
    public void setCardCvv(String cardCvv) { this.cardCvv = cardCvv; }
    public void setCardExpiryMonth(String cardExpiryMonth) { this.cardExpiryMonth = cardExpiryMonth; }
    public void setCardExpiryYear(String cardExpiryYear) { this.cardExpiryYear = cardExpiryYear; }
    public String getPreviouslimitAmount() { return previouslimitAmount; }
}
