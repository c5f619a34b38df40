/*
 * Holds the beneficiary's city, state, country and zip, written by Gson under those keys;
 * SIBeneficiaryDetails nests it as address, apart from its separate beneCustAdd1 to beneCustAdd4
 * lines.
 */
package com.lorsatix.sg.syviro.models.remittracker.recurringsi;

import com.google.gson.annotations.SerializedName;

/**
 * The beneficiary's address of a scheduled remittance.
 */
public class SIAddress {

    @SerializedName("city")
    private String city;

    @SerializedName("state")
    private String state;

    @SerializedName("country")
    private String country;

    @SerializedName("zip")
    private String zip;

    public void setCity(String city) {
        this.city = city;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }
}
