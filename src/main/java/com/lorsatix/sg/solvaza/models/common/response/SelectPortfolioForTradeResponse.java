package com.lorsatix.sg.solvaza.models.common.response;

import com.lorsatix.sg.solvaza.models.ofx.placement.response.OfxPlacementResponse;

/**
 * The customer's portfolios that can trade, with the one the request selected: the placement
 * response's currencies and portfolios for the portfolio switched to.
 */
public class SelectPortfolioForTradeResponse extends OfxPlacementResponse {
}
