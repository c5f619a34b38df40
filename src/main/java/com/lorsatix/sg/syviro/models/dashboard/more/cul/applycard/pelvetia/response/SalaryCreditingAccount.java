package com.lorsatix.sg.syviro.models.dashboard.more.cul.applycard.pelvetia.response;

import com.google.gson.annotations.SerializedName;

/**
 * An account the applicant's salary is credited to: its scheme code and description, and its
 * number (plain and formatted).
 */
public class SalaryCreditingAccount {

    @SerializedName("schemeCode")
    private String schemeCode;

    @SerializedName("schemeCodeDescription")
    private String schemeCodeDescription;

    @SerializedName("formattedAccNumber")
    private String formattedAccNumber;

    @SerializedName("accountNumber")
    private String accountNumber;

    public String getSchemeCode() {
        return schemeCode;
    }

    public String getSchemeCodeDescription() {
        return schemeCodeDescription;
    }

    public String getFormattedAccNumber() {
        return formattedAccNumber;
    }

    public String getAccountNumber() {
        return accountNumber;
    }
}
