package com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Answer to an FX transaction status enquiry. The HTTP code is the answer: 204 (no content) while
 * the transaction is still being processed, another code once it has its final status.
 */
public class FxTransactionStatusEnquireResponse extends BaseResponse {

    private int responseCode;

    public FxTransactionStatusEnquireResponse() {
    }

    public FxTransactionStatusEnquireResponse(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }
}
