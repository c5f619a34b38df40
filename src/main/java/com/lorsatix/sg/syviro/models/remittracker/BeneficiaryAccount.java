/*
 * Names and numbers the account that receives a remittance, written under accountName and
 * accountNumber; SIRemitDetails carries one as beneficiaryAccount.
 */
package com.lorsatix.sg.syviro.models.remittracker;

import com.google.gson.annotations.SerializedName;

/**
 * The beneficiary's account of a remittance.
 */
public class BeneficiaryAccount {

    @SerializedName("accountName")
    private String accountName;

    /**
     * A string, so leading zeros survive.
     */
    @SerializedName("accountNumber")
    private String accountNumber;

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }
}
