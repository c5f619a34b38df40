package com.lorsatix.sg.syviro.models.dashboard.estatement.submitmanage;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The bank's answer to saved e-statement settings: the reference of the change.
 */
public class SubmitManageEStatementsResponse extends BaseResponse {

    @SerializedName("referenceNumber")
    private String referenceNumber;

    public String getReferenceNumber() {
        return referenceNumber;
    }
}
