package com.lorsatix.paybills.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The customer's accounts with their numbers unmasked.
 */
public class UnmaskedAccountDetails {

    /**
     * The JSON key "accounts" fills this list. When the key is absent the list stays null, and the
     * getter returns it as is.
     */
    @SerializedName("accounts")
    private List<PayBillsAccounts> payBillsAccountsList;

    public List<PayBillsAccounts> getPayBillsAccountsList() {
        return payBillsAccountsList;
    }
}
