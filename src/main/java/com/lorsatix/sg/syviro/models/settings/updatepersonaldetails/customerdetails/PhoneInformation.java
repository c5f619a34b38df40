/*
 * Pairs a phone type with a Phone split into country code, area code and number, each kept as a
 * string, which keeps any leading zero that a numeric type would drop.
 */
package com.lorsatix.sg.syviro.models.settings.updatepersonaldetails.customerdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One phone of the customer's profile: its type ("MOBILE", "HOME", "OFFICE", "FAX") and number.
 */
public class PhoneInformation {

    @Expose
    @SerializedName("phoneType")
    private String phoneType;
    @Expose
    @SerializedName("phone")
    private Phone phone;

    public String getPhoneType() {
        return phoneType;
    }

    public Phone getPhone() {
        return phone;
    }

    /**
     * Static, so Gson can create it without a PhoneInformation; a missing key leaves that part
     * null, so joining the three parts needs a null check.
     */
    public static class Phone {
        @Expose
        @SerializedName("phoneNumber")
        private String phoneNumber;
        @Expose
        @SerializedName("areaCode")
        private String areaCode;
        @Expose
        @SerializedName("countryCode")
        private String countryCode;

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public String getCountryCode() {
            return countryCode;
        }
    }
}
