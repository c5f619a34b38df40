/*
 * Holds the customer profile that Gson reads from JSON: an employment part and a contact part
 * whose phone and email lists are made of PhoneInformation and EmailInformation. Every field
 * carries both @Expose and @SerializedName, so it is read by a default Gson and also by one set to
 * skip fields without @Expose. Nothing sets a field outside deserialization, so a key missing from
 * the JSON leaves its field null, and a caller must check each level before reading deeper.
 */
package com.lorsatix.sg.syviro.models.settings.updatepersonaldetails.customerdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

import java.util.List;

/**
 * The customer's profile as the bank holds it: employment and contact details (phones and
 * emails by type).
 */
public class CustomerProfileResponse extends BaseResponse {

    @Expose
    @SerializedName("employmentProfile")
    private EmploymentProfile employmentProfile;
    @Expose
    @SerializedName("contactModes")
    private ContactModes contactModes;

    public EmploymentProfile getEmploymentProfile() {
        return employmentProfile;
    }

    public ContactModes getContactModes() {
        return contactModes;
    }

    /**
     * Static, so Gson can build it without an enclosing CustomerProfileResponse; a non-static
     * inner class would need one.
     */
    public static class EmploymentProfile {
        @Expose
        @SerializedName("jobTitleDescription")
        private String jobTitleDescription;
        @Expose
        @SerializedName("nameOfEmployer")
        private String nameOfEmployer;
        @Expose
        @SerializedName("occupationDescription")
        private String occupationDescription;
        @Expose
        @SerializedName("occupationCode")
        private String occupationCode;

        public String getJobTitleDescription() {
            return jobTitleDescription;
        }

        public String getNameOfEmployer() {
            return nameOfEmployer;
        }

        public String getOccupationDescription() {
            return occupationDescription;
        }

        public String getOccupationCode() {
            return occupationCode;
        }
    }

    public static class ContactModes {
        @Expose
        @SerializedName("phoneInformations")
        private List<PhoneInformation> phoneInformations;
        @Expose
        @SerializedName("emailInformations")
        private List<EmailInformation> emailInformations;

        /**
         * Returns the list Gson built, not a copy, so a change made through it changes this
         * response.
         */
        public List<PhoneInformation> getPhoneInformations() {
            return phoneInformations;
        }

        public List<EmailInformation> getEmailInformations() {
            return emailInformations;
        }
    }
}
