package com.lorsatix.cards_seltedex_extn.models;

import com.google.gson.annotations.SerializedName;

/**
 * An amount with its currency, the value kept as the text the user entered.
 */
public class TransactionAmount {

    @SerializedName("currency")
    private String currency;

    @SerializedName("value")
    private String value;

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "TransactionAmount{currency=" + currency + ", value=" + value + "}";
    }

    public String getCurrency() {
        return currency;
    }

    public String getValue() {
        return value;
    }
}
