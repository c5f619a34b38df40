package com.lorsatix.sg.solvaza.models.oet.trade.response;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The bank's equity picks of one market.
 */
public class EquityPicksResponse extends BaseResponse {
}
