package com.lorsatix.sg.syviro.ui.addpayee.cny.response;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The cities of a province with branches of the chosen payee bank.
 */
public class RetrieveCityDetailsResponse extends BaseResponse {

    @SerializedName("cityDetailsList")
    public List<CnyCityDetails> cityDetailsList = new ArrayList<>();

    public List<CnyCityDetails> getCityDetailsList() {
        return cityDetailsList;
    }
}
