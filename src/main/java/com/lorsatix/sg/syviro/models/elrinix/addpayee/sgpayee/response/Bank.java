package com.lorsatix.sg.syviro.models.elrinix.addpayee.sgpayee.response;

/**
 * A Singapore bank a payee can hold an account at: its name and code.
 */
public class Bank {

    private String companyName;
    private String companyCode;

    public Bank() {
    }

    public Bank(String companyName, String companyCode) {
        this.companyName = companyName;
        this.companyCode = companyCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyCode() {
        return companyCode;
    }
}
