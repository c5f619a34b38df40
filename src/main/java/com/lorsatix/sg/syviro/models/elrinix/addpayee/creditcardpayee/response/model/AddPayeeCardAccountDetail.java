package com.lorsatix.sg.syviro.models.elrinix.addpayee.creditcardpayee.response.model;

import com.google.gson.annotations.SerializedName;

/**
 * A funding account offered for a card payee, as the bank server sends it.
 */
public class AddPayeeCardAccountDetail {
    @SerializedName("accountName")
    public String accountName;
    @SerializedName("accountNumber")
    public String accountNumber;

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }
}
