package com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard;

import com.google.gson.annotations.SerializedName;

/**
 * The account the applicant's salary is credited to, as the bank found it, with the employer and
 * the monthly income it works out from the credits.
 */
public class SalaryAccountDetails {

    @SerializedName("accountNumber")
    private String accountNumber;

    @SerializedName("formattedAccNumber")
    private String formattedAccNumber;

    @SerializedName("maskedAccountNumber")
    private String maskedAccountNumber;

    @SerializedName("schemeCodeDescription")
    private String schemeCodeDescription;

    @SerializedName("companyName")
    private String companyName;

    @SerializedName("calculatedIncome")
    private String calculatedIncome;

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getFormattedAccNumber() {
        return formattedAccNumber;
    }

    public String getMaskedAccountNumber() {
        return maskedAccountNumber;
    }

    public String getSchemeCodeDescription() {
        return schemeCodeDescription;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCalculatedIncome() {
        return calculatedIncome;
    }
}
