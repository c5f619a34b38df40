package com.lorsatix.sg.solvaza.models.common.request;

/**
 * Asks for the customer's portfolios that can trade.
 */
public class SelectPortfolioForTradeRequest {
}
