package com.lorsatix.sg.solvaza.models.oet.trade.response;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The cash and buying power of the customer's trading account.
 */
public class GetCashAndBuyingPowerResponse extends BaseResponse {
}
