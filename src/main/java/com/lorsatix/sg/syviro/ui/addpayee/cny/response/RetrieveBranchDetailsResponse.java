/*
 * Holds the branches returned for the chosen bank and city, deserialised by Gson under
 * branchDetailsList.
 */
package com.lorsatix.sg.syviro.ui.addpayee.cny.response;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The branches of the chosen payee bank in a city.
 */
public class RetrieveBranchDetailsResponse extends BaseResponse {

    /**
     * The initializer leaves an empty list when the JSON omits the key, because Gson assigns only
     * the fields it finds.
     */
    @SerializedName("branchDetailsList")
    public List<BranchDetails> branchDetailsList = new ArrayList<>();

    public List<BranchDetails> getBranchDetailsList() {
        return branchDetailsList;
    }
}
