/*
 * Holds one phone number with its type code and country code, written by Gson under phoneNumber,
 * phoneTypeCode and countryCode; it has only setters, so its fields are reached through Gson's
 * reflection.
 */
package com.lorsatix.sg.syviro.models.remit.pumfe;

import com.google.gson.annotations.SerializedName;

/**
 * A phone number in the contact modes handed to the payee MFE.
 */
public class PUPhoneDataModel {

    @SerializedName("phoneNumber")
    private String phoneNumber;

    @SerializedName("phoneTypeCode")
    private String phoneTypeCode;

    @SerializedName("countryCode")
    private String countryCode;

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPhoneTypeCode(String phoneTypeCode) {
        this.phoneTypeCode = phoneTypeCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }
}
