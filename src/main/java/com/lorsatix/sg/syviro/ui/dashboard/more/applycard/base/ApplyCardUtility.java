package com.lorsatix.sg.syviro.ui.dashboard.more.applycard.base;

/**
 * Names shared by the card application screens.
 */
public final class ApplyCardUtility {

    private ApplyCardUtility() {
    }

    /** The card application flows the apply screen starts. */
    public enum applyCardFlow {
        CREDIT_CARD,
        DEBIT_CARD,
        SUPPLEMENTARY_CARD,
        /** The Apply tab's credit cards, the cards picked on its page ("selectedCreditCardResponse"). */
        APPLY_SELECTED_CREDIT_CARDS,
        /** The Apply tab's debit card, the card picked on its page ("selectedDebitCardResponse"). */
        APPLY_SELECTED_DEBIT_CARD
    }
}
