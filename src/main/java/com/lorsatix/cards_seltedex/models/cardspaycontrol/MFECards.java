package com.lorsatix.cards_seltedex.models.cardspaycontrol;

import java.io.Serializable;
import java.util.List;

/**
 * A card of the payment controls flow: its type and description, the number shown, its controls and
 * its amounts (ASSIGNED is the card's limit, SPENDING the monthly spending limit, SPENT what has been
 * spent this month), with the limit before the last change.
 */
public class MFECards implements Serializable {
    public String cardType;
    public String cardDescription;
    public String displayCardNumber;
    public List<MFECardControl> cardControls;
    public String assignedAmount;
    public String spendingAmount;
    public String spentAmount;
    public String previouslimitAmount;

    public String getCardType() { return cardType; }

    public String getCardDescription() { return cardDescription; }

    public String getDisplayCardNumber() { return displayCardNumber; }

    public List<MFECardControl> getCardControls() { return cardControls; }

    public String getPreviouslimitAmount() { return previouslimitAmount; }
}
