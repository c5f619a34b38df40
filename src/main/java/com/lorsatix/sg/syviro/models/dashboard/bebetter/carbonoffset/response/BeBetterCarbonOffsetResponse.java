package com.lorsatix.sg.syviro.models.dashboard.bebetter.carbonoffset.response;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The customer's carbon offset contributions: their history, one contribution's detail, the
 * month's offset and the GST rate charged (e.g. "9"), passed on to the web page as the bank sent
 * them.
 */
public class BeBetterCarbonOffsetResponse extends BaseResponse {

    @SerializedName("carbonOffsetContributionsHistory")
    private JsonElement carbonOffsetContributionsHistory;

    @SerializedName("carbonOffsetContributionDetail")
    private JsonElement carbonOffsetContributionDetail;

    @SerializedName("customerMonthlyOffsetDetail")
    private JsonElement customerMonthlyOffsetDetail;

    @SerializedName("carbonOffsetGstRate")
    private String carbonOffsetGstRate;

    public JsonElement getCarbonOffsetContributionsHistory() {
        return carbonOffsetContributionsHistory;
    }

    public JsonElement getCarbonOffsetContributionDetail() {
        return carbonOffsetContributionDetail;
    }

    public JsonElement getCustomerMonthlyOffsetDetail() {
        return customerMonthlyOffsetDetail;
    }

    public String getCarbonOffsetGstRate() {
        return carbonOffsetGstRate;
    }
}
