package com.lorsatix.sg.syviro.ui.fundtransfer.intrabank.daas;

/**
 * How a payment MFE is entered: ADHOC pays someone who is not a saved payee.
 */
public enum PaymentFlow {
    ADHOC
}
