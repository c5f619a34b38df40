package com.lorsatix.mp3_casa_ext.models;

import com.google.gson.annotations.SerializedName;

/**
 * An amount with its currency, as the instalment services send it.
 */
public class TransactionAmount {

    @SerializedName("currency")
    private String currency;

    @SerializedName("value")
    private String value;

    @Override
    public String toString() {
        return "TransactionAmount{currency=" + currency + ", value=" + value + "}";
    }
}
