package com.lorsatix.sg.syviro.models.addpayee.common.eott.manual.request;

import com.google.gson.annotations.SerializedName;

/**
 * Request for the SWIFT details of a bank branch entered by hand: the country, bank and branch,
 * and the category of the payee being added.
 */
public class SwiftBankBranchDetailsRequest {

    @SerializedName("countryCode")
    private String countryCode;

    @SerializedName("bankName")
    private String bankName;

    @SerializedName("branchName")
    private String branchName;

    @SerializedName("payeeCategory")
    private String payeeCategory;

    public SwiftBankBranchDetailsRequest(String countryCode, String bankName, String branchName) {
        this.countryCode = countryCode;
        this.bankName = bankName;
        this.branchName = branchName;
    }

    public void setPayeeCategory(String payeeCategory) {
        this.payeeCategory = payeeCategory;
    }
}
