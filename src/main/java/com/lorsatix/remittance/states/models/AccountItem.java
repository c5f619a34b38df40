/*
 * Carries one account's id, name, number, type and product code as strings, all set together
 * through the constructor.
 */
package com.lorsatix.remittance.states.models;

/**
 * One of the sender's accounts a remittance can be paid from.
 */
public class AccountItem {

    private String accountId;
    private String accountName;
    private String accountNumber;
    private String accountType;
    private String productCode;

    /**
     * There are no setters, so an instance keeps the values it was built with. Nulls are stored as
     * given and returned unchanged by the getters.
     */
    public AccountItem(String accountId, String accountName, String accountNumber, String accountType, String productCode) {
        this.accountId = accountId;
        this.accountName = accountName;
        this.accountNumber = accountNumber;
        this.accountType = accountType;
        this.productCode = productCode;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getProductCode() {
        return productCode;
    }
}
