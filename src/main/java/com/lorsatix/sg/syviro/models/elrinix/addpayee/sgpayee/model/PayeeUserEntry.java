package com.lorsatix.sg.syviro.models.elrinix.addpayee.sgpayee.model;

/**
 * What the customer entered for a new Singapore payee. The short accessors are the names the add-payee screen reads them by: a() the account number, b() the bank code, c() the bank name, d() the payee name and e() the payee's initial.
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

    public String a() {
        return accountNumber;
    }

    public String b() {
        return bankCode;
    }

    public String c() {
        return bankName;
    }

    public String d() {
        return payeeName;
    }

    public String e() {
        return initial;
    }
}
