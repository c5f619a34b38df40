package com.lorsatix.sg.syviro.models.settings.changeuserid.respones;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Answer to a user ID change; hostTransactionId is the bank's reference of the change.
 */
public class ChangeUserIdSubmiResponse extends BaseResponse {

    @Expose
    @SerializedName("hostTransactionId")
    private String hostTransactionId;

    public String getHostTransactionId() {
        return hostTransactionId;
    }
}
