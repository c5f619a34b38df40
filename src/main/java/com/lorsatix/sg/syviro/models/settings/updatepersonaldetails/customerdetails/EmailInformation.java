/*
 * Pairs an email type with an Email that holds the address, an anti-spam indicator and a
 * last-update time, each kept as the string the JSON sent. Gson fills it as one element of the
 * contact part's email list, and a missing key leaves its field null.
 */
package com.lorsatix.sg.syviro.models.settings.updatepersonaldetails.customerdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One email of the customer's profile: its type ("BUSINESS", ...) and address.
 */
public class EmailInformation {

    @Expose
    @SerializedName("emailType")
    private String emailType;
    @Expose
    @SerializedName("email")
    private Email email;

    public String getEmailType() {
        return emailType;
    }

    public Email getEmail() {
        return email;
    }

    public static class Email {
        @Expose
        @SerializedName("emailAddress")
        private String emailAddress;
        @Expose
        @SerializedName("antiSpamIndicator")
        private String antiSpamIndicator;
        /**
         * Kept as the raw string; nothing here parses it into a date.
         */
        @Expose
        @SerializedName("lastUpdateDateTime")
        private String lastUpdateDateTime;

        public String getEmailAddress() {
            return emailAddress;
        }

        public String getAntiSpamIndicator() {
            return antiSpamIndicator;
        }

        public String getLastUpdateDateTime() {
            return lastUpdateDateTime;
        }
    }
}
