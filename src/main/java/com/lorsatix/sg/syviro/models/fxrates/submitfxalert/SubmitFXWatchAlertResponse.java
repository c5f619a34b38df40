package com.lorsatix.sg.syviro.models.fxrates.submitfxalert;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The FX watch alert the bank has set, with the reference it was set under.
 */
public class SubmitFXWatchAlertResponse extends BaseResponse {

    @SerializedName("hostTransactionId")
    private String hostTransactionId;

    public String getHostTransactionId() {
        return hostTransactionId;
    }
}
