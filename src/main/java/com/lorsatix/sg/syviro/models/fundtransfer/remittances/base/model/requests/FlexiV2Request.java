package com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model.requests;

import com.google.gson.annotations.SerializedName;

/**
 * A flexi (V2) quote request: an amount of one currency in another, for a destination country.
 */
public class FlexiV2Request {

    @SerializedName("fromCurrency")
    public String fromCurrency;

    @SerializedName("fromAmount")
    public String fromAmount;

    @SerializedName("toCurrency")
    public String toCurrency;

    @SerializedName("toAmount")
    public String toAmount;

    @SerializedName("destinationCountry")
    public String destinationCountry;

    @SerializedName("payeeId")
    public String payeeId;
}
