/*
 * Gathers the account-opening result as fifteen strings, each null until its setter runs. The
 * setters store any value, null included, without checks, and the class offers no getters, so its
 * own methods never hand the values back.
 */
package com.lorsatix.accountonboarding.models;

/**
 * The account-opening journey's result: its status and the new account with its holder and the account it was funded from.
 */
public class AccountOpenCompletedDetails {
    /**
     * The status pair of the final call is held alongside the account details rather than in a
     * separate response object.
     */
    private String statusCode;
    private String statusMsg;
    private String accountName;
    /**
     * The new account's own mailing address; the holder's contact details are kept in separate
     * fields below.
     */
    private String accountMailingAddress;
    private String identityNumber;
    private String accountHolderName;
    private String accountNumber;
    /**
     * referenceAccountNumber and referenceAccountName describe the funding account, apart from
     * accountNumber and accountName, which describe the new one.
     */
    private String referenceAccountNumber;
    private String referenceAccountName;
    private String referenceNumber;
    /**
     * accountEmailAddress belongs to the account and accountHolderEmail to its holder; setting one
     * leaves the other as it was.
     */
    private String accountEmailAddress;
    private String transactionId;
    private String globalAccountId;
    private String accountHolderMobile;
    private String accountHolderEmail;

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setStatusMsg(String statusMsg) {
        this.statusMsg = statusMsg;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountMailingAddress(String accountMailingAddress) {
        this.accountMailingAddress = accountMailingAddress;
    }

    public void setIdentityNumber(String identityNumber) {
        this.identityNumber = identityNumber;
    }

    public void setAccountHolderName(String accountHolderName) {
        this.accountHolderName = accountHolderName;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setReferenceAccountNumber(String referenceAccountNumber) {
        this.referenceAccountNumber = referenceAccountNumber;
    }

    public void setReferenceAccountName(String referenceAccountName) {
        this.referenceAccountName = referenceAccountName;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public void setAccountEmailAddress(String accountEmailAddress) {
        this.accountEmailAddress = accountEmailAddress;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setGlobalAccountId(String globalAccountId) {
        this.globalAccountId = globalAccountId;
    }

    public void setAccountHolderMobile(String accountHolderMobile) {
        this.accountHolderMobile = accountHolderMobile;
    }

    public void setAccountHolderEmail(String accountHolderEmail) {
        this.accountHolderEmail = accountHolderEmail;
    }
}
