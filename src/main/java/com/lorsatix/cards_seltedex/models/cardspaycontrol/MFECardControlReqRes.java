package com.lorsatix.cards_seltedex.models.cardspaycontrol;

import java.util.List;

/**
 * A control update's answer: the card, its controls as the server holds them, and whether the user
 * cancelled the transaction signing.
 */
public class MFECardControlReqRes {
    public MFECards mfeCards;
    public List<MFECardControl> cardControls;
    public boolean txnSignCancelled;

    public MFECardControlReqRes(MFECards mfeCards, List<MFECardControl> cardControls) {
        this.mfeCards = mfeCards;
        this.cardControls = cardControls;
    }

    public MFECards getMfeCards() { return mfeCards; }

    public List<MFECardControl> getCardControls() { return cardControls; }

    public boolean isTxnSignCancelled() { return txnSignCancelled; }

    public void setTxnSignCancelled(boolean txnSignCancelled) { this.txnSignCancelled = txnSignCancelled; }
}
