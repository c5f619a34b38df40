/*
 * Carries one account of the account-opening journey as plain mutable fields, each null until its
 * setter runs, and the setters store what they are given without checks. Six fields can be read
 * back through getters; accountSysgenId, addressTypeIndicator and productCode have only setters,
 * so nothing in this class returns them.
 */
package com.lorsatix.accountonboarding.models;

/**
 * One account of the account-opening journey: its number and name, its holder and where the bank writes to him.
 */
public class AccountDetails {
    /**
     * The whole mailing address as a single string, as the setter receives it.
     */
    private String mailingAddress;
    private String accountNumber;
    private String accountSysgenId;
    private String accountHolderName;
    private String accountName;
    /**
     * The email address the bank writes to. It is kept apart from the mailing address, and either
     * one may be null while the other is set.
     */
    private String emailAddress;
    private String identityNumber;
    private String addressTypeIndicator;
    private String productCode;

    public String getMailingAddress() {
        return mailingAddress;
    }

    public void setMailingAddress(String mailingAddress) {
        this.mailingAddress = mailingAddress;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAccountSysgenId(String accountSysgenId) {
        this.accountSysgenId = accountSysgenId;
    }

    public String getAccountHolderName() {
        return accountHolderName;
    }

    public void setAccountHolderName(String accountHolderName) {
        this.accountHolderName = accountHolderName;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getIdentityNumber() {
        return identityNumber;
    }

    public void setIdentityNumber(String identityNumber) {
        this.identityNumber = identityNumber;
    }

    public void setAddressTypeIndicator(String addressTypeIndicator) {
        this.addressTypeIndicator = addressTypeIndicator;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }
}
