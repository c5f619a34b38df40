package com.lorsatix.sg.syviro.models.dashboard.bebetter.carboninsights.response;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The customer's carbon footprint (its total and monthly breakdown, as the bank sent them), kept
 * for the Be Better pages.
 */
public class CarbonFootprintResponse extends BaseResponse {

    @SerializedName("carbonFootprint")
    private JsonElement carbonFootprint;

    public JsonElement getCarbonFootprint() {
        return carbonFootprint;
    }
}
