package com.lorsatix.sg.syviro.models.elrinix.paynow.scanpay.base.response.adhocpaytransferpreview;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The answer to an ad hoc transfer submit: the host's transaction id, the 2FA elevation input the
 * server asks for (kept as raw JSON), and the status the later status poll sets.
 */
public class AdhocPayTransferSubmitResponse extends BaseResponse {

    @Expose
    @SerializedName("hostTransactionId")
    public String hostTransactionId;

    @Expose
    @SerializedName("twoFAElevationInput")
    private JsonObject twoFAElevationInput;

    @Expose
    @SerializedName("requestStatus")
    private String requestStatus;

    public String getHostTransactionId() {
        return hostTransactionId;
    }

    public JsonObject getTwoFAElevationInput() {
        return twoFAElevationInput;
    }

    public String getRequestStatus() {
        return requestStatus;
    }

    public void setRequestStatus(String requestStatus) {
        this.requestStatus = requestStatus;
    }
}
