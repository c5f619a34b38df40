package com.lorsatix.sg.syviro.models.elrinix.paynow.paynowrecipients.pojo.request.iniaddpayee;

import com.google.gson.annotations.SerializedName;

/**
 * Initiate add payee SG overseas request as the bank server sends or receives it.
 */
public class InitiateAddPayeeSGOverseasRequest {
    @SerializedName("countryCode")
    public String countryCode;

    @SerializedName("countryName")
    public String countryName;

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }
}
