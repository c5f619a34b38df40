/*
 * Holds one trading account's outstanding contracts; without @SerializedName, Gson fills the array
 * from a JSON key of the same name.
 */
package com.lorsatix.sg.syviro.models.dashboard.investment.eps.response;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The outstanding contracts of one trading account.
 */
public class GetIndividualContractsResponse extends BaseResponse {

    private IndividualContractsList[] individualContractsList;

    public IndividualContractsList[] getIndividualContractsList() {
        return individualContractsList;
    }
}
