package com.lorsatix.sg.syviro.models.fundtransfer.base.response.responsebillingorg;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Retrieve service fee response as the bank server sends or receives it.
 */
public class RetrieveServiceFeeResponse extends BaseResponse {
    @SerializedName("serviceFee")
    public String serviceFee;

    @SerializedName("serviceFeeCurrency")
    public String serviceFeeCurrency;

    public String getServiceFee() {
        return serviceFee;
    }

    public String getServiceFeeCurrency() {
        return serviceFeeCurrency;
    }
}
