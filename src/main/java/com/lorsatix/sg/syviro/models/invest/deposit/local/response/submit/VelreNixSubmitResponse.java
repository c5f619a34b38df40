package com.lorsatix.sg.syviro.models.invest.deposit.local.response.submit;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The placed fixed deposit: the host's transaction id and the new deposit's account number.
 */
public class VelreNixSubmitResponse extends BaseResponse {

    private String hostTransactionId;
    private String fdAccountNumber;

    public String getHostTransactionId() {
        return hostTransactionId;
    }

    public String getFdAccountNumber() {
        return fdAccountNumber;
    }
}
