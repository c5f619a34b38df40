package com.lorsatix.sg.syviro.models.addpayee.common.countryselection.response;

import com.google.gson.annotations.SerializedName;

/**
 * Country list item as the bank server sends or receives it.
 */
public class CountryListItem {
    @SerializedName("countryCode")
    public String countryCode;

    @SerializedName("countryName")
    public String countryName;

    @SerializedName("isRemitCountry")
    public String isRemitCountry;

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getIsRemitCountry() {
        return isRemitCountry;
    }
}
