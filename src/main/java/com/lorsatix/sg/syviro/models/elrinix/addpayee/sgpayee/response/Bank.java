package com.lorsatix.sg.syviro.models.elrinix.addpayee.sgpayee.response;

/**
 * A Singapore bank a payee can hold an account at: its name and code.
 */
public class Bank {

    private String companyName;
    private String companyCode;

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyCode() {
        return companyCode;
    }
}
