/*
 * A request body that the caller fills field by field and hands to
 * PayBillersViewModel.verifyPaymentOrder, which passes it on to the repository. It has no getters,
 * so its values leave the object only through serialization of its fields. If it is serialized by
 * field, the Java field names become the keys, since no field carries a serialized name.
 */
package com.lorsatix.paybills.models;

/**
 * Asks the bank to verify a payment to a billing organisation before it is made: the biller and
 * the customer's reference with it, the amount and date, and the account it is paid from.
 */
public class PaymentOrderVerification {

    /**
     * Every field starts null and stays null unless its setter is called. The setters store their
     * arguments without any checks.
     */
    private String billingCorporationCode;
    private String billingCorporationName;
    private String consumerReferenceNumber;
    private String transferType;
    /**
     * The date and its format are set separately, and nothing in this class checks that the two
     * agree.
     */
    private String transactionDate;
    private String transactionDateFormat;
    private String billerType;
    private String transactionCurrency;
    private String transactionValue;
    /**
     * This is the only field that is not a String. setVerificationType keeps the caller's array
     * itself, so later changes to that array show in this request.
     */
    private String[] verificationType;
    private String transactionReferenceNumber;
    private String accountId;
    private String accountType;
    private String bankCode;
    private String bankName;

    public void setBillingCorporationCode(String billingCorporationCode) {
        this.billingCorporationCode = billingCorporationCode;
    }

    public void setBillingCorporationName(String billingCorporationName) {
        this.billingCorporationName = billingCorporationName;
    }

    public void setConsumerReferenceNumber(String consumerReferenceNumber) {
        this.consumerReferenceNumber = consumerReferenceNumber;
    }

    public void setTransferType(String transferType) {
        this.transferType = transferType;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionDateFormat(String transactionDateFormat) {
        this.transactionDateFormat = transactionDateFormat;
    }

    public void setBillerType(String billerType) {
        this.billerType = billerType;
    }

    public void setTransactionCurrency(String transactionCurrency) {
        this.transactionCurrency = transactionCurrency;
    }

    public void setTransactionValue(String transactionValue) {
        this.transactionValue = transactionValue;
    }

    public void setVerificationType(String[] verificationType) {
        this.verificationType = verificationType;
    }

    public void setTransactionReferenceNumber(String transactionReferenceNumber) {
        this.transactionReferenceNumber = transactionReferenceNumber;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
}
