package com.lorsatix.sg.syviro.models.elrinix.addpayee.sgpayee.model;

/**
 * What the customer entered for a new Singapore payee: the account number, the bank code, the bank name, the payee name and the payee's initial.
 */
public class PayeeUserEntry {

    private final String accountNumber;
    private final String bankCode;
    private final String bankName;
    private final String payeeName;
    private final String initial;

    public PayeeUserEntry(String accountNumber, String bankCode, String bankName, String payeeName, String initial) {
        this.accountNumber = accountNumber;
        this.bankCode = bankCode;
        this.bankName = bankName;
        this.payeeName = payeeName;
        this.initial = initial;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public String getInitial() {
        return initial;
    }
}
