package com.lorsatix.paybills.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The customer's accounts linked to other banks, which bills may also be paid from.
 */
public class EvravanAccountDetails {

    @SerializedName("linkedAccounts")
    private List<PayBillsAccounts> linkedAccounts;

    public List<PayBillsAccounts> getLinkedAccounts() {
        return linkedAccounts;
    }
}
