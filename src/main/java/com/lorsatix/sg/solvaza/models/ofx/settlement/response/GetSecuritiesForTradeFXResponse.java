package com.lorsatix.sg.solvaza.models.ofx.settlement.response;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The FX securities that can be traded for a currency pair, with their rates by settlement date.
 */
public class GetSecuritiesForTradeFXResponse extends BaseResponse {
}
