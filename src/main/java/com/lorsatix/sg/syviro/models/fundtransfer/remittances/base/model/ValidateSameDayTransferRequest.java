package com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model;

import com.google.gson.annotations.SerializedName;

/**
 * Asks whether a same-day overseas transfer is possible for the receiving currency and country.
 */
public class ValidateSameDayTransferRequest {
    @SerializedName("rcvCurrency")
    private String rcvCurrency;

    @SerializedName("country")
    private String country;

    public void setRcvCurrency(String rcvCurrency) {
        this.rcvCurrency = rcvCurrency;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    @Override
    public String toString() {
        return "ValidateSameDayTransferRequest{rcvCurrency=" + rcvCurrency + ", country=" + country + "}";
    }
}
