package com.lorsatix.generalinsurance.model.makepayment;

/**
 * A request to pay an insurance premium from one of the eligible accounts.
 */
public class MakePaymentRequest {
}
