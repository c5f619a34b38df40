package com.lorsatix.sg.syviro.models.zenvimex.getfinances.sail;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Result of a SAIL refinement: the assurance result's status ("success" or not) and the reason
 * of a failure.
 */
public class RefineSailResponse extends BaseResponse {

    @SerializedName("assuranceResponse")
    public AssuranceResponse assuranceResponse;

    public static class AssuranceResponse {

        @SerializedName("status")
        public String status;

        @SerializedName("txnFailureRsn")
        public String txnFailureRsn;
    }
}
