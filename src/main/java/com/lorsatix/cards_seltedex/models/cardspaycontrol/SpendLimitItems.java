package com.lorsatix.cards_seltedex.models.cardspaycontrol;

/**
 * What the monthly spend limit screen shows: the card and its limit control.
 */
public class SpendLimitItems {
    public MFECards mfeCards;
    public UICardControl uiCardControl;

    public SpendLimitItems(MFECards mfeCards, UICardControl uiCardControl) {
        this.mfeCards = mfeCards;
        this.uiCardControl = uiCardControl;
    }

    public MFECards getMfeCards() { return mfeCards; }

    public UICardControl getUICardControl() { return uiCardControl; }
}
