/*
 * Collects one source account for display through setters, then lets callers read back only the
 * account number, since getAccountNumber is its only getter. Every field is a String, including
 * the credit card and default account markers, so any yes/no meaning depends on the text the
 * caller sets. Serializable lets the object pass through Java serialization with its nine String
 * fields.
 */
package com.lorsatix.sg.syviro.models.elrinix.paynow.torbelia.pojo.response.enquire;

import java.io.Serializable;

/**
 * A source account as the PayNow transfer screen shows it.
 */
public class Account implements Serializable {

    /**
     * Kept as text rather than a boolean; this class never interprets the value.
     */
    private String isCreditCard;
    private String payNowDefaultAccount;
    private String formattedAccountNumber;
    private String prodBrand;
    private String accountDesc;
    /**
     * The only field with a getter; the other eight can be set but not read back through this
     * class.
     */
    private String accountNumber;
    private String displayField1;
    private String displayField2;
    private String displayField3;

    public void setIsCreditCard(String isCreditCard) {
        this.isCreditCard = isCreditCard;
    }

    public void setPayNowDefaultAccount(String payNowDefaultAccount) {
        this.payNowDefaultAccount = payNowDefaultAccount;
    }

    public void setFormattedAccountNumber(String formattedAccountNumber) {
        this.formattedAccountNumber = formattedAccountNumber;
    }

    public void setProdBrand(String prodBrand) {
        this.prodBrand = prodBrand;
    }

    public void setAccountDesc(String accountDesc) {
        this.accountDesc = accountDesc;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setDisplayField1(String displayField1) {
        this.displayField1 = displayField1;
    }

    public void setDisplayField2(String displayField2) {
        this.displayField2 = displayField2;
    }

    public void setDisplayField3(String displayField3) {
        this.displayField3 = displayField3;
    }
}
