/*
 * Holds one quoted rate as six strings that Gson fills from the annotated JSON keys: the sell and
 * buy currencies, the rate and the currency it is stated in, the settlement date and a validity
 * flag. Nothing is parsed, so the rate and the date stay text.
 */
package com.lorsatix.sg.solvaza.models.ofx.settlement.model;

import com.google.gson.annotations.SerializedName;

/**
 * The rate quoted for one settlement date of an FX trade.
 */
public class RateDetails {

    @SerializedName("sellCurrency")
    private String sellCurrency;

    @SerializedName("buyCurrency")
    private String buyCurrency;

    @SerializedName("exchangeRate")
    private String exchangeRate;

    @SerializedName("exchangeRateCurrency")
    private String exchangeRateCurrency;

    @SerializedName("settlementDate")
    private String settlementDate;

    /**
     * A string, not a boolean, so callers test its text; this class gives it no default.
     */
    @SerializedName("isValidDate")
    private String isValidDate;

    public String getSellCurrency() {
        return sellCurrency;
    }

    public String getBuyCurrency() {
        return buyCurrency;
    }

    public String getExchangeRate() {
        return exchangeRate;
    }

    public String getExchangeRateCurrency() {
        return exchangeRateCurrency;
    }

    public String getSettlementDate() {
        return settlementDate;
    }

    public String getIsValidDate() {
        return isValidDate;
    }
}
