package com.lorsatix.sg.syviro.models.exchangeratecalculation.models;

import com.google.gson.annotations.SerializedName;

/**
 * Exchange rate result as the bank server sends or receives it.
 */
public class ExchangeRateResult {
    @SerializedName("rate")
    public String rate;

    public String getRate() {
        return rate;
    }
}
