/*
 * Adds the customer's declarations to the common fields of BaseResponse; Gson fills
 * declarationDetails from the "declarationDetails" key, and it stays null when the answer has no
 * such key.
 */
package com.lorsatix.sg.solvaza.models.oet.activation.models;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The answer to opening or managing the customer's investment account for trading.
 */
public class InvestmentAccountManagementResponse extends BaseResponse {
    @SerializedName("declarationDetails")
    private DeclarationDetails declarationDetails;

    public DeclarationDetails getDeclarationDetails() {
        return declarationDetails;
    }

    public void setDeclarationDetails(DeclarationDetails declarationDetails) {
        this.declarationDetails = declarationDetails;
    }
}
