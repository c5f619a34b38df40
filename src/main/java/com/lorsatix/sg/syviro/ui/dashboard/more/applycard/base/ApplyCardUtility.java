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
        SUPPLEMENTARY_CARD
    }
}
