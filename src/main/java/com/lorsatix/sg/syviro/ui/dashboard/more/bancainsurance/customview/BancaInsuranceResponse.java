package com.lorsatix.sg.syviro.ui.dashboard.more.bancainsurance.customview;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The answer to a buy-insurance request: the insurer's page the customer is sent to.
 */
public class BancaInsuranceResponse extends BaseResponse {

    @Expose
    @SerializedName("chubbURL")
    private String chubbURL;

    public String getChubbURL() {
        return chubbURL;
    }
}
