package com.lorsatix.sg.syviro.models.dashboard.investment.eps.response;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.sg.syviro.models.dashboard.investment.eps.LinkageDetailsList;

import java.io.Serializable;

/**
 * The customer's EPS linkages; the EPS screen gets it as an intent extra.
 */
public class GetEpsLinkageDetailsResponse extends BaseResponse implements Serializable {

    @SerializedName("linkageDetailsList")
    private LinkageDetailsList[] linkageDetailsList;

    public LinkageDetailsList[] getLinkageDetailsList() {
        return linkageDetailsList;
    }
}
