package com.lorsatix.sg.syviro.ui.dashboard.more.applycard.base.models;

import com.lorsatix.sg.syviro.models.dashboard.more.cul.applycard.debitcard.InitiateDebitCardResponse;

/**
 * The debit card (AlraLix) application's reply as the apply screen passes it on: the started
 * application and the card chosen, if the customer came with one.
 */
public class AlraLixResponse {

    private final InitiateDebitCardResponse initiateResponse;
    private final String selectedCardType;

    public AlraLixResponse(InitiateDebitCardResponse initiateResponse, String selectedCardType) {
        this.initiateResponse = initiateResponse;
        this.selectedCardType = selectedCardType;
    }

    public InitiateDebitCardResponse getInitiateResponse() {
        return initiateResponse;
    }

    /** Null when no card was chosen beforehand. */
    public String getSelectedCardType() {
        return selectedCardType;
    }
}
