package com.lorsatix.sg.solvaza.models.oet.activation.updateagreements;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.sg.solvaza.models.oet.activation.models.DeclarationDetails;

/**
 * The answer to saving agreements: the transaction's reference and the declarations as they now
 * stand.
 */
public class UpdateAgreementsResponse extends BaseResponse {
    @SerializedName("transactionId")
    private String transactionId;

    @SerializedName("declarationDetails")
    private DeclarationDetails declarationDetails;

    @Override
    public String getTransactionId() {
        return transactionId;
    }

    public DeclarationDetails getDeclarationDetails() {
        return declarationDetails;
    }
}
