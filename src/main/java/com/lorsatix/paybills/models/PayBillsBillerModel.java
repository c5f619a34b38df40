package com.lorsatix.paybills.models;

/**
 * One biller of a pay-bills summary: the biller, the customer's reference with it, the amount and
 * the account it is paid from.
 */
public class PayBillsBillerModel {

    private final String billerName;
    private final String billReferenceNumber;
    private final String amount;
    private final String accountName;

    public PayBillsBillerModel(String billerName, String billReferenceNumber, String amount, String accountName) {
        this.billerName = billerName;
        this.billReferenceNumber = billReferenceNumber;
        this.amount = amount;
        this.accountName = accountName;
    }

    public String getBillerName() {
        return billerName;
    }

    public String getBillReferenceNumber() {
        return billReferenceNumber;
    }

    public String getAmount() {
        return amount;
    }

    public String getAccountName() {
        return accountName;
    }
}
