package com.lorsatix.generalinsurance.model.makepayment;

/**
 * A request to pay an insurance premium from one of the eligible accounts: the plan bought and
 * the account.
 */
public class MakePaymentRequest {
    private final String productCode;
    private final String accountNumber;

    public MakePaymentRequest(String productCode, String accountNumber) {
        this.productCode = productCode;
        this.accountNumber = accountNumber;
    }
}
