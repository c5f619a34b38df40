package com.lorsatix.sg.syviro.models.addpayee.mmk;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The bank's answer on a payee account: valid, or the reason and its code.
 */
public class AccountsVerificationResponse extends BaseResponse {

    @SerializedName("accountValid")
    private boolean accountValid;

    @SerializedName("reason")
    private String reason;

    @SerializedName("reasonCode")
    private String reasonCode;

    public boolean isAccountValid() {
        return accountValid;
    }

    public String getReason() {
        return reason;
    }

    public String getReasonCode() {
        return reasonCode;
    }
}
