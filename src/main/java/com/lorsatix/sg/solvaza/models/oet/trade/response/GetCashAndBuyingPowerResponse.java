package com.lorsatix.sg.solvaza.models.oet.trade.response;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The cash and buying power of an investment portfolio.
 */
public class GetCashAndBuyingPowerResponse extends BaseResponse {

    public GetCashAndBuyingPowerResponse() {
    }

    /**
     * An answer that carries only its status, as when the call failed.
     */
    public GetCashAndBuyingPowerResponse(String statusCode, String statusMsg) {
        this.statusCode = statusCode;
        this.statusMsg = statusMsg;
    }
}
