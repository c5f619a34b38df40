/*
 * Carries the beneficiary bank's routing values, bank code, branch code, transit number and SWIFT
 * code, plus its name and country code; SIRemitDetails nests it as beneficiaryBank.
 */
package com.lorsatix.sg.syviro.models.remittracker.recurringsi;

import com.google.gson.annotations.SerializedName;

/**
 * The beneficiary's bank of a scheduled remittance.
 */
public class SIBeneficiaryBank {

    /**
     * Each field is optional to this class; one left unset stays null and, with Gson's default
     * settings, is omitted from the JSON, so only the codes that were set are sent.
     */
    @SerializedName("bankCode")
    private String bankCode;

    @SerializedName("branchCode")
    private String branchCode;

    @SerializedName("transitNumber")
    private String transitNumber;

    @SerializedName("swiftCode")
    private String swiftCode;

    @SerializedName("bankName")
    private String bankName;

    @SerializedName("countryCode")
    private String countryCode;

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public void setTransitNumber(String transitNumber) {
        this.transitNumber = transitNumber;
    }

    public void setSwiftCode(String swiftCode) {
        this.swiftCode = swiftCode;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }
}
