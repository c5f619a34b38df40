package com.lorsatix.sg.syviro.models.dashboard.investment.eps.response;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Answer to an Electronic Payment for Shares payment. twoFAElevationInput carries the outcome:
 * statusCode ("0000" on success), statusMsg, availableBalance and hostTransactionId.
 */
public class EPSPaymentSubmitResponse extends BaseResponse {

    @Expose
    @SerializedName("twoFAElevationInput")
    private JsonObject twoFAElevationInput;

    public JsonObject getTwoFAElevationInput() {
        return twoFAElevationInput;
    }
}
