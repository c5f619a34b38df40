/*
 * Holds one value, remitCountry, written by Gson under that key; SIRemitDetails nests it as
 * countrySpecificDetails.
 */
package com.lorsatix.sg.syviro.models.remittracker;

import com.google.gson.annotations.SerializedName;

/**
 * The remittance's country details.
 */
public class CountrySpecificDetails {

    @SerializedName("remitCountry")
    private String remitCountry;

    public void setRemitCountry(String remitCountry) {
        this.remitCountry = remitCountry;
    }
}
