/*
 * Describes the remitted amount several ways, all as strings: notionalValue in currency, its SGD
 * equivalent in sgdEqValue, and a domestic currency value with a separate display form.
 */
package com.lorsatix.sg.syviro.models.remittracker;

import com.google.gson.annotations.SerializedName;

/**
 * The amount remitted, with its SGD value.
 */
public class RemitAmount {

    @SerializedName("notionalValue")
    private String notionalValue;

    @SerializedName("currency")
    private String currency;

    /**
     * Set independently of notionalValue; nothing here converts between them, so the caller must
     * keep them consistent.
     */
    @SerializedName("sgdEqValue")
    private String sgdEqValue;

    @SerializedName("domesticCurrencyNotionalValue")
    private String domesticCurrencyNotionalValue;

    /**
     * A second, display form of the domestic value; both are sent as given, with no formatting
     * applied here.
     */
    @SerializedName("displayDomesticCurrencyNotionalValue")
    private String displayDomesticCurrencyNotionalValue;

    public void setNotionalValue(String notionalValue) {
        this.notionalValue = notionalValue;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setSgdEqValue(String sgdEqValue) {
        this.sgdEqValue = sgdEqValue;
    }

    public void setDomesticCurrencyNotionalValue(String domesticCurrencyNotionalValue) {
        this.domesticCurrencyNotionalValue = domesticCurrencyNotionalValue;
    }

    public void setDisplayDomesticCurrencyNotionalValue(String displayDomesticCurrencyNotionalValue) {
        this.displayDomesticCurrencyNotionalValue = displayDomesticCurrencyNotionalValue;
    }
}
