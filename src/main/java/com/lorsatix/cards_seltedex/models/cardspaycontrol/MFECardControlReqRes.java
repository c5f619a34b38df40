package com.lorsatix.cards_seltedex.models.cardspaycontrol;

import com.lorsatix.cards_seltedex.models.base.BaseDataModel;

import java.util.List;

/**
 * A control or limit update of a card: the card, its controls as the server holds them, and whether
 * the user cancelled the transaction signing.
 */
public class MFECardControlReqRes extends BaseDataModel {
    public MFECards mfeCards;
    public List<MFECardControl> cardControls;
    public boolean txnSignCancelled;

    public MFECards getMfeCards() { return mfeCards; }
    public void setMfeCards(MFECards mfeCards) { this.mfeCards = mfeCards; }
    public List<MFECardControl> getCardControls() { return cardControls; }
    public void setCardControls(List<MFECardControl> cardControls) { this.cardControls = cardControls; }
    public boolean isTxnSignCancelled() { return txnSignCancelled; }
    public void setTxnSignCancelled(boolean txnSignCancelled) { this.txnSignCancelled = txnSignCancelled; }
}
