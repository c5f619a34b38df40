package com.lorsatix.generalinsurance.model.makepayment;

/**
 * The bank's answer to a premium payment.
 */
public class MakePaymentResponse {
}
