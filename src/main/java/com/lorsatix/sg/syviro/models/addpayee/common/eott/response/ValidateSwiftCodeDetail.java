package com.lorsatix.sg.syviro.models.addpayee.common.eott.response;

import com.google.gson.annotations.SerializedName;

/**
 * The bank a SWIFT code belongs to: its name and branch.
 */
public class ValidateSwiftCodeDetail {

    @SerializedName("bankNameValue")
    private String bankNameValue;

    @SerializedName("branchName")
    private String branchName;

    public String getBankNameValue() {
        return bankNameValue;
    }

    public String getBranchName() {
        return branchName;
    }
}
