package com.lorsatix.sg.solvaza.models.common.response;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The customer's portfolios that can trade, with the one the request selected.
 */
public class SelectPortfolioForTradeResponse extends BaseResponse {
}
