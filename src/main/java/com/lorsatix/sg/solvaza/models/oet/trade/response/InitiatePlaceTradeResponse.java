package com.lorsatix.sg.solvaza.models.oet.trade.response;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The answer to placing an equity trade order; its status code tells whether the order was accepted.
 */
public class InitiatePlaceTradeResponse extends BaseResponse {
}
