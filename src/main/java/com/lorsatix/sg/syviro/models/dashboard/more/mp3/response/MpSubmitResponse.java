package com.lorsatix.sg.syviro.models.dashboard.more.mp3.response;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The answer to a payment plan submission: its outcome and the host's transaction id.
 */
public class MpSubmitResponse extends BaseResponse {

    @SerializedName("submitTransDet")
    public SubmitTransDet submitTransDet;

    @SerializedName("hostTxId")
    public String hostTxId;
}
