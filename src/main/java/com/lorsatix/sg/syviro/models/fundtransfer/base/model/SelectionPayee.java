package com.lorsatix.sg.syviro.models.fundtransfer.base.model;

/**
 * What the customer chose on a pay or transfer screen: the account paid from, the amount as typed
 * and the payment type (e.g. "LVM").
 */
public class SelectionPayee {

    public SourceAccount sourceAccount;

    public String amount;

    public String paymentType;

    public SourceAccount getSourceAccount() {
        return sourceAccount;
    }

    public String getAmount() {
        return amount;
    }

    public String getPaymentType() {
        return paymentType;
    }

    /**
     * The account the payment is made from.
     */
    public static class SourceAccount {

        public String accountNum;

        public String getAccountNum() {
            return accountNum;
        }
    }
}
