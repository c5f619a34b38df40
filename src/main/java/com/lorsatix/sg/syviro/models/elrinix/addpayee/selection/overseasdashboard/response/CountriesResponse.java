package com.lorsatix.sg.syviro.models.elrinix.addpayee.selection.overseasdashboard.response;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Countries response as the bank server sends or receives it.
 */
public class CountriesResponse extends BaseResponse {
    @SerializedName("countryList")
    public String countryList;

    public String getCountryList() {
        return countryList;
    }
}
