package com.lorsatix.sg.solvaza.models.oet.activation.getuscaagreements;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.sg.solvaza.models.oet.activation.models.DeclarationDetails;

/**
 * The US and Canada market data agreements the customer has to declare before trading there.
 */
public class GetUsAndCanadaAgreementsResponse extends BaseResponse {

    @SerializedName("declarationDetails")
    private DeclarationDetails declarationDetails;

    public DeclarationDetails getDeclarationDetails() {
        return declarationDetails;
    }
}
