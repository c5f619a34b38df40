package com.lorsatix.sg.syviro.ui.elrinix.addpayee.base;

/**
 * What the add-payee summary belongs to.
 */
public final class AddPayeeSummaryUtility {

    private AddPayeeSummaryUtility() {
    }

    /**
     * The add-payee flow whose summary is submitted: a local transfer payee, a bill organisation
     * or a credit card.
     */
    public enum summaryFlow {
        LOCAL_TRANSFER,
        BILL_ORGANIZATION,
        CREDIT_CARD
    }
}
