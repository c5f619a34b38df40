package com.lorsatix.sg.syviro.models.addpayee.common.eott.request;

import com.google.gson.annotations.SerializedName;

/**
 * Request to check a SWIFT code for a payee of a category paid in the selected currency.
 */
public class ValidateSwiftCodeRequest {

    @SerializedName("swiftCode")
    private String swiftCode;

    @SerializedName("payeeCategory")
    private String payeeCategory;

    @SerializedName("ccySelected")
    private String ccySelected;

    public ValidateSwiftCodeRequest(String swiftCode) {
        this.swiftCode = swiftCode;
    }

    public void setPayeeCategory(String payeeCategory) {
        this.payeeCategory = payeeCategory;
    }

    public void setCcySelected(String ccySelected) {
        this.ccySelected = ccySelected;
    }
}
